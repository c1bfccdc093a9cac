/*
 * Turns a per-item key lambda into an index-based one by reading items[index], and its result is
 * non-null.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

internal class RecipientCreateItemsKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

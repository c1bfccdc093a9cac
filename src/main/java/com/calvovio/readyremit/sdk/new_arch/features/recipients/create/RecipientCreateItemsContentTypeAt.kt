/*
 * Turns a per-item content-type lambda into an index-based one by reading items[index]; an index
 * outside items throws.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

internal class RecipientCreateItemsContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

/*
 * Maps a lazy list index to a key computed from the item there.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

internal class ChooseLocationItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}

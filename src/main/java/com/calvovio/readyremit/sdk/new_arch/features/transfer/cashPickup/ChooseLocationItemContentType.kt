package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

// Maps a lazy list index to the content type of the item at that position.
internal class ChooseLocationItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])
}

/*
 * Key function that returns null for every item, whatever the input.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

internal object RecipientCreateItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}

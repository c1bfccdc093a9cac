/*
 * Private `() -> String` for previews that returns whatever placeholderPhoneNumber() produces.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

private object PreviewPhoneNumberProvider : () -> String {
    override fun invoke(): String = placeholderPhoneNumber()
}

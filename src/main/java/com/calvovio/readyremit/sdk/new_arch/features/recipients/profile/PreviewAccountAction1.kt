/*
 * Takes a nullable recipient account and ignores it, so it serves as an account callback that does
 * nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount

internal class PreviewAccountAction1 : (RecipientAccount?) -> Unit {
    override fun invoke(account: RecipientAccount?) {}
}

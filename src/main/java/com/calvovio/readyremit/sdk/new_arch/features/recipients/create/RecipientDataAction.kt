/*
 * Tells whether the recipient data is being created or updated.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

internal enum class RecipientDataAction {
    UPDATE, CREATE
}

/*
 * Holds one () -> Unit and forwards each invoke call to it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

internal class EditDetailsViewEdit(
    private val onEdit: () -> Unit,
) : () -> Unit {
    override fun invoke() = onEdit()
}

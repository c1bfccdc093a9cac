/*
 * Describes one labelled row of a review detail block, whose fieldType sets its kind and which may
 * carry a bottom-sheet handler and title.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

data class DetailField(
    val label: String,
    val value: String,
    val fieldType: FieldType,
    val bottomSheetHandler: IBottomSheetHandler? = null,
    val bottomSheetTitle: String = "",
) {
    enum class FieldType {
        STANDARD, EXCHANGE_RATE, FEE
    }
}

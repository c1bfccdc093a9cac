package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

/**
 * A touch on the page while policies are not accepted opens the sheet again, which then holds the
 * policies content.
 */
internal class StartTransferViewGestureAction(
    private val bottomSheetHandler: IBottomSheetHandler,
) : () -> Unit {
    override fun invoke() {
        bottomSheetHandler.show()
    }
}

package com.calvovio.readyremit.sdk.internal.input.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvovio.readyremit.sdk.databinding.ReadyRemitValidationErrorContainerBinding

/**
 * The card that sums up a form's validation errors: a title, a details text and the list of fields.
 */
internal class ValidationErrorCard(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    init {
        ReadyRemitValidationErrorContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

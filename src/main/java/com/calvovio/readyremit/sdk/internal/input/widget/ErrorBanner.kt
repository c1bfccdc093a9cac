/*
 * A banner that inflates its own layout to show an error icon, a message and an optional
 * underlined action button. Setting errorLabelMessage pushes the text into the message view.
 * Setting onClick wires the action and shows the button only while a callback is set.
 */
package com.calvovio.readyremit.sdk.internal.input.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.view.findRequiredViewById

internal class ErrorBanner(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val containerErrorText: LinearLayout
    private val errorImage: ImageView
    private val apiNetworkErrorText: InputTextView
    private val bannerActionLabel: Button

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.ready_remit_error_banner_container, this, true)
        errorImage = findRequiredViewById(R.id.ready_remit_banner_icon)
        containerErrorText = findRequiredViewById(R.id.rrm_container_banner)
        apiNetworkErrorText = findRequiredViewById(R.id.rrm_api_network_error_text)
        bannerActionLabel = findRequiredViewById(R.id.rrm_banner_action_label)
        // The underline flag is OR-ed into the existing flags, so the button's other paint
        // settings are kept.
        bannerActionLabel.paintFlags = bannerActionLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    var errorLabelMessage: String = ""
        set(value) {
            field = value
            setErrorMessage(value)
        }
    /**
     * The listener calls the callback captured when this property was set. Setting null hides the
     * button, so the action appears only when there is something to run.
     */
    var onClick: (() -> Unit)? = null
        set(value) {
            field = value
            bannerActionLabel.setOnClickListener { value?.invoke() }
            bannerActionLabel.isVisible = value != null
        }

    private fun setErrorMessage(message: String) {
        apiNetworkErrorText.text = message

    }
}

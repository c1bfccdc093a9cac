/*
 * Shows a tooltip's text in a bottom sheet styled with the ReadyRemit bottom-sheet theme.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.widget.TextView
import com.calvovio.readyremit.sdk.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ToolTipDialog(
    context: Context,
    toolTip: CharSequence
) : BottomSheetDialog(context, R.style.Theme_ReadyRemit_BottomSheet) {

    /**
     * Lazy because the view exists only after setContentView in init. requireNotNull fails at once
     * if the layout lacks it.
     */
    private val toolTipTextView: TextView by lazy {
        requireNotNull(findViewById<TextView>(R.id.rrm_text_tool_tip))
    }

    init {
        setContentView(R.layout.ready_remit_bottom_sheet_tool_tip)
        toolTipTextView.text = toolTip
    }
}

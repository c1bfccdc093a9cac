/*
 * Shows DatePickerItems in a bottom sheet list with the search and top bars hidden. Tapping a row
 * reports it through onTextSelected and then dismisses the sheet, while the back image only
 * dismisses it.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.databinding.ReadyRemitBottomSheetPickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DatePickerDialog(context: Context, private val items: List<DatePickerItem>, onTextSelected: (text: DatePickerItem) -> Unit) :
    BottomSheetDialog(context, R.style.Theme_ReadyRemit_BottomSheet) {
    private val binding = ReadyRemitBottomSheetPickerBinding.inflate(LayoutInflater.from(context))

    private val pickerListAdapter: DatePickerListAdapter = DatePickerListAdapter {
        // The callback runs before dismiss, so the caller gets the choice while the dialog is
        // still showing.
        onTextSelected(it)
        dismiss()
    }

    init {
        setContentView(binding.root)

        binding.rrmRecyclerPickerItems.adapter = pickerListAdapter
        binding.rrmRecyclerPickerItems.layoutManager = LinearLayoutManager(context)
        pickerListAdapter.submitList(items)

        binding.pickerSearchBar.isVisible = false
        binding.pickerTopBar.isVisible = false
        binding.rrmImageViewBack.setOnClickListener { dismiss() }

        // Opens the sheet fully each time it appears, and skipCollapsed below keeps a downward
        // drag from stopping at the collapsed height.
        setOnShowListener {
            this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        behavior.apply {
            isFitToContents = true
            expandedOffset = 100
            skipCollapsed = true
        }
    }
}

/*
 * Shows a list of picker items in a bottom sheet and narrows it as the user types into a search
 * field. Init submits the items unfiltered. Each text change trims the query, strips accents from
 * it and from each item's texts, and resubmits the matches sorted by display text. Tapping an item
 * runs the callback and closes the dialog. The item count decides whether a search bar or a title
 * bar appears and how the sheet is sized.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.databinding.ReadyRemitBottomSheetPickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.Normalizer
import java.util.Locale

/**
 * Bottom sheet picker dialog that lets the user select one of the given items.
 */
internal class PickerDialog(
    context: Context,
    private val items: List<PickerItem>,
    onTextSelected: (PickerItem) -> Unit,
    pickerTitle: CharSequence? = null,
) : BottomSheetDialog(context, R.style.Theme_ReadyRemit_BottomSheet) {
    private val binding = ReadyRemitBottomSheetPickerBinding.inflate(LayoutInflater.from(context))
    /**
     * Removes the runs of combining marks that NFD decomposition splits off, so "é" compares as
     * "e".
     */
    private val DIACRITIC_CHARS_REGEX = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    /**
     * The caller's callback runs before the dialog is dismissed.
     */
    private val pickerListAdapter = PickerListAdapter { item ->
        onTextSelected(item)
        dismiss()
    }

    /**
     * Searches filter this set, so duplicate items show once after a search, while the unfiltered
     * initial list keeps them.
     */
    private val itemsSet = items.toSet()

    private var searchText: String

    init {
        setContentView(binding.root)
        with(binding.rrmRecyclerPickerItems) {
            adapter = pickerListAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        pickerListAdapter.submitList(items)
        binding.rrmEditTextSerach.doOnTextChanged { text, _, _, _ ->
            setSearchText(text.toString())
        }

        binding.rrmImageViewBack.setOnClickListener {
            this.dismiss()
        }

        this.setOnShowListener {
            this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // At 15 or more items the search bar shows and the top bar hides; with 14 items and a
        // title, only the top bar shows.
        binding.pickerSearchBar.isVisible = items.size >= 15
        binding.pickerTopBar.isVisible = items.size < 15 && pickerTitle != null
        binding.rrmPickerHeaderDivider.isVisible = pickerTitle != null
        binding.rrmPickerTitle.setText(pickerTitle)
        binding.rrmPickerActionButton.setOnClickListener {
            this.dismiss()
        }

        behavior.apply {
            // With fit-to-contents off, the expanded sheet stops 100 pixels below the top, and the
            // layout gets a bottom padding of the same size.
            if (items.size >= 15) {
                expandedOffset = 100
                isFitToContents = false
                binding.layoutBottomSheetPicker.updatePadding(bottom = 100)
            } else {
                binding.layoutBottomSheetPicker.updatePadding(bottom = 0)
            }
            skipCollapsed = true
        }

        searchText = ""
    }

    private fun setSearchText(value: String) {
        this.searchText = value.trim()
        filterItems()
    }

    private fun filterItems() {
        val normalizedSearchText = Normalizer.normalize(
            searchText.lowercase(Locale.ROOT), Normalizer.Form.NFD
        ).let { str ->
            //Regex defined to identify the diacritic characters and removing them from
            //search text and its items text.
            DIACRITIC_CHARS_REGEX.replace(str, "")

        }

        // Only the query is lowercased, so matching passes ignoreCase; a blank query matches every
        // item.
        val filteredItems = itemsSet.filter { item ->
            val displayText = DIACRITIC_CHARS_REGEX.replace(
                Normalizer.normalize(item.displayText, Normalizer.Form.NFD), ""
            )
            val matchSearchTerm = displayText.contains(normalizedSearchText, ignoreCase = true)

            // The secondary text is checked only when the display text does not match.
            if (!matchSearchTerm){
                DIACRITIC_CHARS_REGEX.replace(
                    Normalizer.normalize(item.secondarydisplayText, Normalizer.Form.NFD), ""
                ).contains(normalizedSearchText, ignoreCase = true)
            } else matchSearchTerm
        }.sortedBy { it.displayText }.toList()
        pickerListAdapter.submitList(filteredItems)
    }

}

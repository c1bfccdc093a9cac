/*
 * Fills one picker row from a PickerItem and forwards taps to the given callback.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.calvovio.readyremit.sdk.databinding.ReadyRemitBottomSheetListItemBinding

@StabilityInferred(parameters = 0)
internal class PickerItemsViewHolder(
    private val binding: ReadyRemitBottomSheetListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PickerItem, onItemClick: (PickerItem) -> Unit) {
        // Every bind sets each view's content and visibility, because recycled rows would
        // otherwise keep the image or secondary line of an earlier item.
        binding.rrmImagePickerItem.visibility =
            if (item.image != null) View.VISIBLE else View.GONE
        binding.rrmImagePickerItem.setImageDrawable(item.image)
        // The listener is replaced on each bind, so a tap reports the item now shown.
        binding.root.setOnClickListener { onItemClick(item) }
        binding.rrmTextPickerItem.text = item.displayText
        binding.rrmSecondaryDisplayText.text = item.secondarydisplayText
        binding.rrmSecondaryDisplayText.visibility =
            if (item.secondarydisplayText.length > 0) View.VISIBLE else View.GONE
    }

}

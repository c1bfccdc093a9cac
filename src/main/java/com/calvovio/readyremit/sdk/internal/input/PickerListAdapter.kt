/*
 * RecyclerView adapter for picker rows. Items come in through ListAdapter's submitList and are
 * diffed by PickerItemDiffCallback. Each row is inflated into a PickerItemsViewHolder, and every
 * row shares the one onItemClick callback.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.calvovio.readyremit.sdk.databinding.ReadyRemitBottomSheetListItemBinding

@StabilityInferred(parameters = 1)
internal class PickerListAdapter(
    private val onItemClick: (PickerItem) -> Unit
) : ListAdapter<PickerItem, PickerItemsViewHolder>(PickerItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerItemsViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = ReadyRemitBottomSheetListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PickerItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PickerItemsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }

}

/*
 * Shows DatePickerItem values as RecyclerView rows, with DatePickerItemDiffCallback driving list
 * updates. Each row inflates the list item layout without attaching it to the parent, and every
 * bound holder gets the item at its position plus the one click callback given at construction.
 */
package com.calvovio.readyremit.sdk.internal.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.calvovio.readyremit.sdk.databinding.ReadyRemitDatePickerListItemBinding

internal class DatePickerListAdapter(private val onItemClick: (DatePickerItem) -> Unit) :
    ListAdapter<DatePickerItem, DatePickerItemsViewHolder>(DatePickerItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatePickerItemsViewHolder =
        DatePickerItemsViewHolder(
            ReadyRemitDatePickerListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: DatePickerItemsViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }
}

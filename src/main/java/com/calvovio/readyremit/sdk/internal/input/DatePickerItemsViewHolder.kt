/*
 * Binds one DatePickerItem to a list row, showing its monthValue and passing the item to the given
 * callback when the row is tapped.
 */
package com.calvovio.readyremit.sdk.internal.input

import androidx.recyclerview.widget.RecyclerView
import com.calvovio.readyremit.sdk.databinding.ReadyRemitDatePickerListItemBinding

internal class DatePickerItemsViewHolder(private val binding: ReadyRemitDatePickerListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DatePickerItem, onItemClick: (item: DatePickerItem) -> (Unit)) {
        binding.root.setOnClickListener {
            onItemClick(item)
        }
        binding.rrmDateMonthPickerItem.text = item.monthValue
    }
}

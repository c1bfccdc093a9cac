/*
 * Tells DiffUtil, for the picker and the date-picker lists, which old and new items are the same
 * entry and whether a matching entry needs redrawing.
 */
package com.calvovio.readyremit.sdk.internal.input

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their values match; their contents when the shown texts and image match.
 */
internal class PickerItemDiffCallback : DiffUtil.ItemCallback<PickerItem>() {
    /**
     * Identity rests on value alone, so an item whose text changed but whose value stayed the same
     * is updated in place.
     */
    override fun areItemsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean =
        oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean =
        oldItem.displayText == newItem.displayText &&
            oldItem.secondarydisplayText == newItem.secondarydisplayText &&
            oldItem.image == newItem.image
}

/**
 * Both checks compare only monthValue, so a date item with an unchanged month is never redrawn,
 * whatever else it holds.
 */
internal class DatePickerItemDiffCallback : DiffUtil.ItemCallback<DatePickerItem>() {
    override fun areItemsTheSame(oldItem: DatePickerItem, newItem: DatePickerItem): Boolean =
        oldItem.monthValue == newItem.monthValue

    override fun areContentsTheSame(oldItem: DatePickerItem, newItem: DatePickerItem): Boolean =
        oldItem.monthValue == newItem.monthValue
}

/*
 * Shows one inactive schedule row by putting the given position label, the item's available date
 * and its title into the bound text views.
 */
package com.dornerio.tbapp.android.selvoLia.schedule.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleInactiveItem
import com.dornerio.tbapp.databinding.SelvoLiaScheduleInactiveItemBinding

class SelvoLiaScheduleInactiveViewHolder(val binding : SelvoLiaScheduleInactiveItemBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * The position arrives already as text, so this holder does no numbering or formatting of its
     * own.
     */
    fun bind(selvoLiaScheduleInactiveItem: SelvoLiaScheduleInactiveItem, position : String) {
        binding.indexTv.text = position
        binding.availableOnTv.text = selvoLiaScheduleInactiveItem.availableDate;
        binding.sectionTitleTv.text = selvoLiaScheduleInactiveItem.title;
    }
}

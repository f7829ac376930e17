/*
 * Fills an inactive test row with its title, date and metadata only; it sets no status icon, date
 * visibility, call-to-action or click handling, so the layout's own values for those stay.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.TestItemViewType
import com.dornerio.tbapp.databinding.TestModuleInactiveBinding

class TestModuleInactiveViewHolder(val binding: TestModuleInactiveBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(testItemViewType: TestItemViewType) {
        binding.testTitleTv.text = testItemViewType.getTitle(itemView.context)
        binding.testDateTv.text = testItemViewType.date
        binding.testMetadataTv.text = testItemViewType.metaData
    }
}

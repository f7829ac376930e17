/*
 * Binds an active test row the same way the active quiz row is bound: title, date, metadata and
 * call-to-action text, then the seen icon and date visibility. The click listener and module
 * bundle go onto the generated binding last, for its data-binding expressions.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.TestItemViewType
import com.dornerio.tbapp.databinding.TestModuleBinding

class TestModuleViewHolder(val binding: TestModuleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            clickListener: SelvoLiaDashboardClickListener,
            testItemViewType: TestItemViewType
    ) {
        binding.testTitleTv.text = testItemViewType.getTitle(itemView.context)
        binding.testDateTv.text = testItemViewType.date
        binding.testMetadataTv.text = testItemViewType.metaData
        binding.testCtaTv.text = testItemViewType.cta

        // A tick mark for seen tests and a circle otherwise; both cases set the image so reused
        // holders show the current item's state.
        if (testItemViewType.isSeen) {
            binding.statusIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            binding.statusIv.setImageResource(R.drawable.ic_module_circle)
        }
        // Date text and icon share one visibility; GONE collapses their space, and the explicit
        // VISIBLE branch undoes a GONE left by an earlier item.
        if (testItemViewType.isDateVisible) {
            binding.testDateTv.visibility = View.VISIBLE
            binding.testDateIv.visibility = View.VISIBLE
        } else {
            binding.testDateTv.visibility = View.GONE
            binding.testDateIv.visibility = View.GONE
        }

        binding.clickListener = clickListener
        binding.selvoLiaModuleBundle = testItemViewType.selvoLiaModuleBundle
    }
}

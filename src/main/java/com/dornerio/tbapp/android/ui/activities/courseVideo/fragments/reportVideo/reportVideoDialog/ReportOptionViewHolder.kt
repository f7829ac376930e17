/*
 * Shows one report option as a radio button in a list row. When the user checks it, it posts a
 * copy of that option marked checked on the default EventBus. The create factory inflates the row
 * layout without attaching it, so RecyclerView can add it itself.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.reportVideo.reportVideoDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions.OptionsItem
import app.databinding2.RadioBinding
import de.greenrobot.event.EventBus

class ReportOptionViewHolder(val binding: RadioBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(options: OptionsItem) {
        binding.radioButton.text = options.option
        // The listener is removed before the checked state is restored. Otherwise the old listener
        // on a recycled row would post an event for the previous option.
        binding.radioButton.setOnCheckedChangeListener(null)
        if (options.checked) {
            binding.radioButton.isChecked = options.checked
        } else {
            binding.radioButton.isChecked = false
        }
        /*Setting onCheckedChange Listeners on each of the reports option*/
        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
            /*Posts a copy of the option carrying its checked state*/
                EventBus.getDefault().post(options.copy(checked = isChecked))
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): ReportOptionViewHolder {
            val binding = DataBindingUtil.inflate<RadioBinding>(
                inflater,
                R.layout.item_report_video_item,
                viewGroup,
                false
            )
            return ReportOptionViewHolder(binding)
        }
    }
}

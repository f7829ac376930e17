/*
 * Binds an active quiz row: title, date, metadata and call-to-action text, a seen or unseen status
 * icon and date visibility. Last, it puts the click listener and module bundle on the generated
 * binding for the layout's data binding to use.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.databinding.QuizModuleBinding

class QuizModuleViewHolder(val binding: QuizModuleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        clickListener: SelvoLiaDashboardClickListener,
        quizItemViewType: QuizItemViewType
    ) {
        binding.quizTitleTv.text = quizItemViewType.getTitle(itemView.context)
        binding.quizDateTv.text = quizItemViewType.date
        binding.quizMetadataTv.text = quizItemViewType.metaData
        binding.quizCtaTv.text = quizItemViewType.cta

        // Both branches set an image, so a recycled holder never keeps the previous quiz's tick or
        // circle.
        if (quizItemViewType.isSeen) {
            binding.statusIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            binding.statusIv.setImageResource(R.drawable.ic_module_circle)
        }
        // The date text is assigned above regardless; when it is hidden, GONE removes it and its
        // icon from the layout.
        if (quizItemViewType.isDateVisible) {
            binding.quizDateTv.visibility = View.VISIBLE
            binding.quizDateIv.visibility = View.VISIBLE
        } else {
            binding.quizDateTv.visibility = View.GONE
            binding.quizDateIv.visibility = View.GONE
        }

        binding.clickListener = clickListener
        binding.selvoLiaModuleBundle = quizItemViewType.selvoLiaModuleBundle
    }
}

/*
 * Fills an inactive quiz row with its title, date and metadata only; it sets no status icon, date
 * visibility, call-to-action or click handling, so the layout's own values for those stay.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.databinding.QuizModuleInactiveBinding

class QuizModuleInactiveViewHolder(val binding: QuizModuleInactiveBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(quizItemViewType: QuizItemViewType) {
        binding.quizTitleTv.text = quizItemViewType.getTitle(itemView.context)
        binding.quizDateTv.text = quizItemViewType.date
        binding.quizMetadataTv.text = quizItemViewType.metaData
    }
}

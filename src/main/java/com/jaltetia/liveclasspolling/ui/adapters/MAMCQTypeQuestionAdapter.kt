/*
 * Lists the options of a question in an exam view. Items are typed Any and are compared by
 * MultipleTypeQuestionsDIffUtil. An Option item gets an ExamOptionViewHolder, and any other item
 * gets an empty placeholder holder. getItemViewType chooses the view type, onCreateViewHolder
 * builds a holder for it, and onBindViewHolder binds only the option holders.
 */
package com.jaltetia.liveclasspolling.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.OptionItemBinding
import app.renritec.adapter.ExamOptionViewHolder
import com.jaltetia.liveclasspolling.R
import com.dornerio.tbapp.models.liveClassPolling.Option
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class MAMCQTypeQuestionAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(MultipleTypeQuestionsDIffUtil()) {

    /**
     * The layout resource id doubles as the view type, so no separate constant is needed. Every
     * non-Option item maps to -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Option -> R.layout.options_type_qstn_item
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.options_type_qstn_item) {
            val binding = DataBindingUtil.inflate<OptionItemBinding>(layoutInflater, R.layout.options_type_qstn_item, parent, false)
            ExamOptionViewHolder(binding)
        }
        else {
            return EmptyItemViewHolder.create(parent)
        }
    }

    /**
     * Only Option items produce an ExamOptionViewHolder, so the cast to Option holds there. Empty
     * placeholder holders are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ExamOptionViewHolder -> holder.bindOption(item as Option)
        }
    }
}

/*
 * Lists the options of a live poll question. It mirrors the exam options adapter but binds through
 * LiveOptionViewHolder. Items typed Any go through getItemViewType, which returns the option
 * layout id for an Option and -1 for anything else. onCreateViewHolder then builds either an
 * option holder or an empty placeholder, and only the option holder is bound.
 */
package com.jaltetia.liveclasspolling.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.OptionItemBinding
import app.renritec.adapter.LiveOptionViewHolder
import com.jaltetia.liveclasspolling.R
import com.dornerio.tbapp.models.liveClassPolling.Option
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class MultipleTypeQuestionAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(MultipleTypeQuestionsDIffUtil()) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Option -> R.layout.options_type_qstn_item
            else -> -1
        }
    }

    /**
     * Any view type other than the option layout id, including -1, gets an empty placeholder
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.options_type_qstn_item -> {
                val binding = DataBindingUtil.inflate<OptionItemBinding>(layoutInflater, R.layout.options_type_qstn_item, parent, false)
                LiveOptionViewHolder(binding)
            }

            else -> {
                return EmptyItemViewHolder.create(parent)
            }
        }
    }

    /**
     * The cast to Option is valid because only Option positions get the option view type and so a
     * LiveOptionViewHolder. Placeholder holders fall through the when and stay unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is LiveOptionViewHolder -> {
                holder.bindOption(item as Option)
            }
        }
    }
}

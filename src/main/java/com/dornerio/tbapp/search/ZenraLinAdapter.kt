/*
 * Lists mixed items of type Any, diffed by PreviousyearPaperSearchExamDiffcallBack. For each
 * Target item, the exam card's layout resource id is used as its view type. onCreateViewHolder
 * turns that id into an ExamCardViewHolder, and onBindViewHolder binds it with the Target. Every
 * other item gets view type 0.
 */
package com.dornerio.tbapp.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.pyp_submodule.pyp_search.diffcallback.PreviousyearPaperSearchExamDiffcallBack

class ZenraLinAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    PreviousyearPaperSearchExamDiffcallBack()
) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val currentTarget = getItem(position)
        // The layout id acts as the view type, so a single constant picks both the holder and its
        // layout.
        return when (currentTarget) {
            is Target -> com.dornerio.tbapp.test.R.layout.pyp_search_exam_card
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders of any other type are left unbound.
        when (holder) {
            is ExamCardViewHolder -> holder.bind(item as Target)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            com.dornerio.tbapp.test.R.layout.pyp_search_exam_card
            -> ExamCardViewHolder.Companion.create(context, inflater, parent)
            else -> null!!
        }
    }

    /**
     * This is made public so that code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}

/*
 * Shows one row of an outer list that holds its own horizontal list of items. create inflates the
 * row layout with data binding and wraps it in a holder. setTargets then sets up the inner
 * RecyclerView once and hands each new list to a ZenraLinAdapter that belongs to this holder.
 */
package com.dornerio.tbapp.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.databinding7.RecyclerBaseBinding2

class PypCategoriesViewHolder(
    private val context: Context,
    private val binding: RecyclerBaseBinding2
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object CategoriesCompanion {
        fun create(
            context: Context, inflater: LayoutInflater,
            parent: ViewGroup
        ): PypCategoriesViewHolder {
            val binding: RecyclerBaseBinding2 = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.ui.R.layout.search_pyp_exam_categories_design,
                parent,
                false
            )
            return PypCategoriesViewHolder(context, binding)
        }
    }

    /**
     * Each holder creates this adapter once and reuses it when the row is rebound. Because of
     * that, each submitList is compared with the list that was shown before, not drawn from
     * scratch.
     */
    private var adapter: ZenraLinAdapter =
        ZenraLinAdapter(context)
    lateinit var itemList: List<Any>

    fun setTargets(targets: ArrayList<*>) {
        itemList = targets as MutableList<Any>
        // This reads the adapter already attached to the view, which is different from the field.
        // It is null only before the first setTargets on this binding, so the setup below runs
        // once per holder. On later calls the layout manager built just below is not used.
        val adapter = binding.recyclerView.adapter
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (adapter == null) {
            binding.recyclerView.layoutManager = layoutManager
            val itemAnimator = binding.recyclerView.itemAnimator
            // Turning off change animations means items that the diff updates in place are redrawn
            // without a change animation.
            if (itemAnimator is SimpleItemAnimator) itemAnimator.supportsChangeAnimations = false
            binding.recyclerView.adapter = this.adapter
        }
        this.adapter.submitList(itemList)
    }
}

/*
 * Shows a list of plain String items, each in a WinnerPlaceholderViewHolder built from
 * R.layout.scholarship_test_win_placeholder_item. Each String is passed unchanged to the holder's
 * loadImage instead of a bind method.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.scholarship_module.R

import app.scholarship.detail.WinnerPlaceholderViewHolder

class ScholarshipTestWinnerAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(ScholarshipTestDetailDiffCallback()) {

    /**
     * Only String items get a real view type; any other object returns 0, and onCreateViewHolder
     * then throws NullPointerException through the !!.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is String -> {
                R.layout.scholarship_test_win_placeholder_item
            }

            else -> 0
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is WinnerPlaceholderViewHolder -> holder.loadImage(item as String)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.scholarship_test_win_placeholder_item -> WinnerPlaceholderViewHolder.FACTORY.create(layoutInflater, parent)
            else -> null
        }!!
    }

}

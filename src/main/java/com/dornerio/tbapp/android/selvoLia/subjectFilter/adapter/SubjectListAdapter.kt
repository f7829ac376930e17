/*
 * Shows subject filter items in a RecyclerView. Each row inflates subject_filter_item through data
 * binding, and the binding goes with the shared SelvoLiaScheduleViewModel into a
 * SubjectListViewHolder. Because the class extends ListAdapter, submitList updates the rows after
 * SubjectListDiffCallback works out which items changed.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType

import app.doubt.databinding.FilterBindingBase

class SubjectListAdapter(
    private val viewModel: SelvoLiaScheduleViewModel
): ListAdapter<Any, RecyclerView.ViewHolder>(SubjectListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<FilterBindingBase>(
                inflater,
                R.layout.subject_filter_item,
                parent,
                false
            )

        return SubjectListViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each item is cast to SubjectFilterItemViewType and each holder to SubjectListViewHolder,
        // so submitting any other item type throws ClassCastException.
        val filterItem = getItem(position) as SubjectFilterItemViewType
        (holder as SubjectListViewHolder).bind(filterItem)
    }
}

/*
 * Shows SubjectFilter items in a RecyclerView, with SubjectFilterDiffCallback letting submitList
 * work out changes and SubjectFilterViewHolder creating and binding each row.
 */
package com.dornerio.tbapp.doubt.subjectFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter

class SubjectFilterAdapter : ListAdapter<SubjectFilter, SubjectFilterViewHolder>(SubjectFilterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectFilterViewHolder {
        return SubjectFilterViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: SubjectFilterViewHolder, position: Int) {
        // Each row is bound from the item at its position in the currently submitted list.
        val item = getItem(position) as SubjectFilter
        holder.bind(item)
    }
}

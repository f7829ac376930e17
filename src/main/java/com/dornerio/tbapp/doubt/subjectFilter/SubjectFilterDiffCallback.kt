/*
 * Two subject rows are the same item when their ids match, and unchanged only when the whole
 * SubjectFilter values are equal.
 */
package com.dornerio.tbapp.doubt.subjectFilter

import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter

class SubjectFilterDiffCallback : DiffUtil.ItemCallback<SubjectFilter>() {
    override fun areItemsTheSame(oldItem: SubjectFilter, newItem: SubjectFilter): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SubjectFilter, newItem: SubjectFilter): Boolean = oldItem == newItem
}

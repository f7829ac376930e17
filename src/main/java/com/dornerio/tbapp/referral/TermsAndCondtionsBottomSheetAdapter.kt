/*
 * Lists referral terms in a RecyclerView, diffing each submitted list with
 * TermsAndCondtionsInfoDiffCallback and creating every row as a TermsConditionsCardViewHolder.
 */
package com.dornerio.tbapp.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TermsAndCondtionsBottomSheetAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(TermsAndCondtionsInfoDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TermsConditionsCardViewHolder.Companion.create(LayoutInflater.from(parent.context), parent)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items are typed Any but bound as String, so any non-String entry throws
        // ClassCastException.
        val data = getItem(position)
        (holder as TermsConditionsCardViewHolder).bindItem(data as String)
    }
}

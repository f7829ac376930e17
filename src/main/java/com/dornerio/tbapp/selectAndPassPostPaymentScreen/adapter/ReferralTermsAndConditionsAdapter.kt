/*
 * Lists referral terms and conditions with a single view type: every row is a
 * TermsAndConditionViewHolder, so viewType is ignored, and each item is bound as a String.
 */
package com.dornerio.tbapp.selectAndPassPostPaymentScreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import postpayment.ui.adapter.TermsAndConditionViewHolder

class ReferralTermsAndConditionsAdapter() :
    ListAdapter<Any, RecyclerView.ViewHolder>(PostEnrollmentInfoDiffCallback()) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TermsAndConditionViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A submitted item that is not a String throws ClassCastException on the cast below.
        val item = getItem(position)
        (holder as TermsAndConditionViewHolder).bind(item as String)
    }


}

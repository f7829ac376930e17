/*
 * Shows a submitted list of items as text rows in a RecyclerView, with updates diffed by
 * ContestRuleDiffcallback.
 */
package com.dornerio.tbapp.allPayments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

class ContestRuleAdapter : ListAdapter<Any, ContestRuleViewHolder>(ContestRuleDiffcallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestRuleViewHolder {
        return ContestRuleViewHolder.factory.create(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: ContestRuleViewHolder, position: Int) {
        // Each item is cast to String, so a non-String item throws ClassCastException at bind
        // time.
        holder.bindText(getItem(position) as String)
    }

}

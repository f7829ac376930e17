/*
 * Lists ScholarshipTestDesc items, each drawn by a WhyViewHolder from
 * R.layout.why_scholarship_item, and shares the detail adapter's diff callback for change
 * detection. The layout id is the view type, onCreateViewHolder builds the holder from that id,
 * and onBindViewHolder casts the item back before binding.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestDesc
import com.dornerio.tbapp.scholarship_module.R

import app.scholarship.detail.WhyViewHolder

class ScholarshipTestWhyAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(ScholarshipTestDetailDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is ScholarshipTestDesc -> {
                R.layout.why_scholarship_item
            }

            else -> 0
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is WhyViewHolder -> holder.bind(item as ScholarshipTestDesc)
        }

    }

    /**
     * An item that is not a ScholarshipTestDesc has view type 0, which reaches the null branch and
     * makes the !! throw NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.why_scholarship_item -> WhyViewHolder.FACTORY.create(layoutInflater, parent)
            else -> null
        }!!
    }

}

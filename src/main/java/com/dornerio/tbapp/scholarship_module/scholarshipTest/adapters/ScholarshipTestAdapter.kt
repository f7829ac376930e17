/*
 * Shows a list of TestSeriesSectionTest items, each in a ScholarshipTestViewHolder.
 * getItemViewType maps an item to the layout id R.layout.scholarship_test_item, onCreateViewHolder
 * builds the holder for that id, and onBindViewHolder casts the item back before binding.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.scholarship.detail.ScholarshipTestViewHolder
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.scholarship_module.R

class ScholarshipTestAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(ScholarshipTestDiffCallback()) {

    /**
     * The layout resource id doubles as the view type, so the same constant ties this method to
     * the branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is TestSeriesSectionTest -> {
                R.layout.scholarship_test_item
            }

            else -> 0
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ScholarshipTestViewHolder -> holder.bind(item as TestSeriesSectionTest)
        }

    }

    /**
     * Any other view type gives null, and the !! then throws NullPointerException, so every
     * submitted item must be a TestSeriesSectionTest.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.scholarship_test_item -> ScholarshipTestViewHolder.create(
                parent.context,
                layoutInflater,
                parent
            )
            else -> null
        }!!
    }

}

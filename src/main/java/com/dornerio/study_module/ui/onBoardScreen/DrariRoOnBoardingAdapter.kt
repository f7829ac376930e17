/*
 * Shows onboarding entries in a RecyclerView whose list differences are computed by
 * DrariRoOnBoardingDataDiffCallback. Each item's view type is chosen from its class, that type
 * picks which holder to create, and binding casts the item back to OnBoarding for that holder.
 */
package com.dornerio.study_module.ui.onBoardScreen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoarding

class DrariRoOnBoardingAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(
    DrariRoOnBoardingDataDiffCallback(),
) {
    override fun getItemViewType(position: Int): Int {
        // The view type doubles as the holder's layout id, so onCreateViewHolder can compare
        // against the same value; items that are not OnBoarding get 0.
        return when (getItem(position)) {
            is OnBoarding -> DrariRoOnBoardingViewHolder.getLayoutId()
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // The holder check keeps the cast below limited to rows created as
        // DrariRoOnBoardingViewHolder.
        if (holder is DrariRoOnBoardingViewHolder) {
            holder.bind(data as OnBoarding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            DrariRoOnBoardingViewHolder.getLayoutId() -> DrariRoOnBoardingViewHolder.Companion().create(inflater, parent)
            else -> null
        }!!
    }
}

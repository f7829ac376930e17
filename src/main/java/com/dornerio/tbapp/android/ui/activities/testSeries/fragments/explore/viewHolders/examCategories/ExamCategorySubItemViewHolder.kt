/*
 * Inflates item_exam_category rows and fills each with one TestCategoryData. bindList sets the
 * binding data and the name text, loads the icon with Glide using default_logo_exam as both
 * placeholder and error image, and sends a click to the view model's setSelectedCategory. Call
 * create once per row, then bindList for each position the row shows.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.viewHolders.examCategories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragmentViewModel
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.examCategories.TestCategoryData
import com.dornerio.tbapp.databinding.ItemExamCategoryBinding
import viewutils.setThrottledClickListener

class ExamCategorySubItemViewHolder(private val binding: ItemExamCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): ExamCategorySubItemViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself, and parent only
            // supplies layout params.
            val binding = DataBindingUtil.inflate<ItemExamCategoryBinding>(
                inflater, R.layout.item_exam_category, parent, false
            )
            return ExamCategorySubItemViewHolder(binding)
        }
    }

    fun bindList(
        _testCategoryData: TestCategoryData,
        viewModel: TestSeriesExploreFragmentViewModel
    ) {
        binding.data = _testCategoryData
        binding.examCategoryTv.text = _testCategoryData.categoryName

        if (_testCategoryData.icon.isNullOrEmpty()) {
            // a missing icon is still requested; Glide then shows the error drawable
        }
        // Only the scheme is prefixed, so an icon starting with two slashes and a host becomes a
        // full https address.
        Glide.with(itemView)
            .load("https:" + _testCategoryData.icon)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.default_logo_exam)
                    .error(R.drawable.default_logo_exam)
            )
            .into(binding.img)

        // Each rebind sets a new listener around this item's data, so a recycled row reports its
        // current category.
        binding.root.setThrottledClickListener {
            viewModel.setSelectedCategory(_testCategoryData)
        }
    }
}

/*
 * Binds one exam row so its check box and the Category's isSelected stay in step. Ticking the box
 * or tapping the row writes straight into the Category object passed to bind.
 */
package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category
import com.dornerio.tbapp.mivivo_module.R
import testseries.databinding.CheckableItemBaseBinding

/**
 * One exam of the filter sheet: its name and a check box that selects it for the filter.
 */
class ExamCategoryViewHolder(private val binding: CheckableItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category) {
        binding.titleText.text = category.name
        // A recycled view still carries the listener of the category it showed before, so setting
        // isChecked first would write into that old category.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = category.isSelected
        binding.checkbox.setOnCheckedChangeListener { _, checked -> category.isSelected = checked }
        // Toggling the box fires the listener above, so a row tap also updates isSelected.
        binding.root.setOnClickListener { binding.checkbox.toggle() }
    }

    companion object {
        /**
         * Not attached to the parent, because RecyclerView attaches item views itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): ExamCategoryViewHolder {
            val binding: CheckableItemBaseBinding =
                DataBindingUtil.inflate(inflater, R.layout.exam_category_filter_item, parent, false)
            return ExamCategoryViewHolder(binding)
        }
    }
}

/*
 * Fills a search-result card for one educator with a photo, two text lines and up to two pitch
 * rows, and sets what happens on a tap. create inflates the card with data binding. bind must be
 * called on every reuse, because it sets each view it touches in both the shown and the hidden
 * case. A tap passes the context, an EducatorActivityBundle and START_EDUCATORS_ACTIVITY to
 * SearchModule.initSearchChannel.
 */
package com.dornerio.tbapp.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.common.Faculty
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle

import app.search.binding.TeacherCardBaseBinding

class SearchTeacherViewHolder(
    private val binding: TeacherCardBaseBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    companion object TeacherItemCompanion {
        private val LAYOUT_ID = R.layout.search_teacher_item

        fun create(
            context: Context, inflater: LayoutInflater,
            parent: ViewGroup
        )
                : SearchTeacherViewHolder {
            val binding: TeacherCardBaseBinding = DataBindingUtil.inflate(
                inflater, getLayoutId(),
                parent, false
            )
            return SearchTeacherViewHolder(binding, context)
        }

        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(faculty: Faculty) {
        val photo = faculty.properties.photo
        val name = faculty.properties.name
        val shortBio = faculty.properties.shortBio
        val facultyId = faculty._id
        // The loop does not stop early, so if several goals are primary the last one wins. For
        // goals [A, B(primary), C(primary)] the result is C. If no goal is primary, goals[0] is
        // used. If the goals are null or empty, this stays null and a tap does nothing.
        var selectedGoalId: String? = null
        val goals = faculty.properties.goals
        if (!goals.isNullOrEmpty()) {
            goals.forEach {
                if (it.isPrimary) selectedGoalId = it.id
            }
            // No primary goal: fall back to the first one
            if (selectedGoalId == null) selectedGoalId = goals[0].id
        }
        val marketingPitch = faculty.marketingProperties.pitch
        // getOrNull reads the pitch slots safely. A list with one entry gives nulls for slot two,
        // so only the first pitch row is shown.
        val countOne = marketingPitch?.getOrNull(0)?.count
        val typeOne = marketingPitch?.getOrNull(0)?.heading
        val countTwo = marketingPitch?.getOrNull(1)?.count
        val typeTwo = marketingPitch?.getOrNull(1)?.heading
        ImageUtils.loadImage(
            context,
            binding.teacherImage,
            photo,
            com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark
        )
        binding.teacherDesignation.text = name
        binding.teacherName.text = shortBio
        // Both the count and the heading must be non-empty. If either is missing, the dot, count
        // and type views are all hidden together. The else branch is needed because a recycled
        // card may still show a row from an earlier educator.
        if (!countOne.isNullOrEmpty() && !typeOne.isNullOrEmpty()) {
            binding.pitch1Dot.visibility = View.VISIBLE
            binding.pitch1Count.visibility = View.VISIBLE
            binding.pitch1Type.visibility = View.VISIBLE
            // A trailing space is added after the count text.
            binding.pitch1Count.text = "$countOne "
            binding.pitch1Type.text = typeOne
        } else {
            binding.pitch1Dot.visibility = View.GONE
            binding.pitch1Count.visibility = View.GONE
            binding.pitch1Type.visibility = View.GONE
        }
        // The second slot follows the same rule as the first.
        if (!countTwo.isNullOrEmpty() && !typeTwo.isNullOrEmpty()) {
            binding.pitch2Dot.visibility = View.VISIBLE
            binding.pitch2Count.visibility = View.VISIBLE
            binding.pitch2Type.visibility = View.VISIBLE
            binding.pitch2Count.text = "$countTwo "
            binding.pitch2Type.text = typeTwo
        } else {
            binding.pitch2Dot.visibility = View.GONE
            binding.pitch2Count.visibility = View.GONE
            binding.pitch2Type.visibility = View.GONE
        }

        // The listener keeps this bind's goal and faculty ids. Each new bind replaces it, so a
        // reused card never opens an earlier educator.
        binding.teacherCard.setOnClickListener {
            if (!selectedGoalId.isNullOrEmpty()) {
                val bundle =
                    EducatorActivityBundle(
                        selectedGoalId!!,
                        facultyId,
                        "Global Search"
                    )
                SearchModule.initSearchChannel(
                    Triple(
                        context,
                        bundle,
                        SearchModule.SearchAction.START_EDUCATORS_ACTIVITY
                    )
                )
            }
        }
    }
}

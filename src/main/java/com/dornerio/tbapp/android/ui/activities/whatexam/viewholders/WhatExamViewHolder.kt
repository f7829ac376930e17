/*
 * Binds one suggested exam Target to a card row and handles its yes and no buttons. bind fills the
 * title, the selection state, the remove click and the logo. The yes button calls repo.postTarget
 * and the no button calls repo.removeSuggestedTarget, each in a coroutine on the main dispatcher.
 * On success the holder posts a WhatExamCardClickEvent or RemoveSuggestedTargetEvent on the
 * default EventBus for listeners to update the list. boundTargetId links late results to the row
 * still shown, since the holder can be rebound to another item while a request runs.
 */
package com.dornerio.tbapp.android.ui.activities.whatexam.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.util.image.FilePathResolver
import com.dornerio.tbapp.android.ui.activities.whatexam.model.RemoveSuggestedTargetEvent
import com.dornerio.tbapp.android.ui.activities.whatexam.model.WhatExamCardClickEvent
import com.dornerio.tbapp.android.ui.activities.whatexam.repo.WhatExamRepo
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent
import com.dornerio.tbapp.model.analytics_events.attributes.SelectedTargetAddedEventAttributes
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.databinding.WhatExamItemBinding
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WhatExamViewHolder(
    private val binding: WhatExamItemBinding,
    val repo: WhatExamRepo
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Id of the Target most recently passed to bind; postTarget compares it after the network call
     * to decide whether this row's views still belong to that target.
     */
    private var boundTargetId: String? = null

    /**
     * Every view state is set on each call, because a recycled holder keeps the visibility and
     * listeners of its previous item.
     */
    fun bind(selectTargetSuggestion: Target) {
        boundTargetId = selectTargetSuggestion._id
        bindTitle(selectTargetSuggestion)
        bindSelection(selectTargetSuggestion)
        bindRemoveClick(selectTargetSuggestion)
        bindLogo(selectTargetSuggestion)
    }

    private fun bindTitle(selectTargetSuggestion: Target) {
        binding.examTitleTv.text = selectTargetSuggestion.properties.title
    }

    /**
     * Passes ic_default_exam to FilePathResolver.loadImage as the default image for the logo view.
     */
    private fun bindLogo(selectTargetSuggestion: Target) {
        FilePathResolver.loadImage(
            itemView.context,
            binding.whatExamCourseIconIv,
            selectTargetSuggestion.properties.logo!!,
            R.drawable.ic_default_exam
        )
    }

    private fun bindRemoveClick(selectTargetSuggestion: Target) {
        binding.noButton.setOnClickListener {
            removeSuggestion(selectTargetSuggestion)
        }
    }

    /**
     * The else branch restores all three visibilities explicitly, so a holder that last showed an
     * added item does not keep its added look.
     */
    private fun bindSelection(selectTargetSuggestion: Target) {
        if (selectTargetSuggestion.isYesSelected) {
            showAddedState()
        } else {
            binding.addedCl.visibility = View.GONE
            binding.yesButtonCl.visibility = View.VISIBLE
            binding.noTv.visibility = View.VISIBLE
            binding.yesButtonCl.setOnClickListener {
                postTarget(selectTargetSuggestion._id, selectTargetSuggestion)
            }
        }
    }

    private fun showAddedState() {
        binding.addedCl.visibility = View.VISIBLE
        binding.yesButtonCl.visibility = View.GONE
        binding.noTv.visibility = View.GONE
    }

    private fun postTarget(targetId: String, selectTargetSuggestion: Target) {
        // The position is captured at click time because, if the holder is rebound before the
        // request finishes, the later adapterPosition would point at another row.
        val clickPosition = adapterPosition
        // Runs on the main dispatcher so the views and the toast can be updated directly after the
        // suspending repo call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postTargetResponse = repo.postTarget(targetId)
                // The flag is set on the model even when the row is no longer shown, so the next
                // bind of this target shows the added state.
                selectTargetSuggestion.isYesSelected = true
                val stillBound = boundTargetId == selectTargetSuggestion._id
                // Views are only switched when this holder still shows the same target; otherwise
                // another item's row would be changed.
                if (stillBound) showAddedState()
                trackSelectedTarget(selectTargetSuggestion)
                // Notify listeners that this suggestion was added as a target
                EventBus.getDefault().post(
                    WhatExamCardClickEvent(
                        if (stillBound) adapterPosition else clickPosition,
                        selectTargetSuggestion._id,
                        true
                    )
                )
            } catch (e: Exception) {
                // Any exception from the request or the steps after it shows this same toast, and
                // no event is posted.
                Common.showToastMessage(itemView.context, "Request Timed Out")
            }
        }
    }

    private fun removeSuggestion(selectTargetSuggestion: Target) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resp = repo.removeSuggestedTarget(selectTargetSuggestion._id)
                // When success is false nothing happens: the row stays and no message is shown.
                if (resp.success) {
                    EventBus.getDefault()
                        .post(
                            RemoveSuggestedTargetEvent(
                                adapterPosition,
                                selectTargetSuggestion._id
                            )
                        )
                }
            } catch (e: Exception) {
                Common.showToastMessage(itemView.context, "Request Timed Out")
            }
        }
    }

    /**
     * Records the target id as examName and the id of the first superGroupInfo entry as
     * examCategory, with fixed module and screen labels.
     */
    private fun trackSelectedTarget(selectTargetSuggestion: Target) {
        val selectedTargetAddedEventAttributes = SelectedTargetAddedEventAttributes()
        selectedTargetAddedEventAttributes.examName = selectTargetSuggestion._id
        selectedTargetAddedEventAttributes.examCategory =
            selectTargetSuggestion.properties.superGroupInfo[0]._id
        selectedTargetAddedEventAttributes.module = "SuggestedExams"
        selectedTargetAddedEventAttributes.screen = "Dashboard"
        Analytics.trackEvent(
            SelectedTargetAddedEvent(selectedTargetAddedEventAttributes),
            itemView.context
        )
    }

    companion object Factory {
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            repo: WhatExamRepo
        ): WhatExamViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = DataBindingUtil.inflate<WhatExamItemBinding>(
                inflater,
                R.layout.what_exam_item,
                viewGroup, false
            )
            return WhatExamViewHolder(binding, repo)
        }
    }
}

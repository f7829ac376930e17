/*
 * Looks up its subtitle TextView once at construction and sets the item's subtitle in bind.
 * Factory inflates scholarship_test_successful_text_item without attaching it to the parent, as
 * RecyclerView requires. One shared Factory instance is exposed as a static field.
 */
package com.dornerio.tbapp.scholarship.survey.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.scholarshipTest.survey.ScholarshipSurveySubtitleItem
import com.dornerio.tbapp.scholarship_module.R

/** The subtitle row above the scholarship survey's questions. */
class AttemptDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! makes construction fail if the inflated layout has no survey_subtitle_tv.
     */
    private val subtitle: TextView = itemView.findViewById(R.id.survey_subtitle_tv)!!

    fun bind(item: ScholarshipSurveySubtitleItem) {
        subtitle.setText(item.subtitle)
    }

    class Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): AttemptDateViewHolder =
            AttemptDateViewHolder(inflater.inflate(R.layout.scholarship_test_successful_text_item, parent, false))
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}

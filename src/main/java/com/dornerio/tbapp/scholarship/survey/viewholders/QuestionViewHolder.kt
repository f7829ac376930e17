/*
 * Shows one survey question as its text over a radio group rebuilt on each bind, one RadioButton
 * per option carrying the option id as its tag; checking one passes the question's form id and
 * that option id to ScholarshipSurveyViewModel.selectOption.
 */
package com.dornerio.tbapp.scholarship.survey.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.scholarshipTest.survey.Question
import com.dornerio.tbapp.scholarship_module.R
import scholarship.survey.ScholarshipSurveyViewModel

/**
 * One survey question: its text and its options, of which the student picks one; the pick goes to
 * the view model under the question's form id.
 */
class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val questionText: TextView = itemView.findViewById(R.id.survey_question_tv)!!
    private val options: RadioGroup = itemView.findViewById(R.id.survey_options_rg)!!

    fun bind(question: Question, viewModel: ScholarshipSurveyViewModel) {
        questionText.text = question.question
        // Cleared first so that rebuilding the group reports nothing, and the listener bound to a
        // recycled holder's previous question is dropped.
        options.setOnCheckedChangeListener(null)
        options.removeAllViews()
        question.options.orEmpty().forEach { option ->
            val button = RadioButton(itemView.context)
            // Generated ids keep the buttons distinct, so the group can track which one is
            // checked.
            button.id = View.generateViewId()
            button.text = option.text
            button.tag = option.id
            options.addView(button)
        }
        options.setOnCheckedChangeListener { group, checkedId ->
            val optionId = group.findViewById<RadioButton>(checkedId)?.tag as? String
            val formId = question.formId
            // A check with no String tag, or on a question without a form id, records nothing.
            if (optionId != null && formId != null) viewModel.selectOption(formId, optionId)
        }
    }

    class Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): QuestionViewHolder =
            QuestionViewHolder(inflater.inflate(R.layout.scholarship_test_successful_question_item, parent, false))
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}

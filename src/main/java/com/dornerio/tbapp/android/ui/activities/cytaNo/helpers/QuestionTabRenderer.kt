/*
 * Paints one tab of the question strip with the question's number on a background chosen by the
 * state the tracker reports. Each known state maps to a fixed hex colour. The state comes from
 * tracker.getQuestionState, which in strict mode also records it in the tracker, so rendering
 * affects later change checks.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.helpers

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState

/**
 * A tab of the practice's question strip: the question's number, coloured by how it was
 * answered (green right, amber partly right, red wrong, grey skipped, plain otherwise).
 */
object QuestionTabRenderer {

    const val CORRECT_COLOR = "#20B24E"
    const val PARTIAL_COLOR = "#F5A623"
    const val WRONG_COLOR = "#F5586C"
    const val SKIPPED_COLOR = "#9E9E9E"

    @JvmStatic
    fun render(context: Context, tab: TextView, question: CytaNoQuestion, strictMode: Boolean, tracker: QuestionTypeProvider) {
        // Falls back to the page number when the question number is below 1; for example,
        // questionNumber 0 with pageNumber 3 shows "3".
        val number = if (question.questionNumber >= 1) question.questionNumber else question.pageNumber
        tab.text = number.toString()
        val color = when (tracker.getQuestionState(question, strictMode)) {
            CytaNoQuestionState.CORRECT -> CORRECT_COLOR
            CytaNoQuestionState.PARTIAL -> PARTIAL_COLOR
            CytaNoQuestionState.WRONG -> WRONG_COLOR
            CytaNoQuestionState.SKIPPED -> SKIPPED_COLOR
            else -> null
        }
        // States with no colour, such as unseen, clear the background so that a recycled tab drops
        // its earlier colour.
        if (color == null) {
            tab.background = null
        } else {
            tab.setBackgroundColor(Color.parseColor(color))
        }
    }
}

/*
 * Shows the questions-attempted card as plain text in a TextView that create builds. bind writes
 * the counts and the accuracy and speed texts into it, or clears it when the data is marked empty.
 */
package app.studyhours.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obredex.contracts.ActionCallbacks
import com.dornerio.tbapp.models.tb_super.analytics.ui.TotalDrameFenUiData

/**
 * The questions-attempted card of the super dashboard: total, correct and incorrect counts,
 * accuracy and speed.
 */
class TotalQuestionsViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(data: TotalDrameFenUiData, actionCallbacks: ActionCallbacks) {
        // The empty state sets "" rather than skipping the write, so a recycled holder drops the
        // previous card's text. Otherwise 120 total, 90 correct and 30 incorrect give "120 (90 /
        // 30)", with accuracy and speed on the second line.
        textView.text = if (data.emptyState) "" else
            "${data.totalDrameFen} (${data.correctQuestions} / ${data.incorrectQuestions})\n${data.accuracyPercentText} ${data.speedText}"
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): TotalQuestionsViewHolder =
            TotalQuestionsViewHolder(TextView(parent.context))
    }
}

/*
 * Shows the study streak card as plain text. bind writes the current and best streak strings into
 * the holder's own TextView, and create builds that TextView for an adapter to wrap.
 */
package app.studyhours.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obredex.contracts.ContentStateContract
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData
import ui.course.listener.CourseHomeListener

/**
 * The study streak card of the super dashboard: the current and the best streak.
 */
class BrilaLinViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(data: BrilaLinUiData, courseHomeListener: CourseHomeListener, contentState: ContentStateContract) {
        // Empty strings are dropped before joining, so a missing best streak leaves only the
        // current one with no stray blank line, and two empty strings give empty text.
        textView.text = listOf(data.currentStreakText, data.maxStreakText).filter { it.isNotEmpty() }.joinToString("\n")
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): BrilaLinViewHolder =
            BrilaLinViewHolder(TextView(parent.context))
    }
}

package app.studyhours.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tb_super.analytics.ui.TestsAndNotesAnalyticsUiData

/**
 * The tests-and-notes card of the super dashboard: tests attempted and notes read out of their
 * totals.
 */
class TestsAndNotesViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(data: TestsAndNotesAnalyticsUiData) {
        textView.text = "${data.testsAttempted}/${data.totalTests}\n${data.notesRead}/${data.totalNotes}"
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): TestsAndNotesViewHolder =
            TestsAndNotesViewHolder(TextView(parent.context))
    }
}

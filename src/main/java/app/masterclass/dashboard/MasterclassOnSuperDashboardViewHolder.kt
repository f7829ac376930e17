/*
 * Shows a masterclass section as one plain TextView built in code, listing the section title and
 * the lesson names, and reports a tap on it through Listener.
 */
package app.masterclass.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.answerwriting.ListSectionItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem

/**
 * The masterclass lessons section of the super dashboard. Tapping the section opens all series.
 */
class MasterclassOnSuperDashboardViewHolder(
    private val textView: TextView,
    private val listener: Listener
) : RecyclerView.ViewHolder(textView) {

    interface Listener {
        fun onRemindMeClicked(item: MasterclassUILessonItem, isRemindMe: Int, position: Int, goalId: String)
        fun onAllSeriesClicked()
    }

    fun bindState(item: ListSectionItem, subjectName: String?) {
        // A null title and lessons without a name are dropped; for example, title "Live" with
        // names "A", null and "B" gives "Live\nA\nB".
        textView.text = (listOfNotNull(item.title) + item.lessons.mapNotNull { it.lessonName }).joinToString("\n")
        // Set again on each bind, because holders are reused for other items.
        textView.setOnClickListener { listener.onAllSeriesClicked() }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: Listener): MasterclassOnSuperDashboardViewHolder =
            MasterclassOnSuperDashboardViewHolder(TextView(parent.context), listener)
    }
}

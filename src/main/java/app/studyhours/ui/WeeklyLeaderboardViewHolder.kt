/*
 * Shows the weekly leaderboard card as plain text in a TextView that create builds. bind puts the
 * week label on the first line and then one line per top leader, giving rank text and then student
 * name.
 */
package app.studyhours.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obredex.contracts.ActionCallbacks
import app.obredex.contracts.LeaderboardContract
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData

/**
 * The weekly leaderboard card of the super dashboard: the week and the top students with their
 * ranks.
 */
class WeeklyLeaderboardViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(data: WeeklyLeaderboardUiData, actionCallbacks: ActionCallbacks, leaderboard: LeaderboardContract) {
        // Leader rows are built only when the data says the leaderboard is available, so otherwise
        // topLeaders is never read.
        val rows = if (data.isLeaderboardDataAvailable) data.topLeaders.map { "${it.rankText} ${it.studentName}" } else emptyList()
        // listOfNotNull drops a null week label. With no label and no available data, the result
        // is an empty list and the text is "", which also clears a recycled holder.
        textView.text = (listOfNotNull(data.weekLabel) + rows).joinToString("\n")
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): WeeklyLeaderboardViewHolder =
            WeeklyLeaderboardViewHolder(TextView(parent.context))
    }
}

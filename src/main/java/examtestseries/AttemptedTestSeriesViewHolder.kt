/*
 * Binds one attempted test series row from the series' details and student stats, and opens the
 * series' sections on tap. The context given at construction, not the item view's, formats the
 * text and starts the activity. The companion Factory builds holders with that context.
 */
package examtestseries

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity
import com.dornerio.tbapp.models.viewType.AttemptedTestSeriesViewType

/**
 * A test series the student has already attempted: its name and how many of its tests were
 * attempted; a tap opens its sections.
 */
class AttemptedTestSeriesViewHolder(
    private val context: Context,
    view: View
) : RecyclerView.ViewHolder(view) {

    private val nameTv: TextView = view.findViewById<TextView>(R.id.attempted_test_series_name_tv)!!
    private val countTv: TextView = view.findViewById<TextView>(R.id.attempted_test_series_count_tv)!!

    fun bind(item: AttemptedTestSeriesViewType) {
        val details = item.testSeries.details
        // Runs before totalTestCount is read below, so the count text sees what this call sets.
        details.setTotalTestCount()
        nameTv.text = details.name
        // With no student stats the attempted count is 0, for example "0 of 25 tests".
        countTv.text = context.getString(
            R.string.x_of_y_tests_attempted,
            item.testSeries.studentStats?.testsAttempted ?: 0,
            details.totalTestCount
        )
        itemView.setOnClickListener {
            // Passes the series' id and name as read at bind time.
            TestSeriesSectionsActivity.start(context, details.id, details.name)
        }
    }

    class Factory {
        val layoutRes = R.layout.exam_item_attempted_test_series

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): AttemptedTestSeriesViewHolder =
            AttemptedTestSeriesViewHolder(context, inflater.inflate(layoutRes, parent, false))
    }

    companion object {
        val factory = Factory()
    }
}

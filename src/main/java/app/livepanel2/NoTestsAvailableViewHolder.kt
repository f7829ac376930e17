/*
 * Shows the live list's empty-state row, choosing its message from the row's type.
 */
package app.livepanel2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/** The live list's empty state: no live tests, or no live quizzes, right now. */
class NoTestsAvailableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleText: TextView = itemView.findViewById<TextView>(R.id.title_tv)!!

    fun bind(item: NoTestsAvailable) {
        // Only the exact type "quizzes" picks the quiz message; "tests" or any other value shows
        // the tests one.
        titleText.setText(if (item.type == "quizzes") R.string.no_live_quizzes else R.string.no_live_tests)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            NoTestsAvailableViewHolder(inflater.inflate(R.layout.item_live_no_tests, parent, false))
    }
}

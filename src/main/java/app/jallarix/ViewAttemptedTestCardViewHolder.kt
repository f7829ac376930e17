package app.jallarix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * The "view attempted tests" card row of the test lists.
 * Its view type is its row layout (`item_view_attempted_test_card`), which the lists' spacing decoration reads.
 */
class ViewAttemptedTestCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun getViewType(): Int = R.layout.item_view_attempted_test_card
    }
}

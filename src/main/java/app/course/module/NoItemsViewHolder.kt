/*
 * Empty-state row: it inflates the empty enrolled tests layout and shows the message string that
 * the NoItems item names.
 */
package app.course.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.quizzes.models.NoItems

/** The empty-state row of a list: the text of the NoItems item's string resource. */
class NoItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val infoTv: TextView = itemView.requireViewById(R.id.info_tv)

    fun bind(item: NoItems) {
        // The int overload of setText treats the value as a string resource id and does not print
        // the number itself.
        infoTv.setText(item.resourceId)
    }

    object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): NoItemsViewHolder =
            NoItemsViewHolder(inflater.inflate(R.layout.layout_empty_enrolled_tests, parent, false))
    }
}

package app.course.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesViewModel
import com.dornerio.tbapp.android.ui.activities.quizzes.models.AllQuizzesItem

/**
 * The "All Quizzes" heading over the daily quizzes, with the filter button: a tap asks the view
 * model to reset, which the quizzes screen answers by showing its filter sheet. The current-affairs
 * list (showDetails) has no filter.
 */
class QuizzesItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleTv: TextView = itemView.requireViewById(R.id.all_quizzes_title_tv)
    private val filterIv: ImageView = itemView.requireViewById(R.id.all_quizzes_filter_iv)

    fun bind(viewModel: QuizzesViewModel?, item: AllQuizzesItem, showDetails: Boolean) {
        titleTv.text = item.name.ifEmpty { itemView.context.getString(R.string.all_quizzes) }
        filterIv.visibility = if (showDetails || viewModel == null) View.GONE else View.VISIBLE
        filterIv.setOnClickListener { viewModel?.reset() }
    }

    object Factory {
        val layoutId = R.layout.item_all_quizzes

        fun create(inflater: LayoutInflater, parent: ViewGroup): QuizzesItemViewHolder =
            QuizzesItemViewHolder(inflater.inflate(layoutId, parent, false))
    }
}

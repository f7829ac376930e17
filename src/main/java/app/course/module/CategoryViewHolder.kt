/*
 * Row for a quiz category in a list: it shows the category name and a formatted quiz count. A tap
 * opens the quizzes screen for that category. Factory inflates the row layout without attaching
 * it, so the RecyclerView adds it to its parent itself.
 */
package app.course.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.models.exam.Category

/** A quiz category row: its name and quiz count; a tap opens the quizzes of that category. */
class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameTv: TextView = itemView.requireViewById(R.id.category_name_tv)
    private val countTv: TextView = itemView.requireViewById(R.id.category_count_tv)

    fun bind(category: Category) {
        nameTv.text = category.name
        // The count goes into the format arguments of the quiz_category_count string, so the
        // resource decides the wording around the number.
        countTv.text = itemView.context.getString(R.string.quiz_category_count, category.count)
        // The listener is replaced on every bind, so a recycled row always opens the category it
        // currently shows.
        itemView.setOnClickListener {
            QuizzesActivity.startForCategory(itemView.context, category._id, category.name)
        }
    }

    object Factory {
        val layoutId = R.layout.item_quiz_category

        fun create(inflater: LayoutInflater, parent: ViewGroup): CategoryViewHolder =
            CategoryViewHolder(inflater.inflate(layoutId, parent, false))
    }
}

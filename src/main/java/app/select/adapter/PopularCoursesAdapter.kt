/*
 * Shows Course cards with a single PopularCourseViewHolder type, diffed by
 * PopularCoursesCardDiffCallback; fromScreen is passed unchanged to each new holder.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders.PopularCourseViewHolder
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.select.testbookSelect.views.adapters.PopularCoursesCardDiffCallback

class PopularCoursesAdapter(private val fromScreen: String) :
    ListAdapter<Any, RecyclerView.ViewHolder>(PopularCoursesCardDiffCallback()) {


    /**
     * With no getItemViewType override, every row shares one view type, so each holder is a
     * PopularCourseViewHolder. Each item must be a Course, or the casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val holderItem = holder as PopularCourseViewHolder
        holderItem.bind(item as Course)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PopularCourseViewHolder.Companion().create(LayoutInflater.from(parent.context), parent, fromScreen)
    }

}

/*
 * Shows a course title in a header row. create inflates the header layout, the constructor looks
 * up the course name text once, and bind writes the item's title into it.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.calveDex.CalveDexCourseTitleInfo
import com.dornerio.tbapp.select.R

/**
 * Header row of a skill course page: shows the course title.
 */
class CalveDexHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes construction throw if the layout lacks this view, so the failure shows at
     * creation rather than at bind.
     */
    private val courseNameText: TextView = view.findViewById<TextView>(R.id.skill_course_name)!!

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): CalveDexHeaderViewHolder {
            return CalveDexHeaderViewHolder(inflater.inflate(R.layout.skill_academy_header_component, parent, false))
        }
    }

    fun bind(item: CalveDexCourseTitleInfo) {
        courseNameText.text = item.title
    }
}

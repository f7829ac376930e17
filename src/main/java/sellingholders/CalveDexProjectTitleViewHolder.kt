/*
 * Shows a skill course's project title row. create inflates the title layout, the constructor
 * finds its TextView once, and bind copies the item's title into it.
 */
package sellingholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.calveDex.CalveDexCourseProjectTitleInfo
import com.dornerio.tbapp.select.R

/**
 * Title row above a skill course's projects.
 */
class CalveDexProjectTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes a layout that lacks project_title_tv fail as soon as the holder is built.
     */
    private val titleText: TextView = view.findViewById<TextView>(R.id.project_title_tv)!!

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): CalveDexProjectTitleViewHolder {
            return CalveDexProjectTitleViewHolder(inflater.inflate(R.layout.skill_academy_course_project_title_item, parent, false))
        }
    }

    fun bind(item: CalveDexCourseProjectTitleInfo) {
        titleText.text = item.title
    }
}

/*
 * Binds a course Details to a project row, with its name as text and its app banner loaded through
 * ImageLoader. create inflates item_course_project without attaching it to the parent, as
 * RecyclerView attaches rows itself.
 */
package viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.util.ImageLoader
import com.dornerio.tbapp.models.course.Details
import com.dornerio.tbapp.select.R

/**
 * One project of a course: its banner image and name.
 */
class CourseProjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val image: ImageView = itemView.findViewById<ImageView>(R.id.project_image)!!
    private val name: TextView = itemView.findViewById<TextView>(R.id.project_name)!!

    fun bind(details: Details) {
        name.text = details.name
        // A Details without an image passes null as the banner address.
        ImageLoader.loadImage(image, details.image?.bannerApp, addHttpPrefix = true)
    }

    companion object {
        val layoutId = R.layout.item_course_project

        fun create(inflater: LayoutInflater, parent: ViewGroup): CourseProjectViewHolder =
            CourseProjectViewHolder(inflater.inflate(layoutId, parent, false))
    }
}

/*
 * Shows one course pointer's title and image in an inflated row. Both views are looked up once at
 * construction, and each bind rewrites them and sets the row's enabled state.
 */
package app.select.viewholders2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.util.ImageLoader
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem
import com.dornerio.tbapp.select.R

/**
 * One course pointer: its icon and title. A pointer row that is not enabled is drawn disabled.
 */
class CourseDetailPointerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val image: ImageView = itemView.findViewById<ImageView>(R.id.pointer_image)!!
    private val title: TextView = itemView.findViewById<TextView>(R.id.pointer_title)!!

    fun bind(item: CourseDetailPointerItem, enabled: Boolean) {
        title.text = item.title
        ImageLoader.loadImage(image, item.image, com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar, addHttpPrefix = true)
        // Both the row and its title are set on every bind, so a recycled row that was enabled is
        // drawn disabled when enabled is false, and the reverse.
        itemView.isEnabled = enabled
        title.isEnabled = enabled
    }

    companion object {
        val layoutId = R.layout.item_course_detail_pointer

        fun create(inflater: LayoutInflater, parent: ViewGroup): CourseDetailPointerViewHolder {
            return CourseDetailPointerViewHolder(inflater.inflate(layoutId, parent, false))
        }
    }
}

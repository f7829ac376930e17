/*
 * Wraps an inflated course pass row for a RecyclerView. No data is bound, so the layout alone sets
 * what the row shows.
 */
package app.courses.pass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A course pass row shown from its layout (R.layout.all_courses_course_pass_item) alone.
 */
class CoursePassViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent supplies layout params but RecyclerView
         * attaches the row itself.
         */
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): CoursePassViewHolder =
            CoursePassViewHolder(inflater.inflate(R.layout.all_courses_course_pass_item, viewGroup, false))
    }
}

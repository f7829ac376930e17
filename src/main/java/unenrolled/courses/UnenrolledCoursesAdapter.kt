/*
 * Shows unenrolled course entries in a RecyclerView, with diffing of submitted lists done by the
 * ListAdapter base through UnEnrolledCourseDiffCallback.
 */
package unenrolled.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.unEnrollCourse.view.adapter.UnEnrolledCourseDiffCallback
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.UnenrolledClasses
import viewholders.UnenrolledCoursesViewHolder

class UnenrolledCoursesAdapter (
    private var context: Context,
) : ListAdapter<Any, RecyclerView.ViewHolder>(UnEnrolledCourseDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes every submitted item is an UnenrolledClasses and every holder comes from
        // onCreateViewHolder; anything else fails with ClassCastException.
        val item = getItem(position)
        (holder as UnenrolledCoursesViewHolder).bind(item as UnenrolledClasses)
    }

    /**
     * viewType is ignored, so all rows share one holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return UnenrolledCoursesViewHolder.UnenrolledCourseViewHolderFactory.create(
            layoutInflater,
            parent
        )
    }

}

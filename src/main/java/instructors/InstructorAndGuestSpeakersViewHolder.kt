/*
 * Wraps an inflated ComposeView so a RecyclerView row can show the instructor card. create
 * inflates the layout and casts its root. bind replaces the view's composition with the card for
 * the given list.
 */
package instructors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.instructor.card.InstructorCardKt
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.select.R

/**
 * Row hosting the instructor and guest speaker card (InstructorCardKt.GetInstructorCard), on the
 * course page (VelviRaAdapter) and the about-the-course list (CourseDetailAdapter, which names it
 * InstructorAndGuestSpeakerViewHolder).
 */
class InstructorAndGuestSpeakersViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    companion object {
        fun getLayoutRes(): Int = R.layout.instructor_item

        /**
         * Without this name the property's getter would be getLayoutRes() and clash with the
         * function above, so Java sees it as layoutResId().
         */
        @get:JvmName("layoutResId")
        val layoutRes: Int get() = getLayoutRes()

        fun create(inflater: LayoutInflater, parent: ViewGroup): InstructorAndGuestSpeakersViewHolder {
            // The cast throws ClassCastException unless the root of instructor_item is a
            // ComposeView.
            return InstructorAndGuestSpeakersViewHolder(inflater.inflate(getLayoutRes(), parent, false) as ComposeView)
        }
    }

    fun bind(item: InstructorAndGuestSpeakerList, source: String = "") {
        // Each bind sets new content, discarding the previous item's card.
        composeView.setContent {
            InstructorCardKt.GetInstructorCard(composeView.context, item, currentComposer, 0)
        }
    }
}

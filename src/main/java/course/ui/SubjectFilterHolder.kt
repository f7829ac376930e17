/*
 * Binds a subject filter row with the subject name, a one-line summary of its content counts, and
 * a tap that opens that subject's tab in the hosting CourseActivity. create inflates the layout,
 * and bind builds the summary from the video, practice and note counts, skipping any count that is
 * null or not positive.
 */
package course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBinding5
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter

class SubjectFilterHolder(private val binding: ImageTextBinding5) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is the factory that will create an instance of this holder(view)
     */
    companion object factory {

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SubjectFilterHolder
        {
            val binding = (DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false) as ImageTextBinding5)
            return SubjectFilterHolder(binding)
        }

        val layoutRes: Int = R.layout.item_pass_course_overview_subjects
    }

    fun bind(item: SubjectFilter) {
        binding.subtitleText.text = item.name
        // Parts are joined with " . " only after some text exists. For example, with no videos, 3
        // practice sets and 2 notes the result is "3 Practice Sets . 2 Notes".
        var topics = ""
        val videoCount = item.counts?.video
        if (videoCount != null && videoCount > 0) {
            topics += "$videoCount Video Classes"
        }

        val practiceCount =  item.counts?.practice
        if (practiceCount != null && practiceCount > 0) {
            topics +=  if(topics.isEmpty()) "$practiceCount Practice Sets" else " . $practiceCount Practice Sets"
        }

        val noteCount =  item.counts?.notes
        if (noteCount != null && noteCount > 0) {
            topics +=  if(topics.isEmpty()) "$noteCount Notes" else " . $noteCount Notes"
        }

        // When every count is missing or zero the text is set empty, so a recycled view does not
        // keep the previous item's summary.
        binding.titleText.text = topics
        // Each bind replaces the listener, so a tap opens the tab for the id of the item bound
        // last.
        binding.root.setDebouncedClickListener {
            (itemView.context as CourseActivity).openSubjectTab(item.id)
        }
    }
}

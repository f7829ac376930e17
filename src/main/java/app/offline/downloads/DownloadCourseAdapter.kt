package app.offline.downloads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding2.TextActionBinding
import com.dornerio.tbapp.models.courses.DownloadedCourses

/**
 * The downloaded courses of DownloadCourseFragment, one row each; a row's tap goes to the view
 * model, which is the rows' click listener.
 */
class DownloadCourseAdapter(private val viewModel: DownloadViewModel) :
    ListAdapter<DownloadedCourses, DownloadedCourseViewHolder>(DownloadedCoursesDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedCourseViewHolder {
        val binding: TextActionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), com.dornerio.tbapp.R.layout.item_downloaded_course, parent, false
        )
        return DownloadedCourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DownloadedCourseViewHolder, position: Int) {
        holder.bind(getItem(position), viewModel)
    }

    /**
     * Takes a read-only list, so the fragment's list of the view model's result is accepted as is.
     */
    override fun submitList(list: List<DownloadedCourses>?) {
        super.submitList(list)
    }

    private object DownloadedCoursesDiff : DiffUtil.ItemCallback<DownloadedCourses>() {
        override fun areItemsTheSame(oldItem: DownloadedCourses, newItem: DownloadedCourses) =
            oldItem.courseId == newItem.courseId

        override fun areContentsTheSame(oldItem: DownloadedCourses, newItem: DownloadedCourses) =
            oldItem.count == newItem.count && oldItem.courseName == newItem.courseName
    }
}

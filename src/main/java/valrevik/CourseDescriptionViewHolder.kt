/*
 * Fills one RecyclerView row with a course's title and short description, plus its pointer items.
 * The pointer items show in a two-column grid, and the grid is hidden when the course has none.
 * Rows are built through create, which inflates the data-binding layout. The holder owns one
 * CoursePointerAdapter, so each bind only swaps the list it shows.
 */
package valrevik

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.binding.CourseDetailBinding
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.models.course.aboutTheCourse.CourseDetails
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem
import course.selling.adapters.CoursePointerAdapter

class CourseDescriptionViewHolder(private val context: Context, private val binding: CourseDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused every time the row is rebound.
     */
    private val adapter = CoursePointerAdapter(true)

    fun bind(courseDetails: CourseDetails) {
        binding.shortDescTv.text = courseDetails.shortDesc
        binding.courseNameTextview.text = courseDetails.title
        val data = courseDetails.data
        if (data != null && data.isNotEmpty()) {
            binding.courseDetailPointerRv.layoutManager =
                GridLayoutManager(binding.root.context, SPAN_COUNT)
            binding.courseDetailPointerRv.adapter = adapter
            // Visibility must be restored because a recycled holder may have hidden the grid for
            // an earlier course without pointers.
            binding.courseDetailPointerRv.visibility = View.VISIBLE
            adapter.submitList((data as ArrayList<CourseDetailPointerItem>) as List<Any>)
            // Returning here skips the hide below, which only runs for null or empty data.
            return
        }
        // No pointers to show: hide the list
        binding.courseDetailPointerRv.visibility = View.GONE
    }

    companion object {
        private val LAYOUT_RES = R.layout.about_the_course_description_item
        private const val SPAN_COUNT = 2

        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CourseDescriptionViewHolder {
            val binding: CourseDetailBinding = DataBindingUtil.inflate(
                inflater,
                getLayoutRes(), parent, false
            )
            return CourseDescriptionViewHolder(context, binding)
        }

        fun getLayoutRes() = LAYOUT_RES
    }
}

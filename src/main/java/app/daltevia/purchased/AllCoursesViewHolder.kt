/*
 * Binds one landing-page row that shows a vertical list of courses taken from an
 * AllCoursesWithTags item, keeping one SuperCoursesAdapter per holder. Factory.create inflates the
 * row. bind sets up the adapter and layout manager on first use, refills the shared items list
 * from item.classes and submits it, then observes the view model's enroll and unenroll results.
 * Each result goes to updateItem, which puts the changed course into the same items list at its
 * reported index and refreshes only that position.
 */
package app.daltevia.purchased

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.CoursesListBinding
import app.decoration.GalraVelCourseViewModel
import app.fragment.util.LiveDataUtils
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.models.testbookSelect.response.AllCoursesWithTags
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.tb_super.R

class AllCoursesViewHolder(
    val binding: CoursesListBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created in bind on the first call only, so a recycled holder keeps its adapter and only its
     * data changes.
     */
    lateinit var coursesAdapter: SuperCoursesAdapter
    private var layoutManager: SmoothScrollLayoutManager? = null
    /**
     * Backing list given to the adapter: bind rebuilds it and updateItem edits it in place by
     * index.
     */
    private val items: MutableList<Any> = ArrayList()

    companion object Factory {

        val layoutRes = R.layout.item_super_all_courses_landing

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): AllCoursesViewHolder {
            val binding = DataBindingUtil.inflate<CoursesListBinding>(
                inflater,
                layoutRes,
                parent,
                false,
            )
            return AllCoursesViewHolder(binding)
        }
    }

    fun bind(
        item: AllCoursesWithTags,
        clickListener: GalraVelCourseViewModel,
        lifecycleOwner: LifecycleOwner,
        goalId: String,
        goalTitle: String,
        childFragmentManager: FragmentManager,
    ) {

        // The isInitialized check makes adapter and layout manager setup run once per holder
        // instance.
        if (!::coursesAdapter.isInitialized) {
            val adapter = binding.coursesList.adapter

            coursesAdapter = SuperCoursesAdapter(
                clickListener,
                goalId,
                goalTitle,
                childFragmentManager,
            )

            layoutManager = SmoothScrollLayoutManager(
                binding.coursesList.context,
                RecyclerView.VERTICAL,
                false,
            )
            layoutManager!!.setOrientation(1)
            binding.coursesList.layoutManager = layoutManager
            binding.coursesList.adapter = adapter
            binding.coursesList.adapter = coursesAdapter
        }

        binding.host.visibility = View.GONE

        // Cleared before refilling so a recycled holder drops the previous row's courses; a null
        // or empty classes list leaves it empty and hides the list.
        items.clear()
        if (item.classes.isNullOrEmpty()) {
            binding.coursesList.visibility = View.GONE
        } else {
            binding.coursesList.visibility = View.VISIBLE
            item.classes?.let { items.addAll(it) }
        }

        binding.coursesList.itemAnimator = null

        // Submitting null first makes the next submitList treat items as a new list, even though
        // the same list object is reused on every bind.
        coursesAdapter.submitList(null)
        coursesAdapter.submitList(items)
        coursesAdapter.notifyDataSetChanged()

        // Enroll and unenroll results both arrive as a pair of the updated course and its
        // position, and both are routed to updateItem.
        val enrollEvent = LiveDataUtils.toLiveData(clickListener.enrollStatus)
        enrollEvent.observe(
            lifecycleOwner,
            Observer {
                updateItem(it, clickListener)
            },
        )
        val unEnrollEvent = LiveDataUtils.toLiveData(clickListener.unenrollStatus)
        unEnrollEvent.observe(
            lifecycleOwner,
            Observer {
                updateItem(it, clickListener)
            },
        )
    }

    // Replaces the course at the reported position with its updated details.
    fun updateItem(
        item: Pair<PerticularSuperCoursesDetails?, Int>,
        model: GalraVelCourseViewModel,
    ) {
        // A null course means there is nothing to apply, so the update is dropped.
        val itemData = item.first ?: return
        val index = item.second
        // Only valid positions are applied: with 3 courses, indices 0 to 2 pass and anything else,
        // such as -1 or 3, is ignored.
        if (index in 0..(items.size - 1)) {
            items[index] = itemData
            binding.coursesList.itemAnimator = null
            // items is the same list object the adapter already holds, so the explicit
            // notifyItemChanged is what redraws the changed row.
            coursesAdapter.submitList(items)
            coursesAdapter.notifyItemChanged(index)
            // Resets the view model's load-more flag once a change has been applied.
            model.showLoadMore.value = false
        }
    }
}

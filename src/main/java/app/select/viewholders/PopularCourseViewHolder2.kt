/*
 * Shows a horizontal row of popular courses with a row of dot indicators that follows the first
 * fully visible card. create inflates the layout and sets the adapter and the layout manager,
 * which are lateinit and must exist before bind or the scroll listener reads them. bind rebuilds
 * one dot per class, reattaches the scroll listener and submits the classes to the adapter. When
 * scrolling comes to rest, the listener compares the first fully visible position with the last
 * one it saw and moves the highlight from the old dot to the new one.
 */
package app.select.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.LinearRecyclerBinding
import app.select.adapter.PopularCoursesAdapter
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.models.course.allCourses.PopularCourse
import com.dornerio.tbapp.select.R

class PopularCourseViewHolder2(private val binding: LinearRecyclerBinding, private val fromScreen: String) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so the scroll listener can ask which card is fully visible; it is the same manager that
     * create sets on the RecyclerView.
     */
    lateinit var childLayoutManager: LinearLayoutManager
    lateinit var adapter: PopularCoursesAdapter
    /**
     * Holds one inflated dot per class, with each index matching an adapter position, and is
     * rebuilt on every bind that has a non-null list.
     */
    lateinit var circlePageIndicators: Array<View?>
    /**
     * Kept so the next bind can remove this listener before it adds a new one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun bind(
        popularCourse: PopularCourse
    ) {

        addCircleIndicators(popularCourse.classes?.size)
        // Each bind replaces the listener of the earlier bind, so a rebound holder runs one.
        attachScrollListener()

        // A null classes list is submitted as empty; the indicator step above already skips a
        // null list without error.
        adapter.submitList((popularCourse.classes ?: arrayListOf()) as MutableList<Any>)
    }

    private fun addCircleIndicators(integer: Int?) {
        integer?.let { size ->
            val linearLayout = binding.circleIndicatorLl
            val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A size of zero gives no dots and skips the highlight below.
            circlePageIndicators = arrayOfNulls(size)
            linearLayout.removeAllViews()

            circlePageIndicators.forEachIndexed { i, _ ->
                val indicator = inflater.inflate(com.dornerio.tbapp.ui.R.layout.circle_indicator, null)
                circlePageIndicators[i] = indicator
                linearLayout.addView(indicator, i)
            }

            if (circlePageIndicators.isNotEmpty()) {
                // The first dot starts highlighted, which matches the new listener's lastPosition
                // of 0.
                circlePageIndicators[0]!!.alpha = 1f
            }
        }
    }

    private fun attachScrollListener() {
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            // Starts at 0 for each new listener, because each bind lights dot 0 again.
            var lastPosition = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // read the position and update the UI
                        val position = childLayoutManager.findFirstCompletelyVisibleItemPosition()
                        // A fling that lands back on the same item, or with no item fully
                        // visible, leaves the dots untouched.
                        if (position != lastPosition && position != RecyclerView.NO_POSITION) {
                            showPosition(lastPosition, position)
                            lastPosition = position
                        }
                    }
                }
            }
        }.also { binding.recyclerView.addOnScrollListener(it) }
    }

    companion object {
        val itemLayoutId = R.layout.item_popular_courses_tb_select

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            fromScreen: String
        ): PopularCourseViewHolder2 {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = DataBindingUtil.inflate(
                layoutInflater,
                itemLayoutId,
                parent,
                false
            ) as LinearRecyclerBinding

            // The adapter and childLayoutManager are set here, before any bind, because bind and
            // the listener read them.
            return PopularCourseViewHolder2(binding, fromScreen).apply {

                adapter = PopularCoursesAdapter(fromScreen)
                binding.recyclerView.adapter = adapter

                childLayoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
                StartSnapHelper().attachToRecyclerView(binding.recyclerView)
                binding.recyclerView.layoutManager = childLayoutManager
            }
        }
    }

    private fun showPosition(i: Int, position: Int) {
        // Positions outside the dot array change nothing, for example when the adapter holds more
        // items than there are dots. With 3 dots, moving from 1 to 2 dims dot 1 to 0.2 and lights
        // dot 2.
        if (i in circlePageIndicators.indices && position in circlePageIndicators.indices) {
            circlePageIndicators[i]!!.alpha = 0.2f
            circlePageIndicators[position]!!.alpha = 1f
        }
    }
}

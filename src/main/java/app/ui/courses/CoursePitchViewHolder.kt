/*
 * Shows a horizontal, snapping carousel of course product pitch cards with a row of dot indicators
 * and a position counter such as 2/5. create must run first: it builds the binding, sets the
 * lateinit adapter and layout manager, and attaches the snap helper. bind then sizes the dots,
 * swaps in a fresh scroll listener, resets the counter and submits the cards. When scrolling comes
 * to rest, the last visible card decides which dot is lit and what the counter says.
 */
package app.ui.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LinearRecyclerBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courses.allCourses.CourseProductPitchCardsAdapter
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.models.courses.allcourses.CourseProductPitches

class CoursePitchViewHolder(val binding: LinearRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These fields are set only in create, and reading any of these lateinit fields before that
     * throws.
     */
    lateinit var adapter: CourseProductPitchCardsAdapter
    lateinit var circlePageIndicators: Array<View?>
    lateinit var childLayoutManager: LinearLayoutManager
    /**
     * Kept so the next addScrollListener call can detach it from the RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun addCircleIndicators(indicators: Int?) {
        indicators?.let {
            val circleContainer = binding.circleIndicatorLl
            // There is one dot per card; dot 0 is lit at full alpha and the rest keep the alpha
            // from the inflated layout.
            circlePageIndicators = arrayOfNulls(it)
            circleContainer.removeAllViews()
            val inflater: LayoutInflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            (0 until it).forEach {
                circlePageIndicators[it] = inflater.inflate(com.dornerio.tbapp.ui.R.layout.circle_indicator, null)
                circleContainer.addView(circlePageIndicators[it], it)
            }
            if (circlePageIndicators.isNotEmpty())
                circlePageIndicators[0]?.alpha = 1f
        }
    }

    private fun addScrollListener(c: Int) {
        // Starts at 0 for each new listener, matching the dot lit by addCircleIndicators, and the
        // closure updates it across scroll events.
        var cachePosition = 0
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Worked example: with 5 cards, swiping so card 3 is the last visible
                        // gives position 2, so dot 0 dims to 0.2, dot 2 goes to 1 and the counter
                        // reads 3/5.
                        val newPosition = childLayoutManager.findLastVisibleItemPosition()
                        if (newPosition != cachePosition) {
                            showPosition(cachePosition, newPosition)
                            cachePosition = newPosition
                            binding.emptyText.text = "${childLayoutManager.findLastVisibleItemPosition() + 1}/$c"
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }.also { binding.recyclerView.addOnScrollListener(it) }
    }

    private fun showPosition(cachePosition: Int, newPosition: Int) {
        // A negative position, or one past the end of the dot array, changes no alpha.
        if (cachePosition >= 0 && newPosition >= 0) {
            if ((circlePageIndicators.size > cachePosition) && circlePageIndicators.size > newPosition) {
                circlePageIndicators[cachePosition]?.alpha = 0.2f
                circlePageIndicators[newPosition]?.alpha = 1f
            }
        }
    }

    fun bind(courseProductPitches: CourseProductPitches) {
        val size = courseProductPitches.productPitches.size
        addCircleIndicators(size)
        // Each bind replaces the scroll listener of the earlier bind on the same RecyclerView.
        addScrollListener(size)
        // The counter is reset to the first card.
        binding.emptyText.text = "1/$size"
        adapter.submitList(courseProductPitches.productPitches as MutableList<Any>)
    }

    companion object {
        val maxIndicators = 8
        val layoutId = R.layout.item_course_product_pitch_layout
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): CoursePitchViewHolder {
            val binding: LinearRecyclerBinding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
            return CoursePitchViewHolder(binding).also {
                it.adapter = CourseProductPitchCardsAdapter()
                // The inner RecyclerView's adapter and layout manager are fixed here once per
                // holder, and bind only swaps the data and the listener.
                binding.recyclerView.adapter = it.adapter
                val context = binding.recyclerView.context
                it.childLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val carouselSnapHelper = StartSnapHelper()
                carouselSnapHelper.attachToRecyclerView(binding.recyclerView)
                binding.recyclerView.layoutManager = it.childLayoutManager
            }
        }
    }
}

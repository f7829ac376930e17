/*
 * Shows live coaching cards in a horizontal RecyclerView, with a row of dot indicators below it.
 * create builds the adapter and a horizontal layout manager and attaches StartSnapHelper. bindData
 * then submits a card list, rebuilds the dots and attaches a fresh scroll listener. When scrolling
 * stops, the listener compares the first visible position with the last one it recorded, then dims
 * the old dot and lights the new one.
 */
package app.coaching.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.ContinueTracker
import app.databinding7.ScrollableListBinding
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.models.tb_super.superPitch.SuperPitchLiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.ui.R
import renlerel.LiveCoachingAdapter
import ui.course.listener.CourseHomeListener

class LiveCoachingCarouselHolder(
    private val binding: ScrollableListBinding,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter : LiveCoachingAdapter
    /**
     * Holds one dot view per card, in list order; it is assigned only when a list has more than
     * one card.
     */
    lateinit var circlePageIndicators: Array<View>
    /**
     * Kept so that the next attachScrollListener call can remove this listener before adding a new
     * one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    lateinit var childLayoutManager: LinearLayoutManager

    companion object {

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            clickListener: CourseHomeListener,
            isDalteVia: Boolean? = null,
            continueTracker: ContinueTracker? = null,
        ): LiveCoachingCarouselHolder {

            val binding = DataBindingUtil.inflate<ScrollableListBinding>(
                layoutInflater,
                LAYOUT_RES,
                parent,
                false
            )

            val holder = LiveCoachingCarouselHolder(binding)
            // The adapter receives the click listener, isDalteVia and continueTracker once, and
            // every later bind reuses it.
            holder.adapter = LiveCoachingAdapter(clickListener, isDalteVia, continueTracker)
            binding.listView.adapter = holder.adapter
            holder.childLayoutManager = LinearLayoutManager(binding.listView.context, LinearLayoutManager.HORIZONTAL, false)
            val pagerSnapHelper = StartSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.listView)
            binding.listView.layoutManager = holder.childLayoutManager
            holder.childLayoutManager!!.findFirstVisibleItemPosition()


            return holder
        }

        val LAYOUT_RES = R.layout.item_my_courses_tb_select
    }

    fun addCircleIndicators(count: Int?) {
        if (count != null) {
            // A single card or an empty list builds no dots, and dots from an earlier bind are
            // left in place.
            if (count > 1) {
                binding.containerLayout.apply {
                    val inflater: LayoutInflater =
                        itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Old dots are cleared first, so rebinding with a different count does not
                    // stack them.
                    removeAllViews()
                    circlePageIndicators = Array(count) { index ->
                        val view = inflater.inflate(R.layout.circle_indicator, null)
                        addView(view, index)
                        return@Array view
                    }
                    // Only the first dot is set to full alpha here; the others keep whatever alpha
                    // the circle_indicator layout gives them.
                    if (circlePageIndicators.isNotEmpty()) {
                        //set alpha of first view
                        circlePageIndicators[0].alpha = 1f
                    }
                }
            }
        }
    }

    fun attachScrollListener() {
        // lastPosition starts at 0 on each attach, matching the first dot lit by
        // addCircleIndicators; count is read once, here, from the adapter's list.
        var lastPosition = 0
        val count = adapter.currentList.size

        // The listener of an earlier bind is removed first, so a rebound holder runs
        // onPageChanged once.
        scrollListener?.let { binding.listView.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {

                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {

                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Positions are checked only once the scroll is idle, so a fling across
                        // several cards updates the dots once.
                        val newPosition = childLayoutManager.findFirstVisibleItemPosition()
                        var itemPosition = 0
                        if (newPosition != lastPosition) {
                            itemPosition = newPosition
                            onPageChanged(lastPosition, newPosition)
                            lastPosition = itemPosition
                        } else if ((newPosition == lastPosition) && (newPosition == count - 2)) {
                            // the reported position stops changing at the end, so step to the last page
                            itemPosition = newPosition + 1
                            onPageChanged(lastPosition, itemPosition)
                            lastPosition = itemPosition
                        }
                    }
                }

                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }.also { binding.listView.addOnScrollListener(it) }

    }

    private fun onPageChanged(oldPosition: Int, newPosition: Int) {
        showPosition(oldPosition, newPosition)
    }

    fun showPosition(oldPosition: Int, newPosition: Int) {
        // Both positions must be below the dot count. With 3 dots, (0, 2) dims dot 0 to 0.2 and
        // lights dot 2, while (2, 3) changes nothing.
        if (circlePageIndicators.size > oldPosition && circlePageIndicators.size > newPosition) {
            circlePageIndicators[oldPosition].alpha = .2f
            circlePageIndicators[newPosition].alpha = 1f
        }
    }

    fun bindData(
        selectCardData:LiveCoachingCardData? = null,
        superCardData:SuperPitchLiveCoachingCardData? = null
    ) {
        // Select card data takes priority. Super card data is used only when selectCardData is
        // null, and when both are null nothing is bound.
        selectCardData?.apply {
                adapter.submitList(this.liveCoaching as MutableList<Any>)
                addCircleIndicators(this.liveCoaching.size)
                attachScrollListener()
            } ?: run {
                superCardData?.apply {
                    adapter.submitList(this.liveCoaching as MutableList<Any>)
                    addCircleIndicators(this.liveCoaching.size)
                    attachScrollListener()
                }
            }
    }
}

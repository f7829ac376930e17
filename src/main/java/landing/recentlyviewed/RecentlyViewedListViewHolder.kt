/*
 * Shows a horizontally scrolling row of recently viewed courses and faculty, with a row of dot
 * indicators and a view-all button. bind creates the RecentlyViewedAdapter, the layout managers,
 * start snapping and the scroll listener once per holder. On every bind it then rebuilds one dot
 * per item and submits the items. When scrolling stops, the listener reads the first visible
 * position from childLayoutManager and moves full opacity from the previous dot to that one, so
 * bind must build circlePageIndicators before any scroll ends.
 */
package landing.recentlyviewed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MessageListener
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedItemsList
import app.databinding3.RecentlyViewedBinding
import app.telravia.ui.BaseObreDexModule as NavigationEvent

class RecentlyViewedListViewHolder(private val binding: RecentlyViewedBinding) : RecyclerView.ViewHolder(binding.root) {
    private var layoutManager : SmoothScrollLayoutManager? = null
    lateinit var adapter: RecentlyViewedAdapter
    lateinit var childLayoutManager: LinearLayoutManager
    lateinit var circlePageIndicators: Array<View?>

    /**
     * Replaces any previous dots with size new ones inflated from the circle indicator layout;
     * only the first is set fully opaque, and the rest keep the alpha from their layout. A null
     * size leaves the old dots in place, and a size of zero just clears them.
     */
    fun addCircleIndicators(size: Int?) {
        if (size == null) return
        binding.circleIndicatorLayout.run {
            val vi = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            circlePageIndicators = arrayOfNulls(size)
            this.removeAllViews()
            for (i in 0 until size) {
                circlePageIndicators[i] = vi.inflate(com.dornerio.tbapp.ui.R.layout.circle_indicator, null)
                this.addView(circlePageIndicators[i], i)
            }
            if (circlePageIndicators != null && circlePageIndicators.isNotEmpty())
                circlePageIndicators[0]!!.alpha = 1.0f
        }
    }

    private fun showPosition(leftPosition: Int, rightPosition: Int) {
        // Does nothing when either index falls outside the current dots, for example after a
        // shorter list was bound.
        if(circlePageIndicators.size > leftPosition && circlePageIndicators.size > rightPosition) {
            circlePageIndicators[leftPosition]!!.alpha = 0.2f
            circlePageIndicators[rightPosition]!!.alpha = 1.0f
        }
    }

    // Moves the highlighted page indicator to the first visible item once scrolling stops
    private fun attachScrollListener(){
        // Lives in the closure of the listener, so it survives rebinds and remembers which dot was
        // last highlighted.
        var lastLeftPostion = 0
        // The length is read each time scrolling stops, so later submitted lists use their own
        // count.
        binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // do nothing
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // do nothing
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // NO_POSITION, as with an empty list, is treated as the first dot.
                        var leftPosition = childLayoutManager.findFirstVisibleItemPosition()
                        if(leftPosition == RecyclerView.NO_POSITION)
                            leftPosition = 0
                        if(leftPosition != lastLeftPostion) {
                            showPosition(lastLeftPostion, leftPosition)
                            lastLeftPostion = leftPosition
                        }
                        else if(leftPosition == lastLeftPostion && leftPosition == adapter.currentList.size - 2) {
                            leftPosition = childLayoutManager.findLastVisibleItemPosition()
                            lastLeftPostion = leftPosition + 1
                            showPosition(leftPosition, lastLeftPostion)
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    fun bind(recentlyViewedItemsList : RecentlyViewedItemsList, showHeading: Boolean = false, listener: MessageListener? = null) {
        if(showHeading) {
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // The top margin of 40 is in pixels, since setMargins takes raw pixel values.
            params.setMargins(0, 40, 0, 0)
            binding.rootLayout.layoutParams = params
            binding.headingText.text = "Recently Viewed in "
            binding.logoImage.visibility = View.VISIBLE
        }
        // Setup runs once per holder; the indicators are rebuilt for each list bound, and the
        // adapter contents change on rebind.
        if(!(::adapter.isInitialized)) {
            adapter = RecentlyViewedAdapter(listener)
            layoutManager = SmoothScrollLayoutManager(binding.itemsList.context, RecyclerView.HORIZONTAL, false)
            layoutManager!!.orientation = RecyclerView.HORIZONTAL
            binding.itemsList.layoutManager = layoutManager
            binding.itemsList.adapter = adapter
            binding.itemsList.adapter = adapter

            // This linear manager replaces the one set above; it stays attached, and the scroll
            // listener queries it for visible positions.
            childLayoutManager = LinearLayoutManager(binding.itemsList.context, RecyclerView.HORIZONTAL, false)
            childLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.itemsList.layoutManager = childLayoutManager
            binding.itemsList.adapter = adapter
            binding.itemsList.adapter = adapter
            val snapHelper = StartSnapHelper()
            snapHelper.attachToRecyclerView(binding.itemsList)
            childLayoutManager.findLastVisibleItemPosition()

            attachScrollListener()
        }
        // The dots are built before the list is submitted, so their count matches the new list by
        // the time a scroll ends.
        addCircleIndicators(recentlyViewedItemsList.list.size)
        adapter.submitList(recentlyViewedItemsList.list.toMutableList() as MutableList<*>)

        // Set again on each bind so the button uses the goal id of the current list, sent as an
        // empty string when it is null.
        binding.viewAllButton.setOnClickListener {
            NavigationEvent.dispatchTriple(Triple(itemView.context, recentlyViewedItemsList.goalId ?: "", NavigationEvent.NavigationTarget.START_GOAL_ALL_COURSES_ACTIVITY))
        }
    }

    companion object {
        /**
         * Returns the companion object itself.
         */
        val factory get() = this
        internal val layoutId: Int = R.layout.layout_super_recently_viewed_list

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches holder views
         * itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): RecentlyViewedListViewHolder {
            return DataBindingUtil.inflate<RecentlyViewedBinding>(
                inflater, layoutId, parent, false
            ).let(::RecentlyViewedListViewHolder)
        }
    }

}

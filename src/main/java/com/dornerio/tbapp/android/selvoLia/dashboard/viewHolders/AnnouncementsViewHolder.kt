/*
 * Hosts a horizontal, snapping carousel of announcements with a row of dots marking the page in
 * view. bind rebuilds the dots and registers the scroll listener when there is more than one
 * announcement, and hides the dot row otherwise. On the first bind only, it creates the adapter,
 * layout manager, decoration and snap helper; every bind then submits the new list. The single
 * scroll listener reads oldPosition and scrollListSize, which each bind resets. When scrolling
 * goes idle, the listener compares the position from h2() with oldPosition and moves the
 * highlighted dot through showPosition.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListLayoutBinding
import com.dornerio.tbapp.android.selvoLia.dashboard.AnnouncementsAdapter
import com.dornerio.tbapp.android.selvoLia.dashboard.AnnouncementsItemDecorator
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementsList
import com.dornerio.tbapp.ui.R

class AnnouncementsViewHolder(
    val binding: ListLayoutBinding, val viewModel: SelvoLiaDashboardViewModel
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind creates it; the scroll listener dereferences it with !!.
     */
    var smoothScrollLayoutManager: SmoothScrollLayoutManager? = null
    /**
     * One inflated dot per announcement, indexed by list position.
     */
    lateinit var circlePageIndicators: Array<View?>
    lateinit var announcementsAdapter: AnnouncementsAdapter
    var announcementsItemDecorator= AnnouncementsItemDecorator()
    /**
     * Index of the dot currently at full opacity.
     */
    private var oldPosition = 0
    /**
     * List size from the latest bind, used to spot the second-to-last position.
     */
    private var scrollListSize = 0
    /**
     * Keeps the listener from being registered more than once on this holder.
     */
    private var scrollListenerAdded = false

    private fun addCircleIndicators(size: Int?) {
        // A null size leaves the existing dots untouched.
        if (null != size) {

            val container: ViewGroup = binding.container
            val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // The array is replaced and the container cleared before inflating, so rebinding never
            // piles up dots from an earlier list.
            circlePageIndicators = arrayOfNulls<View>(size)

            container.removeAllViews()
            for (i in 0 until size) {
                circlePageIndicators[i] = inflater.inflate(R.layout.circle_indicator, null)
                container.addView(circlePageIndicators[i], i)
            }
            if(circlePageIndicators!=null&& circlePageIndicators.isNotEmpty())
                // Only the first dot is set to full opacity here; the rest keep whatever alpha the
                // circle_indicator layout gives them.
                circlePageIndicators[0]!!.setAlpha(1f)
        }
    }

    private fun addScrollListener(totalListSize: Int)
    {
        // The reset runs on every bind, even when the listener already exists, so it tracks the
        // new list's size and restarts from dot 0.
        oldPosition=0
        scrollListSize=totalListSize
        if (scrollListenerAdded) return
        scrollListenerAdded=true
       binding.list.n (object : RecyclerView.OnScrollListener() {


            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                when (newState) {

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val currentPosition=smoothScrollLayoutManager!!.h2()
                        // For example, with oldPosition 1 and h2() giving 3, dot 1 drops to 0.2
                        // alpha, dot 3 rises to 1 and oldPosition becomes 3.
                        if(currentPosition!=oldPosition) {
                            showPosition(oldPosition, currentPosition)
                            oldPosition=currentPosition
                        }
                        else if(currentPosition==oldPosition&&currentPosition==scrollListSize-2)
                        {
                            // An unchanged idle stop at size-2 is treated as reaching the final
                            // page. With 5 items and h2() giving 3, dot 3 is dimmed, dot 4 is
                            // highlighted and oldPosition becomes 4.
                            val newPosition=smoothScrollLayoutManager!!.h2()
                            showPosition((newPosition), (newPosition +1))
                            oldPosition=newPosition+1;
                        }

                    }
                }

                // The listener is added only once; later binds update the state it reads.
                super.onScrollStateChanged(rv, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })

    }
    private fun showPosition(index: Int, newPosition:Int) {
        // Both indexes must fall inside the dots array; otherwise no dot changes.
        if (circlePageIndicators.size > index&&circlePageIndicators.size>newPosition) {
            circlePageIndicators[index]!!.setAlpha(0.2f)
            circlePageIndicators[newPosition]!!.setAlpha(1f)
        }
    }

    fun bind(item: AnnouncementsList) {
       val list = item.announcements
        val maxLength = item.maxLength
        // A single or empty list shows no dot row and does not reset the listener state.
        if(list.size>1){
        addCircleIndicators(list.size)
            binding.container.setVisibility(View.VISIBLE)
            addScrollListener(list.size)
        }
        else
        {
            binding.container.removeAllViews()
            binding.container.setVisibility(View.GONE);
        }
        // One-time setup; later binds reuse the adapter and layout manager and only submit the new
        // list.
        if (!::announcementsAdapter.isInitialized) {
            val adapter=binding.list.getAdapter()
            announcementsAdapter =  AnnouncementsAdapter(itemView.context, maxLength,  viewModel)
            smoothScrollLayoutManager = SmoothScrollLayoutManager(binding.list.getContext(), LinearLayoutManager.HORIZONTAL, false)
            smoothScrollLayoutManager!!.J2(0)
            binding.list.setLayoutManager(smoothScrollLayoutManager)
            binding.list.setAdapter(adapter)
            binding.list.j(announcementsItemDecorator)
            val startSnapHelper = StartSnapHelper()
            startSnapHelper.b(binding.list)
            binding.list.setAdapter(announcementsAdapter)
        }
         // The cast requires the announcements list to be an ArrayList at runtime, or it throws
         // ClassCastException.
         announcementsAdapter.submitList(list as ArrayList<Any>)
        }
}

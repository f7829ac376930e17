/*
 * Shows announcements in a horizontal, start-snapping RecyclerView with a row of dot indicators
 * that lights the dot of the first visible item. bind builds the adapter, layout manager and snap
 * helper only on the first call for this holder. Each call then submits the list, rebuilds the
 * dots and swaps in a new scroll listener, in that order: the dots read the layout manager, and
 * the listener reads the dot array and the adapter's current list. When scrolling goes idle, the
 * listener calls showPosition to dim the previous dot and light the new one.
 */
package announcement.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.announcement_module.R
import announcementbinding.AnnouncementsBinding
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementList
import postpurchase.AnnouncementListener

class AnnouncementViewHolder(
    private val binding: AnnouncementsBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned on the first bind; its isInitialized check is what marks later binds as reuse of
     * the same holder.
     */
    lateinit var announcementsAdapter: AnnouncementAdapter

    /**
     * One inflated dot per item, indexed like the adapter positions; only reassigned when the list
     * has more than one item.
     */
    private lateinit var circlePageIndicators: Array<View?>
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Kept so the next bind can remove it before adding a replacement; otherwise each rebind would
     * stack another listener that moves the dots.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun addCircleIndicators(announcementListSize: Int?) {
        binding.circleIndicatorLl.apply {
            removeAllViews()
            // The container is cleared first, so a null, empty or one-item list leaves no dots,
            // including none from an earlier bind.
            if (announcementListSize != null && announcementListSize > 1) {
                val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                circlePageIndicators = arrayOfNulls(announcementListSize)
                for (position in 0 until announcementListSize) {
                    circlePageIndicators[position] = inflater.inflate(
                        com.dornerio.tbapp.ui.R.layout.circle_indicator,
                        null
                    )
                    addView(circlePageIndicators[position], position)
                }

                if (circlePageIndicators.isNotEmpty()) {
                    // Picks the dot to light: with 3 dots, a first visible position of 1 lights
                    // dot 1, a position of 3 lights dot 2, and -1 (nothing laid out) or a null
                    // layout manager lights dot 0.
                    val currentPosition = layoutManager?.findFirstVisibleItemPosition()
                    if (currentPosition != null && currentPosition >= 0 && currentPosition < circlePageIndicators.size) {
                        circlePageIndicators[currentPosition]?.alpha = 1f
                    } else if (currentPosition != null && currentPosition == circlePageIndicators.size) {
                        circlePageIndicators[currentPosition - 1]?.alpha = 1f
                    } else {
                        circlePageIndicators[0]?.alpha = 1f
                    }
                }
            }
        }
    }

    private fun showPosition(previousPosition: Int, position: Int) {
        if (!::circlePageIndicators.isInitialized) return

        // Only indices below the dot count are applied. With 4 dots, moving from 1 to 2 dims dot 1
        // to 0.3 and lights dot 2.
        if (circlePageIndicators.size > previousPosition && circlePageIndicators.size > position) {
            circlePageIndicators[previousPosition]!!.alpha = 0.3f
            circlePageIndicators[position]!!.alpha = 1f
        }
    }

    private fun attachScrollListener() {
        // Starts at the dot lit by addCircleIndicators. itemCount is read once, when the
        // listener is attached.
        var previousPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        if (::circlePageIndicators.isInitialized) {
            if (previousPosition == circlePageIndicators.size) previousPosition -= 1
            else if (previousPosition !in circlePageIndicators.indices) previousPosition = 0
        }
        val itemCount = announcementsAdapter.currentList.count()
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val position = layoutManager?.findFirstVisibleItemPosition() ?: 0

                        // Dots change only when scrolling settles, not while dragging or flinging.
                        if (position != previousPosition) {
                            showPosition(previousPosition, position)
                            previousPosition = position
                        } else if (position == previousPosition && position == itemCount - 2) {
                            val layoutPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                            previousPosition = layoutPosition + 1
                            showPosition(layoutPosition, previousPosition)
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {}
                    RecyclerView.SCROLL_STATE_SETTLING -> {}
                }

                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        scrollListener = listener
        binding.recyclerView.addOnScrollListener(listener)
    }

    companion object {
        val layoutRes = R.layout.announcements
        /**
         * Creation does not attach to the parent because RecyclerView adds item views itself.
         */
        const val spacing = 8

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): AnnouncementViewHolder {
            val binding = DataBindingUtil.inflate<AnnouncementsBinding>(inflater, layoutRes, viewGroup, false)
            return AnnouncementViewHolder(binding)
        }
    }

    fun bind(announcementsList: AnnouncementList, superAnnouncementItemClickListener: AnnouncementListener) {
        val list = announcementsList.list

        val announcementListSize = list.size
        val pagerAdapter: RecyclerView.Adapter<*>?

        if (!::announcementsAdapter.isInitialized) {
            pagerAdapter = binding.recyclerView.adapter
            // Adapter, layout manager and snap helper are created once per holder and reused by
            // every later bind.
            announcementsAdapter = AnnouncementAdapter(itemView.context, announcementListSize, superAnnouncementItemClickListener)
            layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
            val snap = StartSnapHelper()
            snap.attachToRecyclerView(binding.recyclerView)
            // 0 is RecyclerView.HORIZONTAL, so this keeps the orientation set in the constructor.
            layoutManager!!.setOrientation(0)
            binding.recyclerView.layoutManager = layoutManager

            layoutManager!!.findFirstVisibleItemPosition()

            binding.recyclerView.adapter = pagerAdapter
            binding.recyclerView.adapter = announcementsAdapter
        }
        // The list is submitted before the dots and the listener are rebuilt, because the listener
        // reads the adapter's current list size.
        announcementsAdapter.submitList(list)
        addCircleIndicators(announcementListSize)
        attachScrollListener()
    }
}

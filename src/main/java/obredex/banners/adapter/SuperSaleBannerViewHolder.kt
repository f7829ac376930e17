/*
 * Shows a horizontal carousel of banner items inside one row of an outer RecyclerView. The first
 * bind builds the adapter, the horizontal layout manager, a snap helper and a scroll listener.
 * Later binds of a recycled holder only submit the new banner list to the existing adapter. The
 * scroll listener uses the layout manager stored in childLayoutManager to track where the carousel
 * last came to rest. The Factory companion inflates the row layout and wraps it in a holder.
 */
package obredex.banners.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.BaseNestedScrollBinding
import app.landing.stories.SyriLinAdapter
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.StartSnapHelper
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.tb_super.R

class SuperSaleBannerViewHolder(val binding: BaseNestedScrollBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter: SyriLinAdapter
    private var layoutManager: SmoothScrollLayoutManager? = null
    lateinit var childLayoutManager: LinearLayoutManager


    fun bind(
        item: AppBannerData,
        viewModel: ObreDexLandingSharedViewModel
    ) {
        // Setup runs only while the adapter is uninitialized, so rebinding a recycled holder does
        // not add another snap helper or scroll listener.
        if (!::adapter.isInitialized) {
            adapter = SyriLinAdapter(viewModel)

            layoutManager = SmoothScrollLayoutManager(binding.recyclerView.context,LinearLayoutManager.HORIZONTAL,false)
            layoutManager!!.setOrientation(0)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter

            binding.recyclerView.adapter = adapter
            childLayoutManager =
                LinearLayoutManager(
                    binding.recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            childLayoutManager.setOrientation(0)
            // setLayoutManager replaces any earlier manager, so this one is in effect, and it is
            // the one the scroll tracker queries.
            binding.recyclerView.layoutManager = childLayoutManager
            binding.recyclerView.adapter = adapter
            binding.recyclerView.adapter = adapter
            StartSnapHelper().attachToRecyclerView(binding.recyclerView)

            childLayoutManager.findFirstVisibleItemPosition()

            attachScrollTracker()

        }
        // Every bind, including the first, hands the adapter a fresh mutable copy of the item's
        // data rather than the list itself.
        adapter.submitList(item.data.toMutableList() as MutableList<*>)

    }


    /**
     * Each call registers one more listener with its own position state, which is why bind calls
     * it only inside the one-time setup.
     */
    fun attachScrollTracker() {
        // Lives in the listener's closure, not in a field: it starts at 0 and persists across
        // scrolls for as long as the listener is attached.
        var lastSettledPosition = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {}
                    RecyclerView.SCROLL_STATE_SETTLING -> {}
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // -1 means no item is fully visible, for example when a card is wider than
                        // the viewport, and it is treated as position 0.
                        val currentCenterVisibleItem = childLayoutManager.findLastCompletelyVisibleItemPosition().takeIf { it != -1 } ?: 0
                        // Example: the position last recorded was 0 and the carousel settles with
                        // item 2 last fully visible, so 2 is recorded.
                        if (currentCenterVisibleItem != lastSettledPosition) {
                            //new position of cards are settled
                            lastSettledPosition = currentCenterVisibleItem
                        } else {
                            // 가장 끝 도달
                            if (currentCenterVisibleItem == lastSettledPosition && currentCenterVisibleItem == adapter.currentList.size - 2) {

                                // Reached when the carousel settles again at the same position and
                                // that position is size - 2 (3 in a five-item list). With item 2
                                // first visible, 3 is recorded.
                                val lastVisibleItemPosition = childLayoutManager.findFirstVisibleItemPosition()
                                lastSettledPosition = lastVisibleItemPosition + 1
                            }
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }



    /**
     * layoutRes is exposed to Java as a static field and holds the same value that getLayoutRes()
     * returns.
     */
    companion object Factory {
        @JvmField val layoutRes = getLayoutRes()
        /**
         * The layout is inflated without being attached, because the RecyclerView adds the item
         * view itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SuperSaleBannerViewHolder {
            val itemBinding: BaseNestedScrollBinding =
                DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false)
            return SuperSaleBannerViewHolder(itemBinding)
        }

        fun getLayoutRes(): Int {
            return R.layout.layout_super_sale_banners_list
        }

    }
}

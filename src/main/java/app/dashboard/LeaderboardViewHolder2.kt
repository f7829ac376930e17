/*
 * Shows a class leaderboard card with two tabs, All Time and Last 7 Days. Each tab has its own
 * adapter, cached row list, paging offset and limit, and expanded and loaded flags, all kept in
 * this holder. bind seeds that state from the item, resets it when the item asks for a reset, and
 * builds the recyclers, tabs and adapters once per holder. The explore arrow and text toggle
 * between a collapsed view of at most maxItems rows and the full cached list. The load-more links
 * call loadLeaderboardPage, which shows shimmer placeholders, fetches the next page off the main
 * thread and appends it on the main thread.
 */
package app.dashboard

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.selvoLia.selectDashboard.adapters.SelectDashboardLeaderboardAdapter
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassLeaderboardItemDetails
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassLeaderboardItemList
import com.dornerio.tbapp.resource_module.R
import app.databinding2.ObviNorBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.scheduler.Schedulers
import app.selvolia.dashboard.SelvoLiaSelectDashboardRepo
import app.ui.dimens.ViewClickUtils

/**
 * All paging state lives in the holder, so a reused holder carries over the previous item's rows
 * and offsets unless bind sees item.settingAdapter set.
 */
class LeaderboardViewHolder2(val binding: ObviNorBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Expanded means the tab shows its whole cached list; collapsed means only the first maxItems
     * rows.
     */
    private var allTimeExpanded = false
    private var lastSevenDaysExpanded = false
    /**
     * Offset sent with the next page request. bind seeds it as the seeded list size minus one (10
     * rows gives 9), and each successful page adds the limit (9 becomes 39).
     */
    var lastSevenDaysOffset = 0
    var allTimeOffset = 0
    /**
     * Set after the first successful page, so a later expand reuses the cached rows instead of
     * fetching again.
     */
    var lastSevenDaysLoaded = false
    var allTimeLoaded = false
    /**
     * toggleExpand uses this to decide which tab's state and views it changes.
     */
    private var allTimeTabSelected = true
    var allTimeLimit = 30
    var lastSevenDaysLimit = 30
    /**
     * bind assigns the item's own lists here, so the addAll calls in loadLeaderboardPage append
     * into those same list objects.
     */
    var allTimeItems: MutableList<ClassLeaderboardItemDetails> = mutableListOf()
    var lastSevenDaysItems: MutableList<ClassLeaderboardItemDetails> = mutableListOf()
    /**
     * Makes bind seed lists and offsets from the item only once per reset, not on every rebind.
     */
    private var firstLoad = true
    /**
     * Both adapters are created on the first bind; toggleExpand and the tab methods need bind to
     * have run first.
     */
    private lateinit var allTimeAdapter: SelectDashboardLeaderboardAdapter
    private lateinit var lastSevenDaysAdapter: SelectDashboardLeaderboardAdapter
    /**
     * Row count of the collapsed view. Boards with at most this many entries hide the expand arrow
     * and text.
     */
    private val maxItems:Int = 10
    /**
     * Replaced again during the one-time setup in bind.
     */
    private var repository = SelvoLiaSelectDashboardRepo(itemView.resources)

    companion object {
        // Inflates with attachToRoot false, because the RecyclerView attaches the item view
        // itself.
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): LeaderboardViewHolder2 {
            val binding = DataBindingUtil.inflate<ObviNorBinding>(inflater, layoutRes, parent, false)
            return LeaderboardViewHolder2(binding)
        }

        val layoutRes: Int = com.dornerio.tbapp.R.layout.item_select_dashboard_leaderboard_rv
    }

    /**
     * The arrow and its text toggle without forcing a load. The two load-more links pass forceLoad
     * true, so each tap fetches the next page. Every listener captures the item passed to this
     * call.
     */
    fun bindLoadMoreClicks(item: ClassLeaderboardItemList) {
        ViewClickUtils.setDebouncedClickListener(binding.exploreLeaderboardIv) {
            toggleExpand(item, false)
        }
        ViewClickUtils.setDebouncedClickListener(binding.exploreLeaderboardTv) {
            toggleExpand(item, false)
        }
        ViewClickUtils.setDebouncedClickListener(binding.lastSevenDaysLeaderboardLoadMore) {
            toggleExpand(
                item, true
            )
        }
        ViewClickUtils.setDebouncedClickListener(binding.allTimeLeaderboardLoadMore) {
            toggleExpand(
                item, true
            )
        }

    }

    /**
     * Chooses the active tab, then either collapses it to the first maxItems rows, re-expands it
     * from the cache, or fetches a page at the tab's current offset. forceLoad skips both the
     * collapse branch and the cache, so a load-more tap always fetches.
     */
    private fun toggleExpand(item: ClassLeaderboardItemList, forceLoad: Boolean) {
        if (allTimeTabSelected) {
            if (allTimeExpanded && !forceLoad) {
                binding.allTimeLeaderboardLoadMore.visibility = if (allTimeOffset < item.leaderboardLength) View.VISIBLE else View.GONE
                binding.allTimeLeaderboardLoadMore.visibility = View.GONE
                binding.lastSevenDaysLeaderboardLoadMore.visibility = View.GONE
                // The sublist covers the first min(size, maxItems) rows: 39 cached rows show 10,
                // and 4 cached rows show 4.
                if (!allTimeItems.isEmpty()) {
                    val finalItems =
                        allTimeItems.subList(0, if (allTimeItems.size < maxItems) allTimeItems.size else maxItems)
                    allTimeAdapter.submitList(finalItems)
                    allTimeAdapter.notifyDataSetChanged()
                }
                allTimeExpanded = false
                // Rotation 90 marks collapsed and 270 marks expanded, throughout the holder.
                binding.exploreLeaderboardIv.rotation = 90f
                binding.exploreLeaderboardTv.text = itemView.context.getString(R.string.expand_leaderboard)
            } else {
                allTimeExpanded = true
                // Cached path: rows already fetched are shown again, and the load-more link
                // appears only while the offset is below the total length.
                if (allTimeLoaded && !forceLoad) {
                    if (!allTimeItems.isEmpty()) {
                        allTimeAdapter.submitList(allTimeItems)
                        allTimeAdapter.notifyDataSetChanged()
                    }
                    binding.allTimeLeaderboardLoadMore.visibility = if (allTimeOffset < item.leaderboardLength) View.VISIBLE else View.GONE
                } else {
                    loadLeaderboardPage(
                        item.classId, "leaderboard", allTimeOffset, allTimeLimit, item
                    )
                }
                binding.exploreLeaderboardIv.rotation = 270f
                binding.exploreLeaderboardTv.text = itemView.context.getString(R.string.collapse_leaderboard)
            }
        } else {
            // Mirrors the All Time branch, using the current leaderboard length and the
            // "currentLeaders" request type.
            if (lastSevenDaysExpanded && !forceLoad) {
                binding.lastSevenDaysLeaderboardLoadMore.visibility =
                    if (lastSevenDaysOffset < item.currentLeaderboardLength) View.VISIBLE else View.GONE
                binding.allTimeLeaderboardLoadMore.visibility = View.GONE
                binding.lastSevenDaysLeaderboardLoadMore.visibility = View.GONE
                binding.exploreLeaderboardIv.rotation = 90f
                if (!lastSevenDaysItems.isEmpty()) {
                    val finalItems = lastSevenDaysItems.subList(
                        0,
                        if (lastSevenDaysItems.size < maxItems) lastSevenDaysItems.size else maxItems
                    )
                    lastSevenDaysAdapter.submitList(finalItems)
                    lastSevenDaysAdapter.notifyDataSetChanged()
                }
                lastSevenDaysExpanded = false
                binding.exploreLeaderboardTv.text = itemView.context.getString(R.string.expand_leaderboard)
            } else {
                binding.exploreLeaderboardIv.rotation = 270f
                if (lastSevenDaysLoaded && !forceLoad) {
                    if (!lastSevenDaysItems.isEmpty()) {
                        lastSevenDaysAdapter.submitList(lastSevenDaysItems)
                        lastSevenDaysAdapter.notifyDataSetChanged()
                    }
                    binding.lastSevenDaysLeaderboardLoadMore.visibility =
                        if (lastSevenDaysOffset < item.currentLeaderboardLength) View.VISIBLE else View.GONE
                } else {
                    loadLeaderboardPage(
                        item.classId, "currentLeaders", lastSevenDaysOffset, lastSevenDaysLimit, item
                    )
                }
                // The flag is set while the fetch is still pending; the rows arrive later in the
                // subscription callback.
                lastSevenDaysExpanded = true
                binding.exploreLeaderboardTv.text = itemView.context.getString(R.string.collapse_leaderboard)
            }
        }
    }

    /**
     * Switching tabs collapses both tabs and resets the label. It shows this tab's recycler and
     * count, clears and hides the other tab's shimmer container in headerLayout, and hides both
     * load-more links.
     */
    private fun showLastSevenDaysTab(item: ClassLeaderboardItemList) {
        allTimeTabSelected = false
        if (allTimeExpanded) {
            binding.exploreLeaderboardIv.rotation = 90f
        }
        lastSevenDaysExpanded = false
        allTimeExpanded = false
        binding.exploreLeaderboardTv.text = itemView.context.getString(R.string.expand_leaderboard)
        binding.subtitleText.text =
            itemView.context.getString(R.string.aspirants) + " (" + item.currentLeaderboardLength + ")"
        binding.secondRecycler.visibility = View.VISIBLE
        binding.itemsRecycler.visibility = View.GONE
        binding.headerLayout.removeAllViews()
        binding.headerLayout.visibility = View.INVISIBLE
        binding.allTimeLeaderboardLoadMore.visibility = View.GONE
        binding.lastSevenDaysLeaderboardLoadMore.visibility = View.GONE
        // With at most maxItems entries (length 10 or less) the expand controls are hidden. Both
        // branches submit the full cached list.
        if (item.currentLeaderboardLength < maxItems+1) {
            lastSevenDaysAdapter.submitList(lastSevenDaysItems)
            lastSevenDaysAdapter.notifyDataSetChanged()
            binding.exploreLeaderboardIv.visibility = View.GONE
            binding.exploreLeaderboardTv.visibility = View.GONE
        } else {
            lastSevenDaysAdapter.submitList(lastSevenDaysItems)
            lastSevenDaysAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Counterpart of showLastSevenDaysTab. It clears the footerLayout shimmers and, for longer
     * boards, trims the list back to the collapsed maxItems rows.
     */
    private fun showAllTimeTab(item: ClassLeaderboardItemList) {
        allTimeTabSelected = true
        if (lastSevenDaysExpanded) {
            binding.exploreLeaderboardIv.rotation = 90f
        }
        lastSevenDaysExpanded = false
        allTimeExpanded = false
        binding.exploreLeaderboardTv.text = itemView.context.getString(R.string.expand_leaderboard)
        binding.subtitleText.text =
            itemView.context.getString(R.string.aspirants) + " (" + item.leaderboardLength + ")"
        binding.secondRecycler.visibility = View.GONE
        binding.itemsRecycler.visibility = View.VISIBLE
        binding.footerLayout.removeAllViews()
        binding.footerLayout.visibility = View.INVISIBLE
        binding.allTimeLeaderboardLoadMore.visibility = View.GONE
        binding.lastSevenDaysLeaderboardLoadMore.visibility = View.GONE
        if (item.leaderboardLength < maxItems+1) {
            allTimeAdapter.submitList(allTimeItems)
            allTimeAdapter.notifyDataSetChanged()
            binding.exploreLeaderboardIv.visibility = View.GONE
            binding.exploreLeaderboardTv.visibility = View.GONE
        } else {
            // Shows at most maxItems rows, fewer when fewer are cached.
            val finalItems = allTimeItems.subList(0, if (allTimeItems.size < maxItems) allTimeItems.size else maxItems)
            allTimeAdapter.submitList(finalItems)
            allTimeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on every bind: it wires the info icon, applies a pending reset, does one-time setup,
     * rewires clicks, seeds lists on the first load, submits both lists and registers a tab
     * listener.
     */
    fun bind(item: ClassLeaderboardItemList) {
        setupTestScoreInfo()
        // The item's settingAdapter flag is consumed here: it clears offsets, limits, flags and
        // cached lists, and returns the controls to the collapsed state.
        if (item.settingAdapter) {
            item.settingAdapter = false
            allTimeExpanded = false
            lastSevenDaysExpanded = false
            allTimeTabSelected = true
            allTimeOffset = 0
            lastSevenDaysOffset = 0
            allTimeLimit = 30
            lastSevenDaysLimit = 30
            lastSevenDaysLoaded = false
            allTimeLoaded = false
            allTimeItems = mutableListOf()
            lastSevenDaysItems = mutableListOf()
            firstLoad = true
            binding.allTimeLeaderboardLoadMore.visibility = View.GONE
            binding.lastSevenDaysLeaderboardLoadMore.visibility = View.GONE
            binding.exploreLeaderboardIv.rotation = 90f
            binding.exploreLeaderboardTv.text = itemView.context.getString(R.string.expand_leaderboard)
        }
        // Adapter initialization marks one-time setup, so the layout managers, tabs and adapters
        // are created only once per holder.
        if (!::allTimeAdapter.isInitialized) {
            binding.itemsRecycler.layoutManager = LinearLayoutManager(
                    binding.root.context, LinearLayoutManager.VERTICAL, false
            )

            binding.secondRecycler.layoutManager = LinearLayoutManager(
                    binding.root.context, LinearLayoutManager.VERTICAL, false
            )

            // Add tab names
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("All Time"))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Last 7 Days"))

            // The whole card is shown or hidden according to the remote config flag.
            if (RemoteConfigManager2.getInstance().shouldShowSelectLeaderboard()) {
                binding.cardView.visibility = View.VISIBLE
            } else {
                binding.cardView.visibility = View.GONE
            }

            allTimeAdapter = SelectDashboardLeaderboardAdapter()
            lastSevenDaysAdapter = SelectDashboardLeaderboardAdapter()
            binding.itemsRecycler.adapter = allTimeAdapter
            binding.secondRecycler.adapter = lastSevenDaysAdapter
            binding.secondRecycler.visibility = View.GONE

            repository = SelvoLiaSelectDashboardRepo(itemView.resources)
        }

        bindLoadMoreClicks(item)

        if (firstLoad) {
            // Boards of at most maxItems entries never get the expand controls.
            if (item.leaderboardLength < maxItems+1) {
                binding.exploreLeaderboardIv.visibility = View.GONE
                binding.exploreLeaderboardTv.visibility = View.GONE
            }

            binding.subtitleText.text =
                itemView.context.getString(R.string.aspirants) + " (" + item.leaderboardLength + ")"
            firstLoad = false
            // For example, a current leaderboard seeded with 10 rows gives offset 9 for the first
            // requested page.
            lastSevenDaysOffset = item.currentLeaderboard.size - 1
            allTimeOffset = item.leaderboard.size - 1
            allTimeItems = item.leaderboard
            lastSevenDaysItems = item.currentLeaderboard
        }
        allTimeAdapter.submitList(allTimeItems)
        lastSevenDaysAdapter.submitList(lastSevenDaysItems)
        // The listener captures this bind's item and routes position 0 to showAllTimeTab and any
        // other position to showLastSevenDaysTab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    showAllTimeTab(item)
                } else {
                    showLastSevenDaysTab(item)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * subscribe returns a Disposable that is not kept, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    fun loadLeaderboardPage(
        classId: String,
        type: String,
        offset: Int,
        limit: Int,
        item: ClassLeaderboardItemList,
    ) {

        // The type "currentLeaders" selects the Last 7 Days state and footerLayout. Any other type
        // selects the All Time state and headerLayout. Requests read the holder's offset and limit
        // fields for that type.
        if (type == "currentLeaders") {
            binding.footerLayout.visibility = View.VISIBLE
            // Shimmer placeholders for the rows still to be loaded
            val finalCount =
                if (item.currentLeaderboardLength - lastSevenDaysOffset > item.defaultShimmerLoadingItemCount)
                    item.defaultShimmerLoadingItemCount
                else (item.currentLeaderboardLength - lastSevenDaysOffset)
            // Placeholder count is min(remaining, default). With length 50, offset 9 and a default
            // of 5, 5 shimmers are shown. With length 12 and offset 9, 3 are shown. If remaining
            // is zero or below, none are shown.
            var index = 1
            while (index <= finalCount) {
                val v =
                    LayoutInflater.from(itemView.context).inflate(
                        com.dornerio.tbapp.R.layout.item_select_dashboard_leaderboard_item_shimmer_loading,
                        binding.footerLayout,
                        false
                    )
                binding.footerLayout.addView(v)
                index++
            }
            // The request runs on the io scheduler, and the result is handled on the main thread.
            // The error callback is empty, so after a failure the shimmers stay, the offset does
            // not move and the loaded flag stays false.
            repository.getClassLeaderboard(classId, type, lastSevenDaysOffset, lastSevenDaysLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { payload ->
                        val list =
                            repository.buildLeaderboardItems(
                                payload,
                                type
                            )
                        // An empty page appends nothing, but it still marks the tab loaded, clears
                        // the shimmers and advances the offset.
                        if (!list.isEmpty()) {
                            lastSevenDaysItems.addAll(list)
                            lastSevenDaysAdapter.submitList(lastSevenDaysItems)
                            lastSevenDaysAdapter.notifyDataSetChanged()
                        }
                        lastSevenDaysLoaded = true
                        binding.footerLayout.removeAllViews()
                        binding.footerLayout.visibility = View.INVISIBLE
                        // For example, offset 9 plus limit 30 gives 39. The link then shows when
                        // 39 is below the current leaderboard length.
                        lastSevenDaysOffset += lastSevenDaysLimit
                        // The link needs an offset past 9 as well as rows left to fetch; the
                        // underline flag is added to the link's existing paint flags.
                        if (lastSevenDaysOffset < item.currentLeaderboardLength && lastSevenDaysOffset > 9) {
                            binding.lastSevenDaysLeaderboardLoadMore.visibility = View.VISIBLE
                            binding.lastSevenDaysLeaderboardLoadMore.paintFlags =
                                binding.lastSevenDaysLeaderboardLoadMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        } else {
                            binding.lastSevenDaysLeaderboardLoadMore.visibility = View.GONE
                        }
                    },
                    { }
                )
        } else {
            // All Time places its shimmer placeholders in headerLayout, not footerLayout.
            binding.headerLayout.visibility = View.VISIBLE

            // Shimmer placeholders for the rows still to be loaded
            val finalCount2 =
                if (item.leaderboardLength - allTimeOffset > item.defaultShimmerLoadingItemCount)
                    item.defaultShimmerLoadingItemCount
                else (item.leaderboardLength - allTimeOffset)
            var index2 = 1
            while (index2 <= finalCount2) {
                val v =
                    LayoutInflater.from(itemView.context).inflate(
                        com.dornerio.tbapp.R.layout.item_select_dashboard_leaderboard_item_shimmer_loading,
                        binding.headerLayout,
                        false
                    )
                binding.headerLayout.addView(v)
                index2++
            }
            // Same flow as the branch above, using the all-time offset, limit, items and adapter.
            repository.getClassLeaderboard(classId, type, allTimeOffset, allTimeLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { payload ->
                        val list =
                            repository.buildLeaderboardItems(
                                payload,
                                type
                            )
                        if (!list.isEmpty()) {
                            allTimeItems.addAll(list)
                            allTimeAdapter.submitList(allTimeItems)
                            allTimeAdapter.notifyDataSetChanged()
                        }
                        allTimeLoaded = true
                        binding.headerLayout.removeAllViews()
                        binding.headerLayout.visibility = View.INVISIBLE
                        allTimeOffset += allTimeLimit
                        // For example, with 100 entries, offset 69 becomes 99, which is still
                        // below 100, so the link stays visible. The next page makes it 129 and
                        // hides the link.
                        if (allTimeOffset < item.leaderboardLength && allTimeOffset > 9) {
                            binding.allTimeLeaderboardLoadMore.visibility = View.VISIBLE
                            binding.allTimeLeaderboardLoadMore.paintFlags =
                                binding.allTimeLeaderboardLoadMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        } else {
                            binding.allTimeLeaderboardLoadMore.visibility = View.GONE
                        }
                    },
                    { }
                )
        }
    }

    /**
     * Each tap on the info icon shows bottomLayout and posts a hide 7000 ms later. Repeated taps
     * post more hides, and each hides the layout when its own timer ends.
     */
    fun setupTestScoreInfo() {
        ViewClickUtils.setDebouncedClickListener(binding.testScoreInfoIv) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomLayout.postDelayed({
                binding.bottomLayout.visibility = View.GONE
            }, 7000)
        }
    }
}

/*
 * Binds one day of a daily plan as an expandable row: a header with the date and progress, and an
 * inner module list that loads on demand. The shared viewModel.progress holds the adapter position
 * of the expanded day, with -1 or null for none. Every observer compares it with adapterPosition,
 * so only that row reacts to schedule loads, download progress and module updates. Tapping the
 * header sets or clears that position and starts a load. loadSchedulesForDate drives
 * scheduleState, whose Loading and Success states switch between shimmer placeholders and the
 * module list. A deep-link date or today's date can expand a row automatically, guarded by
 * viewModel.pendingRefresh.
 */
package app.dailyplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.basecourse.VideoDownloadViewModel
import app.databinding2.LoadingListBinding
import app.fragment.util.LiveDataUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DailyPlanDayModules
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import java.text.ParseException
import java.util.Date

class DailyPlanDayViewHolder(
    val binding: LoadingListBinding,
    val viewModel: DailyPlanItemViewModel,
    private val videoViewModel: VideoDownloadViewModel,
    context: Context
) :
    RecyclerView.ViewHolder(binding.root) {

    private var isExpanded = false
    /**
     * Number of shimmer placeholders to show while loading: the module count capped at 4. For
     * example, 6 ids give 4 and 2 ids give 2.
     */
    private var visibleModuleCount: Int = 0
    private val modulesAdapter: SelvoLiaAdapter =
        SelvoLiaAdapter(context, viewModel, videoViewModel)
    private val moduleList = ArrayList<Any>()
    /**
     * These are kept so the next bind can remove this observer before adding a new one, since the
     * holder is reused for other positions.
     */
    private var progressLiveData: LiveData<*>? = null
    private var progressObserver: Observer<Any?>? = null

    fun bind(
        dailyPlanDayModules: DailyPlanDayModules,
        viewLifecycleOwner: LifecycleOwner
    ) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listRecycler.adapter = modulesAdapter
        // The layout manager is rebuilt on every bind. A single-span staggered grid lays modules
        // out in one vertical column, and turning off change animations makes resubmitted lists
        // update without a cross-fade.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.listRecycler.layoutManager = layoutManager
        binding.listRecycler.isNestedScrollingEnabled = false
        (binding.listRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The day's date is parsed and turned into start-of-day and end-of-day strings, which form
        // the range passed to loadSchedulesForDate.
        val moduleTo = formatDate(DateUtil.endOfDay(DateUtil.parseDashDate((dailyPlanDayModules.date))))
        val moduleFrom = formatDate(DateUtil.startOfDay(DateUtil.parseDashDate((dailyPlanDayModules.date))))
        val moduleIdList: ArrayList<String> = dailyPlanDayModules.moduleIdList

        visibleModuleCount = when {
            dailyPlanDayModules.moduleIdList.size >= 4 -> 4
            else -> dailyPlanDayModules.moduleIdList.size
        }

        // Each bind adds this observer with viewLifecycleOwner. The progress check means that only
        // the row at the expanded position acts on a schedule result.
        LiveDataUtils.asLiveData(viewModel.scheduleState).observe(viewLifecycleOwner) { resultState ->
            if (this@DailyPlanDayViewHolder.viewModel.progress.value == adapterPosition) {
                handleModulesState(resultState)
            }
        }

        // Download progress refreshes module download state, again only for the expanded row.
        videoViewModel.progress.observe(viewLifecycleOwner) {
            if (this@DailyPlanDayViewHolder.viewModel.progress.value == adapterPosition) {
                this@DailyPlanDayViewHolder.viewModel.updateModuleDownloadState()
            }
        }

        // Only Success results replace the module list; other states and null values are ignored.
        viewModel.updatedModuleList.observe(viewLifecycleOwner){ moduleState ->
            if (this@DailyPlanDayViewHolder.viewModel.progress.value == adapterPosition && moduleState != null) {
                when (moduleState) {
                    is RequestResult.Success -> updateModules(moduleFrom,moduleTo,moduleState)
                }
            }
        }

        // Observed with the view's context as owner, which must be a LifecycleOwner or the cast
        // throws. A null or other position collapses this row. The observer of an earlier bind is
        // removed first.
        progressObserver?.let { progressLiveData?.removeObserver(it) }
        val observer = Observer<Any?> {
            isExpanded = if (it == null || it != adapterPosition) {
                collapseModules()
                false
            } else {
                showExpandedState()
                true
            }

        }
        progressLiveData = LiveDataUtils.asLiveData(viewModel.progress).also {
            it.observe(itemView.context as LifecycleOwner, observer)
        }
        progressObserver = observer

        // update UI
        binding.titleView.text = DateUtil.formatDashDateLong(dailyPlanDayModules.date)
        // For example, 3 of 8 modules done shows "3/8 Modules".
        binding.messageView.text =
            dailyPlanDayModules.countOfProgress.toString() + "/" + moduleIdList.size + " Modules"
        // 3/8 × 100 = 37.5, which toInt truncates to 37. With no module ids this is 0.0/0.0 = NaN,
        // which toInt turns into 0.
        val per = (dailyPlanDayModules.countOfProgress * 1.0 / (moduleIdList.size * 1.0) * 100).toInt()
        binding.progressBar.progress = per

        // If this row is already the expanded one, as when it is rebound, its schedules are
        // reloaded and it opens. Otherwise it is collapsed.
        if (this@DailyPlanDayViewHolder.viewModel.progress.value == adapterPosition) {
            viewModel.loadSchedulesForDate(moduleFrom,moduleTo)
            showExpandedState()
            isExpanded = true
        } else {
            collapseModules()
            isExpanded = false
        }

        // A deep-link date expands this row using that date's range, not the row's own. The action
        // view shows only when the row's own date is today.
        if (dailyPlanDayModules.dateIfFromDailyPlanDeepLink != null) {
            val date = dailyPlanDayModules.dateIfFromDailyPlanDeepLink
            if (date != null) {
                val moduleTo = formatDate(DateUtil.endOfDay(DateUtil.parseDashDate((date))))
                val moduleFrom = formatDate(DateUtil.startOfDay(DateUtil.parseDashDate((date))))
                expandModules(moduleFrom,moduleTo)
                // The date string is split by position: characters 0–1, 3–4 and 6–9 are passed as
                // day, month and year. A string shorter than 10 characters throws
                // StringIndexOutOfBoundsException.
                val dateString = dailyPlanDayModules.date.substring(0,2)
                val monthString = dailyPlanDayModules.date.substring(3,5)
                val yearString = dailyPlanDayModules.date.substring(6,10)
                val dateToCompare = DateUtil.isDateMatchingToday(dateString,monthString,yearString)
                if (dateToCompare) {
                    binding.actionView.visibility = View.VISIBLE
                } else {
                    binding.actionView.visibility = View.GONE
                }
            }
        } else {
            // Without a deep link, today's row expands automatically and shows the action view.
            // For other days, only the action view is hidden.
            val dateString = dailyPlanDayModules.date.substring(0,2)
            val monthString = dailyPlanDayModules.date.substring(3,5)
            val yearString = dailyPlanDayModules.date.substring(6,10)
            val dateToCompare = DateUtil.isDateMatchingToday(dateString,monthString,yearString)
            if (dateToCompare) {
                expandModules(moduleFrom,moduleTo)
                binding.actionView.visibility = View.VISIBLE
            } else {
                hideExpandedState()
            }
        }

        // Tapping an open list sets the position to -1, which collapses every row through its
        // progress observer. Otherwise this row becomes the expanded one and its schedules load.
        binding.contentLayout.setOnClickListener {
            if (binding.listRecycler.visibility == View.VISIBLE) {
                viewModel.progress.value = -1
            } else {
                viewModel.progress.value = adapterPosition
                viewModel.loadSchedulesForDate(moduleFrom, moduleTo)
            }
        }
    }

    /**
     * Does nothing once pendingRefresh is true. Otherwise it marks this row as expanded, opens it,
     * requests the range, and then sets the flag so later calls return until it is cleared.
     */
    fun expandModules(moduleFrom: String, moduleTo: String) {
        if(viewModel.pendingRefresh)
            return
        isExpanded = true
        viewModel.progress.value = adapterPosition
        showExpandedState()
        viewModel.loadSchedulesForDate(moduleFrom, moduleTo)
        viewModel.pendingRefresh = true
    }


    /**
     * Returns an empty string when getFormattedDate throws ParseException. A null result makes the
     * !! throw NullPointerException, which is not caught here.
     */
    private fun formatDate(moduleFrom: Date): String {
        var formattedModuleDate: String = ""
        try {
            formattedModuleDate = RepoUtil.getFormattedDate(moduleFrom)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return formattedModuleDate
    }

    /**
     * Hides the list, the divider and the shimmer area, and turns the arrow icon back to 0
     * degrees.
     */
    private fun collapseModules() {
        binding.divider.visibility = View.GONE
        binding.iconView.rotation = 0f
        binding.listRecycler.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
    }

    /**
     * Loading shows shimmers, Success shows the modules, and any other state just hides the
     * shimmer area.
     */
    private fun handleModulesState(moduleStates: RequestResult<*>) {
        if (this@DailyPlanDayViewHolder.viewModel.progress.value == adapterPosition) {
            when (moduleStates) {
                is RequestResult.Loading<*> -> showLoadingShimmer()
                is RequestResult.Success<*> -> showModules(moduleStates)
                else -> binding.emptyLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Placeholders are rebuilt from scratch each time: old ones are removed, then
     * visibleModuleCount new ones are inflated. A count of zero leaves the area visible but empty.
     */
    private fun showLoadingShimmer() {
        binding.emptyLayout.removeAllViews()
        binding.emptyLayout.visibility = View.VISIBLE
        binding.listRecycler.visibility = View.GONE
        for (item in 1..visibleModuleCount) {
            val shimmerView: View =
                LayoutInflater.from(itemView.context)
                    .inflate(R.layout.module_loading_shimmer_layout, binding.emptyLayout, false)
            binding.emptyLayout.addView(shimmerView)
        }
    }


    private fun showModules(moduleStates: RequestResult.Success<*>) {
        moduleStates.data.toString()
        binding.emptyLayout.visibility = View.GONE
        if (moduleStates.data is ArrayList<*>) {
            // An empty or non-list result hides the shimmer and shows no modules.
            if ((moduleStates.data as ArrayList<*>).isNotEmpty()) {
                modulesAdapter.submitList(moduleStates.data as ArrayList<Any>)
                binding.listRecycler.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
            }
        }
    }

    private fun updateModules(moduleFrom: String, moduleTo: String, moduleStates: RequestResult.Success<*>) {
            modulesAdapter.submitList(moduleStates.data as ArrayList<Any>)
    }

    /**
     * The icon turns 180 degrees to mark the open state; collapseModules sets it back to 0.
     */
    private fun showExpandedState() {
        binding.listRecycler.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.iconView.rotation = 180f
    }

    /**
     * Only the action view is hidden; the list's visibility is left to the progress checks.
     */
    private fun hideExpandedState() {
        isExpanded = false
        binding.actionView.visibility = View.GONE
    }
}

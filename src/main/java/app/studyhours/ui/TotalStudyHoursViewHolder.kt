/*
 * Shows a total-study-hours dashboard card made of a Compose section and an optional horizontal
 * bar graph of watch logs. Each bindData call redraws the Compose content and shows or hides the
 * graph according to graphDataAvailable. The graph adapter, its maximum and the y-axis labels
 * persist across binds of the same holder and are rebuilt only when the maximum changes; the
 * watch-log list is resubmitted on every bind.
 */
package app.studyhours.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.totalstudyhours.TotalStudyHoursComposeUi
import app.databinding3.DashboardBinding
import app.obredex.contracts.ActionCallbacks
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.WatchLogs
import renlerel.SelectDashboardGraphAdapter
import kotlin.math.ceil

class TotalStudyHoursViewHolder(private val binding: DashboardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object TotalStudyHoursViewHolderCompanion {
        private val layoutRes = R.layout.item_total_study_hours
        val layoutResId: Int
            get() = layoutRes

        fun create(inflater: LayoutInflater, parent: ViewGroup): TotalStudyHoursViewHolder {
            val binding = DataBindingUtil.inflate<DashboardBinding>(
                inflater, layoutResId, parent, false
            )
            return TotalStudyHoursViewHolder(binding)
        }
    }

    private lateinit var adapter: SelectDashboardGraphAdapter
    private val items = mutableListOf<Any>()
    /**
     * The maximum the current adapter was built with, compared by equality on each bind to decide
     * whether to rebuild.
     */
    private var graphMax: Any? = null

    fun bindData(data: ClassAnalysisRankAndScoreData, tabNavigationListener: ActionCallbacks) {
        initComposeLayout(data, tabNavigationListener)
        // When graph data is missing, setupGraph is skipped, so the previous adapter and list stay
        // in place, only hidden.
        if (data.graphDataAvailable) {
            // graph data available
            binding.dashboardGraph.graphLayout.visibility = View.VISIBLE
            setupGraph(data, tabNavigationListener)
        } else {
            // graph data not available
            binding.dashboardGraph.graphLayout.visibility = View.GONE
        }
    }

    private fun setupGraph(
        data: ClassAnalysisRankAndScoreData,
        tabNavigationListener: ActionCallbacks
    ) {
        // Layout manager and decoration are set up once per holder; repeating it on
        // rebinds would stack item decorations.
        if (!::adapter.isInitialized) {
            binding.dashboardGraph.graphRecycler.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.dashboardGraph.graphRecycler.addItemDecoration(
                TotalStudyHoursItemDecoration(itemView.context)
            )
        }
        // The maximum is fixed when the adapter is built, so the adapter and labels are
        // rebuilt whenever a bind brings a different maximum.
        if (!::adapter.isInitialized || graphMax != data.maxWatchLogDuration) {
            graphMax = data.maxWatchLogDuration
            adapter = SelectDashboardGraphAdapter(data.maxWatchLogDuration)
            binding.dashboardGraph.graphRecycler.adapter = adapter
            // y-axis labels are five equal steps up to the longest watch duration
            val yAxisStep = ceil(data.maxWatchLogDuration / 5.0).toInt()
            binding.dashboardGraph.oneText.text = yAxisStep.toString()
            binding.dashboardGraph.twoText.text = (yAxisStep * 2).toString()
            binding.dashboardGraph.threeText.text = (yAxisStep * 3).toString()
            binding.dashboardGraph.fourText.text = (yAxisStep * 4).toString()
            binding.dashboardGraph.fiveText.text = (5 * yAxisStep).toString()
        }
        // ListAdapter diffs this against the previous list and ignores a resubmitted identical
        // instance, so changes made in place to watchLogs would not appear.
        adapter.submitList(data.watchLogs as MutableList<Any>)
    }

    private fun initComposeLayout(
        data: ClassAnalysisRankAndScoreData,
        tabNavigationListener: ActionCallbacks
    ) {
        binding.composeView.run {
            // setContent replaces the composition on every bind, so the Compose section always
            // reflects the latest data and listener.
            setContent {
                TbAppTheme {
                    // hideGraph is left to its default (bit 4 of the default mask).
                    TotalStudyHoursComposeUi.renderTotalStudyHours(data, tabNavigationListener, false, currentComposer, 0, 4)
                }
            }
        }
    }
}

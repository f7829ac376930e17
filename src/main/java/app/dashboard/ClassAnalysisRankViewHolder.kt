/*
 * Fills one dashboard card with a learner's rank, test score, study hours and attendance, plus an
 * optional weekly-average banner and a horizontal graph of watch logs. The companion's create
 * inflates the layout, and bind copies fields from ClassAnalysisRankAndScoreData into the
 * binding's views. bind calls setupInfoTooltips first, which hides the tooltip views and wires the
 * four info icons. HTML comparison strings pass through toSpanned. The adapter field lives across
 * binds, and whether it has been set tells bind if the graph list still needs its layout manager
 * and decoration.
 */
package app.dashboard

import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StudyStatsRankScoreBinding
import app.ui.dimens.setOnSingleClickListener
import com.dornerio.tbapp.analytics.AnalyticsManager
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.resource_module.R
import kotlin.math.ceil
import renlerel.SelectDashboardGraphAdapter
import selvolia.dashboard.adapter.SelvoLiaItemDecoration

class ClassAnalysisRankViewHolder(val binding: StudyStatsRankScoreBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Unset until the first bind. After that it is replaced on every bind, so it always holds the
     * adapter for the most recently bound item.
     */
    lateinit var adapter: SelectDashboardGraphAdapter

    companion object {
        fun layoutResource() = com.dornerio.tbapp.R.layout.item_select_dashboard_study_stats_rank_score

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
         * The cast assumes the layout's generated binding class is StudyStatsRankScoreBinding; any
         * other class would throw ClassCastException here.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): ClassAnalysisRankViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutResource(),
                parent,
                false
            ) as StudyStatsRankScoreBinding
            return ClassAnalysisRankViewHolder(
                binding
            )
        }
    }

    private val items = mutableListOf<Any>()
    /**
     * Tooltips are reset before any data is written, so a tooltip left open on a recycled view is
     * hidden before the new item appears.
     */
    fun bind(item: ClassAnalysisRankAndScoreData) {
        setupInfoTooltips()
        // Either value being non-blank shows both layouts. For example, myRank "" with myTestScore
        // "82" shows them, with an empty reviewText. Only when both are blank are the layouts
        // hidden.
        if (!item.myRank.isBlank() || !item.myTestScore.isBlank()) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.actionLayout.visibility = View.VISIBLE
            binding.reviewText.text = item.myRank
            binding.metaText.text = item.myTestScore
        } else {
            binding.bottomLayout.visibility = View.GONE
            binding.actionLayout.visibility = View.GONE
        }
        binding.dateText.text = item.totalRank
        // Comparison text is set only when enabled and non-empty, otherwise the view is cleared.
        if (item.showComparison && !item.testScoreComparison.isNullOrEmpty())
            // The comparison is parsed as HTML, so tags in the string become styled spans rather
            // than literal text.
            binding.discountText.text = toSpanned(item.testScoreComparison)
        else
            binding.discountText.text = ""
        binding.sixthText.text = item.bestInBatchTestScore
        binding.durationText.text = item.myTotalStudyHours
        if (item.showComparison && !item.studyHoursComparison.isNullOrEmpty())
            binding.priceText.text = toSpanned(item.studyHoursComparison)
        else
            binding.priceText.text = ""
        binding.thirdText.text = item.bestInBatchStudyHours
        binding.valueText.text = item.myAttendance
        // The banner depends on a flag from AnalyticsManager; when the flag is off, the banner is
        // hidden whatever the item holds.
        if (AnalyticsManager.getInstance().isWeeklyAverageComparisonEnabled()) {
            // increaseInWeeklyAverage picks both the style (green colour and background, or red)
            // and the string resource. The same three placeholders are filled in either branch.
            if (item.increaseInWeeklyAverage) {
                binding.ratingText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.algae_green
                    )
                )
                binding.ratingText.setBackgroundResource(R.drawable.bg_rounded_4dp_green)
                // Each replace swaps every occurrence of its token. If the resource lacks a token,
                // that replace leaves the text unchanged.
                binding.ratingText.text = itemView.context.getString(R.string.select_studied_more)
                    .replace(
                        "{average}",
                        item.weeklyAverage
                    )
                    .replace(
                        "{startDate}",
                        item.weeklyAverageStartDate
                    )
                    .replace(
                        "{endDate}",
                        item.weeklyAverageEndDate
                    )
            } else {
                binding.ratingText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.pale_red
                    )
                )
                binding.ratingText.setBackgroundResource(R.drawable.bg_rounded_4dp_red)
                binding.ratingText.text = itemView.context.getString(R.string.select_studied_less)
                    .replace(
                        "{average}",
                        item.weeklyAverage
                    )
                    .replace(
                        "{startDate}",
                        item.weeklyAverageStartDate
                    )
                    .replace(
                        "{endDate}",
                        item.weeklyAverageEndDate
                    )
            }
            // An empty end date hides the rating; otherwise it is shown.
            if (item.weeklyAverageEndDate.isNullOrEmpty()) {
                binding.ratingText.visibility = View.GONE
            } else {
                binding.ratingText.visibility = View.VISIBLE
            }
        } else {
            binding.ratingText.visibility = View.GONE
        }
        // The layout manager and decoration are set up only on the first bind; the adapter and
        // axis labels are rebuilt on each bind for the item's maxWatchLogDuration.
        if (!this::adapter.isInitialized) {
            with(binding.headerItem.graphRecyclerView) {
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                // addItemDecoration appends to a list, so adding it on every bind would stack
                // decorations. The isInitialized guard keeps it to one.
                addItemDecoration(
                    SelvoLiaItemDecoration(itemView.context)
                )
            }
        }
        // A fresh adapter is needed because maxWatchLogDuration is passed only through the
        // constructor.
        adapter = SelectDashboardGraphAdapter(item.maxWatchLogDuration)
        binding.headerItem.graphRecyclerView.adapter = adapter
        // Scrolls to the last watch log so the end of the list is in view when the card is shown.
        binding.headerItem.graphRecyclerView.scrollToPosition(item.watchLogs.size - 1)
        // Axis labels split the longest watch duration into five steps, in minutes.
        val maxTime = ceil(item.maxWatchLogDuration / 5.0).toInt()
        binding.headerItem.firstTimeLabel.text = "${maxTime}m"
        binding.headerItem.secondTimeLabel.text = "${maxTime * 2}m"
        binding.headerItem.thirdTimeLabel.text = "${maxTime * 3}m"
        binding.headerItem.fourthTimeLabel.text = "${maxTime * 4}m"
        binding.headerItem.fifthTimeLabel.text = "${maxTime * 5}m"

        // The list is submitted after the adapter is attached and the labels are set.
        adapter.submitList(item.watchLogs as MutableList<*>)
    }

    fun toSpanned(htmlString: String): Spanned {
        // From API 24, compact mode separates block elements with single line breaks. Older
        // versions fall back to the one-argument call, whose deprecation warning is suppressed.
        val result: Spanned = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlString)
        }
        return result
    }

    // Each info icon shows its own tooltip, hides the others, and hides it again after seven seconds.
    fun setupInfoTooltips() {

        // These five views start hidden on every bind; each click listener below then shows only
        // its own tooltip.
        binding.bottomIcon.visibility = View.GONE
        binding.bottomText.visibility = View.GONE
        binding.imageTwo.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.tagLayout.visibility = View.GONE

        // Attendance shows imageTwo and titleText. The delayed hide is posted on imageTwo and
        // fires 7000 ms after the tap.
        binding.attendanceInfoIv.setOnSingleClickListener {
            binding.bottomIcon.visibility = View.GONE
            binding.bottomText.visibility = View.GONE
            binding.imageTwo.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.tagLayout.visibility = View.GONE
            binding.detailsLayout.visibility = View.GONE
            binding.imageTwo.postDelayed({
                binding.imageTwo.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }, 7000)
        }

        // Study hours shows bottomIcon and bottomText, and the hide is posted on the icon that was
        // tapped.
        binding.totalStudyHoursInfoIv.setOnSingleClickListener {
            binding.bottomIcon.visibility = View.VISIBLE
            binding.bottomText.visibility = View.VISIBLE
            binding.imageTwo.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.tagLayout.visibility = View.GONE
            binding.detailsLayout.visibility = View.GONE
            binding.totalStudyHoursInfoIv.postDelayed({
                binding.bottomIcon.visibility = View.GONE
                binding.bottomText.visibility = View.GONE
            }, 7000)
        }

        // Test score shows tagLayout alone and hides the other tooltips.
        binding.testScoreInfoIv.setOnSingleClickListener {
            binding.bottomIcon.visibility = View.GONE
            binding.bottomText.visibility = View.GONE
            binding.imageTwo.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.tagLayout.visibility = View.VISIBLE
            binding.detailsLayout.visibility = View.GONE
            binding.tagLayout.postDelayed({
                binding.tagLayout.visibility = View.GONE
            }, 7000)
        }

        // Batch rank shows detailsLayout, and the hide is posted on detailsLayout itself.
        binding.batchRankInfoIv.setOnSingleClickListener {
            binding.bottomIcon.visibility = View.GONE
            binding.bottomText.visibility = View.GONE
            binding.imageTwo.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.tagLayout.visibility = View.GONE
            binding.detailsLayout.visibility = View.VISIBLE
            binding.detailsLayout.postDelayed({
                binding.detailsLayout.visibility = View.GONE
            }, 7000)
        }
    }
}

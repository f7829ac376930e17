/*
 * Fills one result card for a single test attempt: rank, score, accuracy, attempt counts,
 * percentile, best and average scores, an optional t-score, a cut-off row and a tooltip. bind
 * writes the plain fields and then calls the helpers in turn. The cut-off step registers an
 * observer on the view model's selected category, so the card keeps changing after bind returns.
 * The holder keeps the removal lambda for that observer, so each rebind first detaches the
 * previous item's observer. The tooltip shows on tap and hides itself through one delayed
 * Runnable.
 */
package app.analysis.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2SingleAttemptQuickStatusItem
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import com.dornerio.tbapp.test.analysis2.cutoffDropDown.TestAnalysisCutOffDropDownFragment
import app.config.AppPreferences
import app.test.databinding.TestResultBinding
import java.text.DecimalFormat

/**
 * The RecyclerView recycles this holder, so one instance is bound to many items over time; the
 * only state it keeps between binds is the observer removal lambda.
 */
class SingleAttemptQuickStatsViewHolder(
    private val binding: TestResultBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Detaches the category observer registered by the latest bind; it is null before the first
     * bind and when that item had no cut-offs.
     */
    private var removeCategoryObserver: (() -> Unit)? = null

    companion object Factory {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): SingleAttemptQuickStatsViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            val binding: TestResultBinding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false)
            return SingleAttemptQuickStatsViewHolder(binding)
        }

        fun getLayoutId() = R.layout.item_test_analysis_single_attempt_quick_stats_2
        const val spanCount = 8
    }

    fun bind(
        item: TestAnalysis2SingleAttemptQuickStatusItem,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle,
        lifecycleOwner: LifecycleOwner
    ) {

        binding.statsTitle.text = item.securedRank.toString()
        binding.totalQuestionText.text = "/" + item.totalStudents

        // Whole scores drop the decimal, so 42.0 shows as "42" while 42.5 stays "42.5"; the total
        // below follows the same rule.
        if (item.scoreSecured % 1.0 == 0.0) binding.scoreLabel.text = item.scoreSecured.toInt().toString()
        else binding.scoreLabel.text = item.scoreSecured.toString()
        if (item.totalScore % 1.0 == 0.0) binding.totalQuestionLabel.text = "/" + item.totalScore.toInt()
        else binding.totalQuestionLabel.text = "/" + item.totalScore.toString()

        binding.attemptText.text = item.accuracy.toString() + " %"
        binding.bottomTitle.text = item.attemptedQuesCount.toString()
        binding.timeSpentLabel.text = "/" + item.totalQuesCount.toString()

        binding.solutionTitle.text = item.percentile.toString() + " %"
        binding.title.text = item.bestScore.toString()
        binding.subtitle.text = item.avgScore.toString()

        // Attempts after the first hide the footer; a first attempt shows it.
        if (item.attemptNo > 1)
            binding.centerLayout.visibility = View.GONE
        else binding.centerLayout.visibility = View.VISIBLE

        binding.checkSolutions.text = item.correctQuestionCount.toString()
        binding.messageText.text = item.incorrectQuestionCount.toString()

        if (item.hasSkipOptionSupport) {
            binding.viewText.text = item.skippedOptionSelectedCount.toString()
            binding.thirdOptionText.text = (item.skippedQuestionCount ?: 0).toString()
            binding.thirdOptionCard.visibility = View.VISIBLE
        } else {
            // Without skip support this slot shows unattempted questions instead, so 100 total and
            // 80 attempted gives 20, and the third card is hidden.
            binding.viewText.text = (item.totalQuesCount - item.attemptedQuesCount).toString()
            binding.thirdOptionCard.visibility = View.GONE
        }

        bindTScore(item)
        // This shows the badge for a cleared item and hides it otherwise. The category observer in bindCutOffs may later show
        // or hide it by comparing the score with the cut-off midpoint.
        if (item.isCutOffCleared) binding.detailCard.visibility = View.VISIBLE
        else binding.detailCard.visibility = View.GONE
        // bindCutOffs runs after the badge is set so that its observer can override that
        // visibility for the selected category.
        bindCutOffs(item, viewModel, lifecycle, lifecycleOwner)
        bindTooltip(item)
    }

    private fun bindCutOffs(
        item: TestAnalysis2SingleAttemptQuickStatusItem,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle,
        lifecycleOwner: LifecycleOwner
    ) {
        // Without this, a recycled holder would keep an observer that writes the previous item's
        // cut-offs into these views.
        removeCategoryObserver?.invoke()
        removeCategoryObserver = null
        if (item.overAllCutOffList.isNotEmpty()) {
            // Falls back to "General" when no category is stored; the observer below overwrites it
            // so the dropdown opens on the latest selected category.
            var defaultCategory = AppPreferences.getCategory() ?: "General"

            val categoryObserver = Observer<String> { category ->
                bindCutOffForCategory(item, category)
                defaultCategory = category
            }
            // The registration is tied to lifecycleOwner, so it also ends when that owner is
            // destroyed.
            viewModel.selectedCategory.observe(lifecycleOwner, categoryObserver)
            removeCategoryObserver = { viewModel.selectedCategory.removeObserver(categoryObserver) }

            binding.detailLayout.setOnClickListener {
                // A new dropdown is built on every tap, seeded with whatever category
                // defaultCategory holds at tap time.
                val testAnalysisCutOffDropDownFragment =
                    TestAnalysisCutOffDropDownFragment(
                        viewModel,
                        defaultCategory,
                        lifecycle,
                        ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.pale_grey),
                        true
                    )
                testAnalysisCutOffDropDownFragment.bindDropDownAnchor(binding.doneIcon)
            }

            // If the observer has already run, defaultCategory holds that selection rather than
            // the stored one. When several entries share the category the last one wins, and with
            // no match this loop changes nothing.
            for (cutOffItem in item.overAllCutOffList) {
                if (cutOffItem.category == defaultCategory) {
                    binding.detailLayout.visibility = View.VISIBLE
                    // With the pattern "0.#" a bound of 45.0 prints "45" and 47.56 prints "47.6";
                    // a null bound leaves its side of the dash empty.
                    val formatter = DecimalFormat("0.#")
                    binding.centerTitle.text = defaultCategory
                    binding.doneText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.test_analysis_cutoff) + ": " + formatBound(formatter, cutOffItem.lowerBound) + "-" + formatBound(formatter, cutOffItem.upperBound)
                }
            }
        } else {
            binding.detailLayout.visibility = View.GONE
            binding.doneText.visibility = View.GONE
        }
    }

    private fun bindTScore(item: TestAnalysis2SingleAttemptQuickStatusItem) {
        // The card needs both the isASM flag and a non-null tScore; for example, 62.0 shows as
        // "62".
        if (item.isASM && item.tScore != null) {
            binding.infoCard.visibility = View.VISIBLE
            val formatter = DecimalFormat("0.#")
            binding.infoTitle.text = formatter.format(item.tScore).toString()
        } else {
            binding.infoCard.visibility = View.GONE
        }
    }

    private fun bindTooltip(item: TestAnalysis2SingleAttemptQuickStatusItem) {

        // The click listener is set only when there is text to show.
        if (item.infoTooltipText.isEmpty()) {
            binding.secondOptionIcon.visibility = View.GONE
        } else {
            binding.secondOptionIcon.visibility = View.VISIBLE
            binding.secondOptionIcon.setOnClickListener {
                showTooltip(item)
            }
        }
    }

    /**
     * The category observer calls this for every selection; it rewrites the cut-off label and
     * decides the badge for that category only.
     */
    private fun bindCutOffForCategory(item: TestAnalysis2SingleAttemptQuickStatusItem, category: String) {
        if (item.overAllCutOffList.isNotEmpty()) {
            item.overAllCutOffList?.let {
                for (cutOffItem in it) {
                    if (cutOffItem.category == category) {
                        val formatter = DecimalFormat("0.#")
                        binding.centerTitle.text = category
                        binding.doneText.text = itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.test_analysis_cutoff) + ": " + formatBound(formatter, cutOffItem.lowerBound) + "-" + formatBound(formatter, cutOffItem.upperBound)
                        // The cut-off counts as cleared once the score reaches the middle of its range
                        var cutOffAverage = 0.0
                        val lowerBound = cutOffItem.lowerBound
                        val upperBound = cutOffItem.upperBound
                        if (lowerBound != null && upperBound != null)
                            cutOffAverage = (lowerBound + upperBound) / 2.0
                        // Bounds of 40 and 50 give 45, so a score of 46 shows the badge and 44
                        // hides it; if either bound is null the midpoint stays 0.0.
                        if (item.scoreSecured >= cutOffAverage) binding.detailCard.visibility = View.VISIBLE
                        else binding.detailCard.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string for a missing bound so that the label still builds.
     */
    private fun formatBound(formatter: DecimalFormat, bound: Number?): String =
        if (bound != null) formatter.format(bound) else ""

    private fun showTooltip(item: TestAnalysis2SingleAttemptQuickStatusItem) {
        binding.secondOptionText.text = item.infoTooltipText
        binding.secondOptionCard.visibility = View.VISIBLE
        // The tooltip hides itself 4000 ms after being shown; each tap replaces the pending hide.
        binding.secondOptionCard.removeCallbacks(hideTooltip)
        binding.secondOptionCard.postDelayed(hideTooltip, 4000L)
    }

    /**
     * This stays a single instance so that removeCallbacks in showTooltip matches and cancels the
     * earlier post.
     */
    private val hideTooltip = Runnable { binding.secondOptionCard.visibility = View.GONE }
}

/*
 * Binds one comparison card in a test analysis list: a bar chart that sets the user's figure
 * beside the topper's and the average's for whichever metric chip is selected, plus an optional
 * horizontal section strip and an info tooltip. bind sets chip and icon visibility from the
 * CompareGraphItem flags, restores the remembered chip, and wires each chip to a handler that
 * clears all chips, selects one and calls bindBarLabels. bindBarLabels turns the largest of the
 * three values into five axis labels and passes the axis top to bindGraphStats. bindGraphStats
 * caps the three values per metric, builds three GraphSelectedStats and hands them to
 * bindGraphList, which installs a fresh CompareGraphAdapter. Across binds the holder keeps the
 * selected chip, the section adapter created on first use and the bar decorator added once.
 */
package app.analysis.compare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.dimens.ViewClickUtils

import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.GraphSelectedStats
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData
import com.dornerio.tbapp.resource_module.R as resource_module
import com.dornerio.tbapp.test.analysis2.viewholders.compareGraph.TestAnalysisBarGraphItemDecorator

import app.test.databinding.TestSectionBinding
import sectionselect.SectionAdapter
import sectionselect.SectionClickListener

import androidx.databinding.DataBindingUtil

/**
 * RecyclerView reuses holders, so every field here outlives a single bind call and can still hold
 * state from a different item.
 */
class CompareGraphViewHolder(val binding: TestSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only bindGraphList assigns this, and it replaces it on every chart rebuild; bind reads
     * isInitialized as the sign that a chart has been built at least once.
     */
    lateinit var adapter: CompareGraphAdapter
    /**
     * Replaced together with adapter in bindGraphList, so it always belongs to the chart currently
     * shown.
     */
    private var layoutManager: SmoothScrollLayoutManager? = null
    /**
     * Null until the first sectional bind, then reused, so later binds only push a new section
     * list into it.
     */
    private var sectionAdapter: SectionAdapter? = null
    /**
     * Holds the decorator that bind adds to itemsRv; nothing here removes or replaces it.
     */
    private var barGraphDecorator: TestAnalysisBarGraphItemDecorator? = null
    /**
     * The active metric chip, kept across binds and clicks; it starts on labelSeven, the score
     * chip, which is also the fallback when the T-score chip is hidden.
     */
    private var selectedChip: TextView = binding.labelSeven

    fun bind(compareGraphItem: CompareGraphItem, sectionClickListener: SectionClickListener) {
        // labelFive is the skipped-options chip: it is shown and deselected when the item supports
        // skipping, and hidden otherwise.
        if (compareGraphItem.hasSkipOptionSupport) {
            binding.labelFive.visibility = View.VISIBLE
            binding.labelFive.isSelected = false
        } else {
            binding.labelFive.visibility = View.GONE
        }
        // bindSectionalGraph runs only for sectional analysis, so sectionAdapter stays null in a
        // holder that has never shown a sectional item.
        if (compareGraphItem.isSectionalAnalysis) {
            binding.scrollHost.visibility = View.VISIBLE
            bindSectionalGraph(compareGraphItem, sectionClickListener)
        } else {
            binding.scrollHost.visibility = View.GONE
        }
        // The partial-marking chip, labelSix, is shown only when the item contains partial
        // questions.
        if (!compareGraphItem.doesContainPartialQuestions)
            binding.labelSix.visibility = View.GONE
        else
            binding.labelSix.visibility = View.VISIBLE
        // The T-score chip starts hidden on every bind and is revealed below only for an ASM item
        // with a non-null maxTScore; the labelEight branch of bindGraphStats dereferences
        // maxTScore with !!, so the chip must stay hidden in every other case.
        binding.labelEight.visibility = View.GONE
        if (compareGraphItem.isASM) { // inflate tscore for only ASM
            // For ASM items the time chip, labelNine, is hidden; every other item shows it.
            binding.labelNine.visibility = View.GONE
            compareGraphItem.maxTScore?.let{
                binding.labelEight.visibility = View.VISIBLE
            }

        } else
            binding.labelNine.visibility = View.VISIBLE


        // bindGraphList assigns adapter, so once a chart has been built, later binds skip this
        // block and do not stack a second decorator on itemsRv.
        if (!::adapter.isInitialized) {
            barGraphDecorator = TestAnalysisBarGraphItemDecorator()
            binding.itemsRv.addItemDecoration(barGraphDecorator!!)
        }

        // When the remembered chip is the T-score chip but this item hides it, selection falls
        // back to the score chip. Example: a holder last used for an ASM item with T-score
        // selected, then rebound to a non-ASM item, ends on labelSeven.
        if (selectedChip == binding.labelEight && binding.labelEight.visibility != View.VISIBLE) {
            selectedChip.isSelected = false
            selectedChip = binding.labelSeven
        }
        // The chart is rebuilt from the remembered chip's text on every bind, because the holder
        // may now show a different item with different stats.
        selectedChip.isSelected = true
        bindBarLabels(selectedChip.text, compareGraphItem)

        // Listeners are set again on each bind so every lambda captures the current
        // compareGraphItem rather than the one from an earlier bind.
        binding.labelTwo.setOnClickListener {
            onAttemptChipClick(compareGraphItem,it)

        }
        binding.labelFour.setOnClickListener {
            onIncorrectChipClick(compareGraphItem,it)
        }

        binding.labelThree.setOnClickListener {
            onCorrectChipClick(compareGraphItem,it)

        }
        binding.labelOne.setOnClickListener {
            onAccuracyChipClick(compareGraphItem,it)

        }

        binding.labelSix.setOnClickListener {
            onPartialChipClick(compareGraphItem,it)
        }

        binding.labelSeven.setOnClickListener {
            onScoreChipClick(compareGraphItem,it)
        }

        binding.labelNine.setOnClickListener {
            onTimeChipClick(compareGraphItem,it)
        }

        binding.labelEight.setOnClickListener {
            onTScoreChipClick(compareGraphItem,it)
        }
        binding.labelFive.setOnClickListener {
            onNoOptionChipClick(compareGraphItem,it)
        }
        // Three cases: a non-ASM item with more than one attempt gets the tooltip icon if it has
        // tooltip text, a non-ASM item with one attempt hides the icon, and an ASM item always
        // shows the icon, wired below.
        if (!compareGraphItem.isASM && compareGraphItem.attemptNo >1)
            bindInfoTooltip(compareGraphItem)
        else if (!compareGraphItem.isASM)
            binding.iconImage.visibility = View.GONE

        if(compareGraphItem.isASM){
            binding.iconImage.visibility = View.VISIBLE
            // A tap shows footerCard and a delayed task hides it after 3000 ms; for an ASM item
            // with more than one attempt the info tooltip is then shown, so the two cards appear
            // one after the other.
            ViewClickUtils.setDebouncedClickListener(binding.iconImage, 3000) {
                binding.footerCard.visibility = View.VISIBLE
                binding.footerCard.postDelayed({
                    binding.footerCard.visibility = View.GONE
                    if(compareGraphItem.attemptNo > 1){
                        showInfoTooltip(compareGraphItem)
                    }
                }, 3000)
            }
        }

    }

    /**
     * All chip handlers follow one pattern: a tap on the chip that is already selected does
     * nothing, otherwise every chip is cleared, this one is selected and stored in selectedChip,
     * and the axis and bars are rebuilt from its text.
     */
    private fun onTimeChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelNine.isSelected) {
            clearChipSelection()
            selectedChip = binding.labelNine
            binding.labelNine.isSelected = true
            bindBarLabels(binding.labelNine.text, compareGraphItem)
        }
    }

    /**
     * The T-score chip is clickable only while visible, which bind allows only when maxTScore is
     * non-null, and bindGraphStats needs that for this metric.
     */
    private fun onTScoreChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelEight.isSelected) {
            clearChipSelection()
            selectedChip = binding.labelEight
            binding.labelEight.isSelected = true
            bindBarLabels(binding.labelEight.text, compareGraphItem)
        }
    }

    private fun onPartialChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelSix.isSelected) {
            clearChipSelection()
            selectedChip = binding.labelSix
            binding.labelSix.isSelected = true
            bindBarLabels(binding.labelSix.text, compareGraphItem)
        }
    }

    private fun onScoreChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelSeven.isSelected) {
            clearChipSelection()
            selectedChip = binding.labelSeven
            binding.labelSeven.isSelected = true
            bindBarLabels(binding.labelSeven.text, compareGraphItem)
        }
        }
    /**
     * Unlike the other handlers, this one leaves selectedChip unchanged, so the next bind restores
     * whichever chip was stored before.
     */
    private fun onNoOptionChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if (!binding.labelFive.isSelected) {
            clearChipSelection()
            binding.labelFive.isSelected = true
            bindBarLabels(binding.labelFive.text, compareGraphItem)
        }
    }
    private fun onAccuracyChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelOne.isSelected) {
                    clearChipSelection()
            selectedChip = binding.labelOne
            binding.labelOne.isSelected = true
            bindBarLabels(binding.labelOne.text, compareGraphItem)
        }
    }

    private fun onCorrectChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelThree.isSelected) {
            clearChipSelection()
            selectedChip = binding.labelThree
            binding.labelThree.isSelected = true
            bindBarLabels(binding.labelThree.text, compareGraphItem)
        }
    }

    private fun onIncorrectChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelFour.isSelected) {
            clearChipSelection()
            selectedChip = binding.labelFour
            binding.labelFour.isSelected = true
            bindBarLabels(binding.labelFour.text, compareGraphItem)
        }
    }

    private fun onAttemptChipClick(compareGraphItem: CompareGraphItem, it: View) {
        if(!binding.labelTwo.isSelected) {
            clearChipSelection()
            selectedChip = binding.labelTwo
            binding.labelTwo.isSelected = true
            bindBarLabels(binding.labelTwo.text, compareGraphItem)
        }
    }

    /**
     * An empty infoToolTipText hides the icon, so no empty tooltip card can be opened.
     */
    private fun bindInfoTooltip(compareGraphItem: CompareGraphItem) {
        if (compareGraphItem.infoToolTipText.isEmpty()) {
            binding.iconImage.visibility = View.GONE
        } else {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setOnClickListener {
                onTooltipClick(compareGraphItem, it)
            }
        }
    }

    /**
     * The clicked view is not used; the tooltip text always comes from compareGraphItem.
     */
    private fun onTooltipClick(compareGraphItem: CompareGraphItem, it: View) {
        showInfoTooltip(compareGraphItem)
    }

    /**
     * Run through hideInfoTooltipRunnable; only the card's visibility changes, and its text stays
     * as last set.
     */
    private fun hideInfoTooltip() {
        binding.cardView.visibility = View.GONE
    }

    /**
     * Fills the horizontal section strip in detailsRv and scrolls it to the item's saved position.
     */
    private fun bindSectionalGraph(
        compareGraphItem: CompareGraphItem,
        listener: SectionClickListener,
    ) {
        // First sectional bind: creates the adapter with the listener given now and attaches a
        // horizontal layout manager once; later binds keep both.
        if (sectionAdapter == null) {
            sectionAdapter = SectionAdapter(itemView.context, listener)
            binding.detailsRv.layoutManager =
                SmoothScrollLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.detailsRv.adapter = sectionAdapter
            sectionAdapter?.submitList(
                compareGraphItem.sectionList as List<Any>,
            )
        } else {
            // The extra notifyDataSetChanged redraws every row, whatever submitList itself
            // updated.
            sectionAdapter?.submitList(
                compareGraphItem.sectionList as List<Any>,
            )
            sectionAdapter?.notifyDataSetChanged()
        }

        // A null scrollToPosition falls back to the first section.
        binding.detailsRv.scrollToPosition(
            compareGraphItem.scrollToPosition
                ?: 0,
        )

    }

    /**
     * Clears all nine chips, so each handler can then select exactly one.
     */
    private fun clearChipSelection() {
        binding.labelSeven.isSelected = false
        binding.labelTwo.isSelected = false
        binding.labelSix.isSelected = false
        binding.labelOne.isSelected = false
        binding.labelThree.isSelected = false
        binding.labelFour.isSelected = false
        binding.labelNine.isSelected = false
        binding.labelEight.isSelected = false
        binding.labelFive.isSelected = false
    }

    // axis labels in five equal steps up to the rounded maximum
    private fun bindBarLabels(selectedData: CharSequence, compareGraphItem: CompareGraphItem) {
        // The step is a fifth of the stat, rounded up. Example: user 37, topper 45, average 20
        // gives 47, 47 / 5.0 = 9.4, ceil 10, so the labels read 10, 20, 30, 40, 50. With all
        // values 0 the stat is 2, the step is ceil(0.4) = 1, and the labels read 1 to 5.
        val max = Math.ceil((getSelectedStat(selectedData.toString(), compareGraphItem)) / 5.0)
        binding.valueTwo.text = max.toInt().toString()
        binding.valueOne.text = (max * 2).toInt().toString()
        binding.footerText.text = (max * 3).toInt().toString()
        binding.countText.text = (max * 4).toInt().toString()
        binding.footerValue.text = (max * 5).toInt().toString()
        // The top label, step times 5, becomes the chart maximum; because the stat is at least the
        // largest value plus 2, every plotted value stays below it.
        bindGraphStats(selectedData.toString(), compareGraphItem, (max * 5).toInt())
    }

    /**
     * Returns, for the chip whose text equals selectedData, the largest of the user, topper and
     * average values plus 2, which bindBarLabels divides into axis steps.
     */
    private fun getSelectedStat(selectedData: String, compareGraphItem: CompareGraphItem): Int {
        fun leader(you: Int, top: Int, avg: Int): Int {
            // largest of the three values plus 2
            val mx = when {
                you >= top && you >= avg -> you
                top >= you && top >= avg -> top
                else                     -> avg
            }
            return mx + 2
        }

        // A missing single field counts as 0; the Int and Float overloads let one name serve both
        // kinds of field.
        fun nn(i: Int?) = i ?: 0
        fun nn(f: Float?) = f ?: 0f

        // Every branch except labelEight asserts these three with !!, so a missing stats object
        // throws there; the labelEight branch counts a missing one as 0.
        val u = compareGraphItem.userStats
        val t = compareGraphItem.topperStats
        val a = compareGraphItem.avgStats

        // Branches match the chips' displayed text and are tried in order, so the first equal text
        // wins. Text that matches no chip gives 0, which makes every axis label 0.
        return when (selectedData) {
            // Float stats are truncated by toInt before comparing, so an accuracy of 87.9 counts
            // as 87.
            binding.labelOne.text   -> leader(nn(u!!.accuracy).toInt(), nn(t!!.accuracy).toInt(), nn(a!!.accuracy).toInt())
            binding.labelTwo.text   -> leader(nn(u!!.attempts), nn(t!!.attempts), nn(a!!.attempts))
            binding.labelSix.text   -> leader(nn(u!!.partial),  nn(t!!.partial),  nn(a!!.partial))
            binding.labelFour.text  -> leader(nn(u!!.incorrect), nn(t!!.incorrect), nn(a!!.incorrect))
            binding.labelSeven.text -> leader(nn(u!!.score).toInt(),  nn(t!!.score).toInt(),  nn(a!!.score).toInt())
            binding.labelThree.text -> leader(nn(u!!.correct), nn(t!!.correct), nn(a!!.correct))
            binding.labelNine.text  -> leader(nn(u!!.time).toInt(),   nn(t!!.time).toInt(),   nn(a!!.time).toInt())
            binding.labelEight.text -> {
                val you = nn(u?.tScore)
                val top = nn(t?.tScore)
                val avg = nn(a?.tScore)
                leader(you, top, avg)
            }
            binding.labelFive.text  -> leader(nn(u!!.skippedOptionsCount), nn(t!!.skippedOptionsCount), nn(a!!.skippedOptionsCount))
            else -> 0
        }
    }

    /**
     * Builds the bars for the metric whose chip text is str, always in the order user, topper,
     * average. Each value is first capped for that metric, only the user entry gets true as its
     * fourth argument, and it uses the darker drawable of the pair. A str that matches no chip
     * builds nothing and leaves the previous chart in place.
     */
    private fun bindGraphStats(str: String, compareGraphItem: CompareGraphItem, max: Int) {
        if (str == binding.labelOne.text) {
            val graphStatList = arrayListOf<GraphSelectedStats>()
            // Accuracy is capped at 100: a stored 104.5 plots as 100, and a null stats object or
            // field plots as 0.
            val userPercent =
                if ((compareGraphItem.userStats?.accuracy ?: 0.0f) > 100.0f) 100.0f else (compareGraphItem.userStats?.accuracy
                    ?: 0.0f)
            val topperPercent =
                if ((compareGraphItem.topperStats?.accuracy ?: 0.0f) > 100.0f) 100.0f else (compareGraphItem.topperStats?.accuracy
                    ?: 0.0f)
            val avgPercent =
                if ((compareGraphItem.avgStats?.accuracy ?: 0.0f) > 100.0f) 100.0f else (compareGraphItem.avgStats?.accuracy
                    ?: 0.0f)
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userPercent,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_algae_green,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperPercent,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_light_green,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgPercent,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_light_green,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)

        } else if (str == binding.labelTwo.text) {
            // Attempt counts are capped at maxQues: with 50 questions, an average of 63 plots as
            // 50.
            val userAttempt = when {
                (compareGraphItem.userStats?.attempts ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.userStats?.attempts ?: 0
            }
            val topperAttempt = when {
                (compareGraphItem.topperStats?.attempts ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.topperStats?.attempts ?: 0
            }
            val avgAttempt = when {
                (compareGraphItem.avgStats?.attempts ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.avgStats?.attempts ?: 0
            }

            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userAttempt,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_blue_purple_1fa6cf,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperAttempt,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_bluish_65c3e0,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgAttempt,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_bluish_65c3e0,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)
        } else if (str == binding.labelSeven.text) {
            // Scores are capped at maxMarks: with 200 marks, a topper score of 210.5 plots as 200.
            val userScore = when {
                (compareGraphItem.userStats?.score ?: 0.0f) > compareGraphItem.maxMarks -> compareGraphItem.maxMarks
                else -> compareGraphItem.userStats?.score ?: 0.0f
            }
            val topperScore = when {
                (compareGraphItem.topperStats?.score ?: 0.0f) > compareGraphItem.maxMarks -> compareGraphItem.maxMarks
                else -> compareGraphItem.topperStats?.score ?: 0.0f
            }
            val avgScore = when {
                (compareGraphItem.avgStats?.score ?: 0.0f) > compareGraphItem.maxMarks -> compareGraphItem.maxMarks
                else -> compareGraphItem.avgStats?.score ?: 0.0f
            }
            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userScore,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_bluish_purple,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperScore,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_light_purple,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgScore,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_light_purple,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)
        } else if (str == binding.labelThree.text) {
            // Correct counts share the maxQues cap used for attempts.
            val userCorrect = when {
                (compareGraphItem.userStats?.correct ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.userStats?.correct ?: 0
            }
            val topperCorrect = when {
                (compareGraphItem.topperStats?.correct ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.topperStats?.correct ?: 0
            }
            val avgCorrect = when {
                (compareGraphItem.avgStats?.correct ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.avgStats?.correct ?: 0
            }
            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userCorrect,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_algae_green,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperCorrect,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_test_green,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgCorrect,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_test_green,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)
        } else if (str == binding.labelFour.text) {
            // Incorrect counts are capped at maxQues too, and they get the red drawables.
            val userInCorrect = when {
                (compareGraphItem.userStats?.incorrect ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.userStats?.incorrect ?: 0
            }
            val topperInCorrect = when {
                (compareGraphItem.topperStats?.incorrect ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.topperStats?.incorrect ?: 0
            }
            val avgInCorrect = when {
                (compareGraphItem.avgStats?.incorrect ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.avgStats?.incorrect ?: 0
            }
            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userInCorrect,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_test_red,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperInCorrect,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_light_red,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgInCorrect,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_light_red,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)
        } else if (str == binding.labelSix.text) {
            // Partial counts are capped at maxQues and get the orange drawables, which the
            // skipped-options branch also uses.
            val userPartial = when {
                (compareGraphItem.userStats?.partial ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.userStats?.partial ?: 0
            }
            val topperPartial = when {
                (compareGraphItem.topperStats?.partial ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.topperStats?.partial ?: 0
            }
            val avgPartial = when {
                (compareGraphItem.avgStats?.partial ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues
                else -> compareGraphItem.avgStats?.partial ?: 0
            }
            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userPartial,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_pumpkin_orange,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperPartial,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_light_orange,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgPartial,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_light_orange,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)
        } else if (str == binding.labelNine.text) {
            // Time values are capped at maxTime and keep their Float values.
            val userTime = when {
                (compareGraphItem.userStats?.time ?: 0.0f) > compareGraphItem.maxTime -> compareGraphItem.maxTime
                else -> compareGraphItem.userStats?.time ?: 0.0f
            }
            val topperTime = when {
                (compareGraphItem.topperStats?.time ?: 0.0f) > compareGraphItem.maxTime -> compareGraphItem.maxTime
                else -> compareGraphItem.topperStats?.time ?: 0.0f
            }
            val avgTime = when {
                (compareGraphItem.avgStats?.time ?: 0.0f) > compareGraphItem.maxTime -> compareGraphItem.maxTime
                else -> compareGraphItem.avgStats?.time ?: 0.0f
            }
            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userTime,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_light_mustard,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperTime,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_light_yellow,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgTime,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_light_yellow,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)
        } else if (str == binding.labelEight.text) {
            // The user's T-score is plotted as it is, while topper and average are capped at
            // maxTScore. maxTScore must be non-null here, because bind reveals the T-score chip,
            // and keeps it as the restored selection, only when it is.
            val userTscore = compareGraphItem.userStats?.tScore ?: 0
            val topperTscore =  if ((compareGraphItem.topperStats?.tScore ?: 0) <= compareGraphItem.maxTScore!!) {
                (compareGraphItem.topperStats?.tScore ?: 0 )
            }else{ compareGraphItem.maxTScore!!}

            val avgTscore = if ((compareGraphItem.avgStats?.tScore ?: 0) <= compareGraphItem.maxTScore!!) {
                (compareGraphItem.avgStats?.tScore ?: 0 )
            }else{ compareGraphItem.maxTScore!!}

            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userTscore,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.bg_top_rounded_7dp_dodger_blue,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperTscore,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.bg_top_rounded_7dp_light_dodger_blue,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgTscore,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.bg_top_rounded_7dp_light_dodger_blue,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)

        }else if (str == binding.labelFive.text) {
            // Skipped-option counts are capped at maxQues like the other per-question counts.
            val userSkip =
                when {
                    (compareGraphItem.userStats?.skippedOptionsCount
                        ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues

                    else -> compareGraphItem.userStats?.skippedOptionsCount ?: 0
                }
            val topperSkip =
                when {
                    (compareGraphItem.topperStats?.skippedOptionsCount
                        ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues

                    else -> compareGraphItem.topperStats?.skippedOptionsCount ?: 0
                }
            val avgSkip =
                when {
                    (compareGraphItem.avgStats?.skippedOptionsCount
                        ?: 0) > compareGraphItem.maxQues -> compareGraphItem.maxQues

                    else -> compareGraphItem.avgStats?.skippedOptionsCount ?: 0
                }
            val graphStatList = arrayListOf<GraphSelectedStats>()
            graphStatList.apply {
                add(
                    GraphSelectedStats(
                        userSkip,
                        itemView.context.getString(resource_module.string.you),
                        resource_module.drawable.top_rounded_14dp_pumpkin_orange,
                        true,
                    ),
                )
                add(
                    GraphSelectedStats(
                        topperSkip,
                        itemView.context.getString(resource_module.string.topper),
                        resource_module.drawable.top_rounded_14dp_light_orange,
                        false,
                    ),
                )
                add(
                    GraphSelectedStats(
                        avgSkip,
                        itemView.context.getString(resource_module.string.test_analysis_average),
                        resource_module.drawable.top_rounded_14dp_light_orange,
                        false,
                    ),
                )
            }
            bindGraphList(max, graphStatList)
        }
    }

    /**
     * max is a constructor argument of CompareGraphAdapter, so each rebuild creates a new adapter
     * and layout manager rather than updating the old ones. Scrolling to 0 before attaching starts
     * every new chart at its first bar.
     */
    private fun bindGraphList(max: Int, graphStatList: ArrayList<GraphSelectedStats>) {
        adapter = CompareGraphAdapter(itemView.context, max)
        layoutManager = SmoothScrollLayoutManager(
            binding.itemsRv.context,
            RecyclerView.HORIZONTAL,
            false,
        )
        layoutManager!!.scrollToPosition(0)
        binding.itemsRv.layoutManager = layoutManager
        binding.itemsRv.adapter = adapter
        // After this call adapter is initialized, which stops bind from adding the bar decorator
        // again.
        adapter.submitList(graphStatList as List<Any>)
    }

    /**
     * Fills the tooltip card with the item's text and shows it; called from the icon tap and after
     * the footer card in the ASM flow.
     */
    private fun showInfoTooltip(compareGraphItem: CompareGraphItem) {
        binding.emptyText.text = compareGraphItem.infoToolTipText
        binding.cardView.visibility = View.VISIBLE
        // The tooltip card hides itself after 4000 ms. Each call replaces the pending hide.
        binding.cardView.removeCallbacks(hideInfoTooltipRunnable)
        binding.cardView.postDelayed(hideInfoTooltipRunnable, 4000)
    }

    /**
     * One shared Runnable instance, so removeCallbacks in showInfoTooltip can find and cancel the
     * pending hide; a new lambda on each call would not match it.
     */
    private val hideInfoTooltipRunnable = Runnable { hideInfoTooltip() }

    companion object {
        /**
         * The layout inflated for every holder of this type.
         */
        private val layoutId = com.dornerio.tbapp.test.R.layout.item_test_analysis_graph_parent

        /**
         * Inflates with attachToParent false, since RecyclerView attaches item views itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): CompareGraphViewHolder {
            val binding = DataBindingUtil.inflate<TestSectionBinding>(inflater, layoutResId, parent, false)
            return CompareGraphViewHolder(binding)
        }

        /**
         * Read-only access to the layout id that create inflates.
         */
        val layoutResId: Int
            get() = layoutId
    }
}

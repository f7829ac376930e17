/*
 * Binds one row of a sectional analysis list: a horizontal, snapping list of section cards plus a
 * horizontal chip strip, both tied to the view model's progress position. The two adapters are
 * built on the first bind only, so a recycled holder reuses them and later binds just submit new
 * lists. Each bind first detaches the observers and scroll listener added by the previous bind,
 * then registers fresh ones for the current item. When the card list comes to rest its first
 * visible position goes to onChipClick, and the progress observer marks the chip at the emitted
 * index as selected and scrolls both lists there. Score-type items also show a cut-off category
 * selector, seeded from the saved category and then updated from the view model's category stream.
 */
package app.analysis.sectional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences as MySharedPreferences
import app.test.databinding.CategoryCutoffBinding
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalSummaryData
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import com.dornerio.tbapp.test.analysis2.cutoffDropDown.TestAnalysisCutOffDropDownFragment
import java.text.DecimalFormat

class SectionalSummaryViewHolder(val binding: CategoryCutoffBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SectionalSummaryData,
        lifecycleOwner: LifecycleOwner,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle
    ) {
        // Order matters: bindChips must run before observeChipSelection, since LiveData may
        // deliver a current value as soon as observe is called, and the observer reads the
        // lateinit chip adapter.
        bindSectionList(item, lifecycleOwner, viewModel, lifecycle)
        bindChips(item, lifecycleOwner, viewModel, lifecycle)
        observeScoreCategory(item, lifecycleOwner, viewModel, lifecycle)
        attachScrollListener(item, lifecycleOwner, viewModel, lifecycle)
        observeChipSelection(item, lifecycleOwner, viewModel, lifecycle)
        bindInfoIcon(item)
    }

    private fun bindInfoIcon(item: SectionalSummaryData) {
        // With no tooltip text the icon is hidden, so no tooltip can be opened for this item.
        if (item.infoTooltipText.isEmpty()) binding.dropDownIcon.visibility = View.GONE
        else {
            binding.dropDownIcon.visibility = View.VISIBLE
            binding.dropDownIcon.setOnClickListener {
                showInfoTooltip(item)
            }
        }
    }

    fun showInfoTooltip(item: SectionalSummaryData) {
        val categoryName = binding.categoryNameText
        categoryName.text = item.infoTooltipText
        binding.infoTooltipCard.visibility = View.VISIBLE

        // The tooltip hides itself after 4000 ms. Each tap replaces the pending hide.
        binding.infoTooltipCard.removeCallbacks(hideInfoTooltip)
        binding.infoTooltipCard.postDelayed(hideInfoTooltip, 4000)
    }

    /**
     * Kept as a single instance so that removeCallbacks in showInfoTooltip matches the pending
     * post; a new lambda on each call would never be cancelled.
     */
    private val hideInfoTooltip = Runnable {
        binding.infoTooltipCard.visibility = View.GONE
    }

    lateinit var sectionalSummaryAdapter: SectionalSummaryAdapter
    lateinit var sectionalSummaryChipAdapter: SectionChipAdapter
    private var chipLayoutManager: SmoothScrollLayoutManager? = null
    private var sectionLayoutManager: SmoothScrollLayoutManager? = null
    /**
     * One observer per score item, kept so the next bind can detach them; the lifecycle owner can
     * outlive this item, so leftover observers would keep redrawing the row with old data.
     */
    private val categoryObservers = mutableListOf<Observer<String>>()
    private var progressObserver: Observer<Int?>? = null
    private var sectionScrollListener: RecyclerView.OnScrollListener? = null


    private fun bindSectionList(
        item: SectionalSummaryData,
        lifecycleOwner: LifecycleOwner,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle
    ) {
        // Created once per holder; a recycled holder skips this block and only submits the new
        // list.
        if (!::sectionalSummaryAdapter.isInitialized) {
            sectionalSummaryAdapter = SectionalSummaryAdapter(itemView.context, lifecycleOwner, viewModel, lifecycle)
            sectionLayoutManager =
                SmoothScrollLayoutManager(binding.sectionChipsList.context, RecyclerView.HORIZONTAL, false)
            binding.sectionChipsList.layoutManager = sectionLayoutManager
            binding.sectionChipsList.adapter = sectionalSummaryAdapter
        }
        sectionalSummaryAdapter.submitList(item.listOfItems)
    }

    private fun applyDefaultCategory(item: SectionalAnalysisItem, category: String?) {
        // A null or empty category leaves the existing defaults untouched.
        if (category.isNullOrEmpty()) return
        // Only detail entries of type "type_score" get the category; in a list of a score entry
        // and an accuracy entry, only the score entry changes.
        item.sectionalAnalysisSectionDetailsItemList.filterIsInstance<SectionalAnalysisSectionDetailsItem>().forEach {
            if (it.type == "type_score") {
                it.defaultCategory = category
            }
        }
    }

    private fun bindChips(
        item: SectionalSummaryData,
        lifecycleOwner: LifecycleOwner,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle
    ) {
        if (!::sectionalSummaryChipAdapter.isInitialized) {
            sectionalSummaryChipAdapter = SectionChipAdapter(itemView.context, viewModel)
            chipLayoutManager = SmoothScrollLayoutManager(binding.itemList.context, RecyclerView.HORIZONTAL, false)
            binding.itemList.layoutManager = chipLayoutManager
            binding.itemList.adapter = sectionalSummaryChipAdapter
            // The snap helper goes on the card list, not the chip list, so a fling settles on one
            // card; being inside the guard, it is attached once per holder.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.sectionChipsList)
        }
        sectionalSummaryChipAdapter.submitList(item.listOfSectionalChipItem)
    }

    private fun observeScoreCategory(
        item: SectionalSummaryData,
        lifecycleOwner: LifecycleOwner,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle
    ) {
        categoryObservers.forEach { viewModel.category.removeObserver(it) }
        categoryObservers.clear()
        item.listOfItems.forEach {
            if (it is SectionalAnalysisItem && it.type == "type_score") {
                // The saved category drives the first render; "General" is used when none is
                // stored.
                val defaultCategory = MySharedPreferences.getCategory()
                bindCutOffRange(it, viewModel, lifecycle, defaultCategory ?: "General")
                // Observers from an earlier bind are removed first, so the range is rebound only
                // for the current items.
                val observer = Observer<String> { cat ->
                    bindCutOffRange(it, viewModel, lifecycle, cat)
                    applyDefaultCategory(it, cat)
                }
                categoryObservers.add(observer)
                viewModel.category.observe(lifecycleOwner, observer)
            }
        }
    }

    private fun observeChipSelection(
        item: SectionalSummaryData,
        lifecycleOwner: LifecycleOwner,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle
    ) {
        progressObserver?.let { viewModel.progress.removeObserver(it) }
        // Marks only the chip whose index equals the position; for position 2 over four chips the
        // flags become false, false, true, false.
        val observer = Observer<Int?> { position: Int? ->
            item.listOfSectionalChipItem.forEachIndexed { index, chip ->
                chip.isSelected = position == index
            }
            sectionalSummaryChipAdapter.submitList(item.listOfSectionalChipItem)
            // The same list instance is resubmitted after its chips were changed in place, so the
            // full notify is what makes the new selection redraw.
            sectionalSummaryChipAdapter.notifyDataSetChanged()
            // Both lists scroll to the same index, which relies on chip index and card index
            // referring to the same section.
            binding.itemList.scrollToPosition(position!!)
            binding.sectionChipsList.scrollToPosition(position)
        }
        progressObserver = observer
        viewModel.progress.observe(lifecycleOwner, observer)
    }

    private fun attachScrollListener(
        item: SectionalSummaryData,
        lifecycleOwner: LifecycleOwner,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle
    ) {
        sectionScrollListener?.let { binding.sectionChipsList.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling settles, report the list position to the view model
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After the snap settles, the first visible item is taken as the current card.
                    getSmoothScrollLayoutManager()?.let {
                        viewModel.onChipClick(it.findFirstVisibleItemPosition())
                    }
                }
            }
        }
        sectionScrollListener = listener
        binding.sectionChipsList.addOnScrollListener(listener)
    }

    /**
     * Returns the card list's layout manager; it stays null until bindSectionList has run once.
     */
    fun getSmoothScrollLayoutManager(): SmoothScrollLayoutManager? = sectionLayoutManager

    private fun bindCutOffRange(
        item: SectionalAnalysisItem,
        viewModel: TestAnalysis2ViewModel,
        lifecycle: Lifecycle,
        currentCategory: String,
    ) {
        DecimalFormat("0.#")
        // INVISIBLE rather than GONE keeps the space of the cut-off area, so the row height does
        // not change between items.
        if (item.cutOffRangeItemList.isNullOrEmpty()) {
            hideDropDown()
        } else {
            binding.cutoffLayout.visibility = View.VISIBLE
            item.cutOffRangeItemList?.forEach {
                // Only the range whose category equals the current one sets the title and click
                // action; if none matches, whatever the previous bind set stays in place.
                if (it.category == currentCategory) {
                    val categoryName = binding.titleText
                    categoryName.text = currentCategory
                    binding.infoTooltipIcon.visibility = View.VISIBLE

                    // The listener captures the category at bind time, so the drop-down opens
                    // labelled with the category that was current when this range was bound.
                    binding.cutoffLayout.setOnClickListener {
                        val dropDownIv = binding.infoTooltipIcon
                        showCutOffDropDown(viewModel, currentCategory, lifecycle, dropDownIv)
                    }
                }
            }
        }
    }

    private fun hideDropDown() {
        binding.cutoffLayout.visibility = View.INVISIBLE
    }


    private fun showCutOffDropDown(
        viewModel: TestAnalysis2ViewModel,
        cutOffButtonText: String,
        lifecycle: Lifecycle,
        anchorView: View
    ) {
        // A new drop-down is built on each click and anchored to the given view, with pale_grey
        // resolved from the item's context.
        TestAnalysisCutOffDropDownFragment(
            viewModel,
            cutOffButtonText,
            lifecycle,
            ContextCompat.getColor(itemView.context, com.dornerio.tbapp.resource_module.R.color.pale_grey),
            false
        ).bindDropDownAnchor(anchorView)
    }

    companion object {
        val layoutRes = R.layout.item_sectional_summary_analysis
        /**
         * Inflated with attachToParent false because RecyclerView adds the holder's view to the
         * parent itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            SectionalSummaryViewHolder(
                DataBindingUtil.inflate<CategoryCutoffBinding>(
                    inflater,
                    layoutRes,
                    parent,
                    false
                )
            )
    }
}

/*
 * Binds one summary card for a SectionalAnalysisItem. It picks which score texts to show, styles
 * the card by item type and fills a nested list of section details. It also listens to the view
 * model's category LiveData. When the category changes, the cut-off subtitle is recomputed and the
 * score detail rows get the new default category. The observer from the previous bind is detached
 * first, because the same holder is reused for other items. The nested adapter and its layout
 * manager are created once per holder and reused on later binds.
 */
package app.analysis.sectional

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import app.config.AppPreferences
import app.test.databinding.ListSummaryBinding
import java.text.DecimalFormat
import java.text.Format

class SectionalCriteriaViewHolder(private val context: Context, private val binding: ListSummaryBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    lateinit var sectionSummarySectionDetailsAdapter: SectionSummarySectionDetailsAdapter
    private var layoutManager: SmoothScrollLayoutManager? = null
    /**
     * These two fields keep the last registration so the next bind can remove that observer from
     * the same LiveData.
     */
    private var categoryObserver: Observer<String>? = null
    private var observedViewModel: TestAnalysis2ViewModel? = null

    fun bind(item: SectionalAnalysisItem, lifecycleOwner: LifecycleOwner, viewModel: TestAnalysis2ViewModel, lifecycle: Lifecycle) {
        // Visibility is set in every branch because a reused holder still carries the last item's
        // state. In the final branch, scoreScored "42" with totalScore "100" shows "42" over
        // "/100".
        if (item.hasNoOverAllAnalysis && item.type == "type_score") {
            binding.valueText.visibility = View.INVISIBLE
            binding.footerText.visibility = View.INVISIBLE
        }
        else if (item.type == "type_tscore" && item.scoreScored.isNullOrEmpty() && item.totalScore.isNullOrEmpty()){
            binding.footerText.visibility = View.INVISIBLE
            binding.valueText.visibility = View.VISIBLE
            binding.valueText.text = item.metadata
        }
        else if (item.type == "type_rank_percentile"){
            binding.valueText.visibility = View.INVISIBLE
            binding.footerText.visibility = View.INVISIBLE
        }
        else {
            binding.valueText.text = item.scoreScored
            binding.footerText.text = "/" + item.totalScore
            binding.footerText.visibility = View.VISIBLE
            binding.valueText.visibility = View.VISIBLE
        }

        // This draws the cut-off once, from the stored category preference, or "General" when
        // there is none.
        bindCutOffs(item, viewModel, lifecycle, AppPreferences.getCategory() ?: "General")
        // Re-evaluate cut-offs and section defaults whenever the selected category changes
        categoryObserver?.let { observedViewModel?.category?.removeObserver(it) }
        val observer = Observer<String> { categorySelectedInScoreChip ->
            bindCutOffs(item, viewModel, lifecycle, categorySelectedInScoreChip)
            updateDefaultCategory(item, categorySelectedInScoreChip)
        }
        categoryObserver = observer
        observedViewModel = viewModel
        // The observer is tied to lifecycleOwner, so LiveData drops it when the owner is
        // destroyed. If a value is already set, the observer also runs once the owner is active.
        viewModel.category.observe(lifecycleOwner, observer)

        // Accuracy, attempted and time hide the subtitle after the first bindCutOffs call. Any
        // type not listed keeps the background, icon and title from the earlier bind.
        when (item.type) {
            "type_score" -> {
                binding.root.setBackgroundResource(R.drawable.ic_analysis_score_2)
                binding.icon.setImageResource(R.drawable.bg_transparent)
                binding.titleText.text = itemView.context.getString(R.string.score)
            }
            "type_accuracy" -> {
                hideCutOffView()
                binding.root.setBackgroundResource(R.drawable.bg_7dp_light_green)
                binding.icon.setImageResource(R.drawable.ic_analysis_accuracy)
                binding.titleText.text = itemView.context.getString(R.string.accuracy)
            }
            "type_attempted" -> {
                hideCutOffView()
                binding.root.setBackgroundResource(R.drawable.bg_7dp_purpish_blue)
                binding.icon.setImageResource(R.drawable.ic_analysis_attempted)
                binding.titleText.text = itemView.context.getString(R.string.attempted)
            }
            "type_rank_percentile" -> {
                binding.root.setBackgroundResource(R.drawable.bg_7dp_light_red10)
                binding.icon.setImageResource(R.drawable.ic_rank_percentile)
                binding.titleText.text = itemView.context.getString(R.string.percentile_rank)
            }
            "type_time" -> {
                hideCutOffView()
                binding.root.setBackgroundResource(R.drawable.bg_7dp_light_mustard)
                binding.icon.setImageResource(R.drawable.ic_analysis_time)
                binding.titleText.text = itemView.context.getString(R.string.time)
            }
            "type_tscore" -> {
                binding.root.setBackgroundResource(R.drawable.bg_7dp_light_dodger_blue)
                binding.icon.setImageResource(R.drawable.ic_analysis_tscore)
                binding.titleText.text = itemView.context.getString(R.string.tscore)
            }
        }

        // This runs only on the first bind of this holder. Later binds reuse the adapter and only
        // submit the new list.
        if (!::sectionSummarySectionDetailsAdapter.isInitialized) {
            binding.recycler.adapter
            sectionSummarySectionDetailsAdapter = SectionSummarySectionDetailsAdapter(context)
            layoutManager = SmoothScrollLayoutManager(binding.recycler.context, LinearLayoutManager.VERTICAL, false)
            layoutManager!!.setOrientation(LinearLayoutManager.VERTICAL)
            binding.recycler.layoutManager = layoutManager
            binding.recycler.adapter = sectionSummarySectionDetailsAdapter
        }
        // The list is cast unchecked to MutableList<Any>, and ListAdapter diffs it against the
        // list it showed before.
        sectionSummarySectionDetailsAdapter?.submitList(item.sectionalAnalysisSectionDetailsItemList as MutableList<Any>)
    }

    /**
     * Every range entry is visited, so if several entries match selectedCategory, the last one
     * decides the text. If none match, the subtitle keeps its earlier text and visibility. Bounds
     * 45.0 and 52.5 format with "0.#" as "45-52.5".
     */
    private fun bindCutOffs(item: SectionalAnalysisItem, viewModel: TestAnalysis2ViewModel, lifecycle: Lifecycle, selectedCategory: String) {
        val df: Format = DecimalFormat("0.#")
        if(item.cutOffRangeItemList.isNullOrEmpty())
            hideCutOffView()
        else {
            item.cutOffRangeItemList?.forEach {

                    if(it.category  == selectedCategory) {
                        if(it.lowerBound == null || it.upperBound == null)
                            hideCutOffView()
                        else {
                            binding.subtitleText.text = itemView.context.getString(R.string.test_analysis_cutoff) + ": " + df.format(it.lowerBound) + "-" + df.format(it.upperBound)
                            binding.subtitleText.visibility = View.VISIBLE
                        }
                    }

            }
        }
    }

    /**
     * A null or empty category changes nothing. Otherwise only detail rows of type "type_score"
     * are changed, and they are changed in place.
     */
    private fun updateDefaultCategory(item: SectionalAnalysisItem, selectedCategory: String?){
        if(!selectedCategory.isNullOrEmpty()) {
            item.sectionalAnalysisSectionDetailsItemList.forEach {
                if (it is SectionalAnalysisSectionDetailsItem) {
                    if(it.type == "type_score")
                        it.defaultCategory = selectedCategory
                }
            }

            // This resubmits the same list instance, and ListAdapter ignores a list identical to
            // the current one. notifyDataSetChanged therefore forces the rows to rebind with the
            // new defaultCategory.
            if (::sectionSummarySectionDetailsAdapter.isInitialized) {
                sectionSummarySectionDetailsAdapter.submitList(item.sectionalAnalysisSectionDetailsItemList)
                sectionSummarySectionDetailsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun hideCutOffView(){
        // INVISIBLE still keeps the subtitle's space in the layout.
        binding.subtitleText.visibility = View.INVISIBLE
    }

    companion object {

        private val layoutResId = com.dornerio.tbapp.test.R.layout.item_sectional_summary_criteria

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): SectionalCriteriaViewHolder {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding = DataBindingUtil.inflate<ListSummaryBinding>(inflater, getLayoutResId(), parent, false)
            return SectionalCriteriaViewHolder(context, binding)
        }

        fun getLayoutResId(): Int {
            return layoutResId
        }
    }
}

/*
 * Shows the tests of one previous-year-paper group in a RecyclerView as a ListAdapter diffed by
 * PypGlobalDiffCallback. getItemViewType maps each Test item to its card layout id.
 * onCreateViewHolder turns that id into a PypTestViewHolder with the view model as listener.
 * onBindViewHolder gives the holder the item plus the constructor's fixed target count, lifecycle,
 * expansion flag, exam name, year label and source screen.
 */
package app.pyp.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.pyp_submodule.PypGlobalDiffCallback as PYPTestCardsDiffCallback
import com.dornerio.tbapp.ui.R

class PypIndividualTestsAdapter(
    private val viewModel: PreviousYearPaperViewModel,
    private val targetCount: Int?,
    private val lifecycle: Lifecycle,
    private var isExpanded: Boolean,
    private var examName: String?,
    private var yearLabel: String?,
    private val fromScreen: String

) : ListAdapter<Any, RecyclerView.ViewHolder>(PYPTestCardsDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The layout resource id doubles as the view type, so onCreateViewHolder matches on the
        // same value; every other item gets 0.
        return when (getItem(position)) {
            is IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test -> {
                R.layout.item_pyp_individual_target_cards
            }

            else -> 0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        getItem(position).run {
            // Only PypTestViewHolder is bound, and the cast relies on getItemViewType having
            // routed only Test items to that holder.
            when (holder) {
                is PypTestViewHolder -> holder.bind(
                    test = this as IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test,
                    targetPosition = targetCount,
                    lifecycle = lifecycle,
                    isSpecial = isExpanded,
                    section = examName,
                    subSections = yearLabel,
                    jallaRixListener = viewModel,
                    from = fromScreen
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Only Test items can be displayed: view type 0 yields null here, and the !! then throws a
        // NullPointerException.
        return when (viewType) {
            R.layout.item_pyp_individual_target_cards -> {
                PypTestViewHolder.Factory.create(
                    context = parent.context,
                    inflater = layoutInflater,
                    parent = parent,
                    listener = viewModel
                )
            }
            else -> {
                null
            }
        }!!
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}

package app.pyp.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.base.clickListeners.ReattemptTestClickInterface
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.pyp_submodule.PYPTestCardsDiffCallback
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

    /**
     * Only Test items get a real view type; anything else maps to 0, which onCreateViewHolder
     * cannot build.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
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
        // Holders other than PypTestViewHolder are left unbound.
        getItem(position).run {
            when (holder) {
                is PypTestViewHolder -> holder.bind(
                    data = this as IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test,
                    paidUserCount = targetCount,
                    lifecycle = lifecycle,
                    isExpanded = isExpanded,
                    targetName = examName,
                    targetYear = yearLabel,
                    viewModel = viewModel as ReattemptTestClickInterface,
                    fromScreen = fromScreen
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_pyp_individual_target_cards -> {
                PypTestViewHolder.factory.create(
                    context = parent.context,
                    layoutInflater = layoutInflater,
                    parent = parent,
                    viewModel = viewModel
                )
            }
            else -> {
                // Any view type other than the test card layout makes the !! below throw, so the
                // list must contain only Test items.
                null
            }
        }!!
    }

    /**
     * Narrows the visibility of ListAdapter.getItem to public without changing behaviour.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}

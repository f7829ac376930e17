/*
 * Builds the sectioned list of a previous-year-paper screen from mixed items: expanded and
 * collapsed year-wise target sections, an upload card, workshop and scholarship pagers, and an
 * empty placeholder for anything else. getItemViewType picks a view type per item class, and
 * onCreateViewHolder builds the matching holder with the view model as listener. onBindViewHolder
 * casts the item back and binds it with the view model's current target id and the constructor's
 * lifecycle and labels. Tapped expanded sections flip their own flag and are redrawn in place, and
 * bind exceptions are reported rather than thrown.
 */
package app.pyp.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.models.common.pyp.PypCollapsedStateViewType
import com.dornerio.tbapp.models.common.pyp.PypExpandedStateViewType
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.viewType.PreviousYearPaperUploadViewType
import com.dornerio.tbapp.pyp_submodule.PypGlobalDiffCallback as PyPDiffCallBack
import com.dornerio.tbapp.ui.R
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import scholarship.pager.ScholarshipPagerViewHolder
import scholarship.pager.WorkshopPagerViewHolder
import crash.CrashReporter

class PypSectionsAdapter(
    val viewModel: PreviousYearPaperViewModel,
    private val requireFragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private var isExpanded: Boolean,
    private var examName: String?,
    private var yearLabel: String?,
    private val fromScreen: String
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(PyPDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Three item kinds use their layout resource id as view type, workshops and scholarships
        // use the constants 1 and 2, and 0 marks unknown items. Generated resource ids are large
        // values, so these small constants do not collide with them.
        return when (getItem(position)) {
            is PypExpandedStateViewType -> R.layout.item_pyp_individual_yearwise_target
            is PypCollapsedStateViewType -> R.layout.item_pyp_individual_targets_collapsed_state
            is PreviousYearPaperUploadViewType -> com.dornerio.tbapp.test.R.layout.pyp_upload_pyp_card
            is ListOfWorkshops -> 1
            is ListOfScholarships -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Wrapping the whole bind sends a failed cast or a holder error to CrashReporter instead
        // of crashing the list; an EmptyItemViewHolder is still bound in that case.
        try {
            getItem(position).run {
                when (holder) {
                    is ExpandedYearWiseViewHolder -> {
                        holder.bind(
                            this as PypExpandedStateViewType,
                            viewModel.currentTargetId,
                            lifecycle,
                            isExpanded,
                            examName,
                            yearLabel,
                            fromScreen
                        )
                        // The listener is set again on every bind and captures this item object,
                        // so the toggle mutates the list's own instance. No new list is submitted,
                        // so no diff runs and the row must be refreshed directly.
                        holder.itemView.setOnClickListener {
                            // Toggles the expanded state of the clicked section
                            (this as PypExpandedStateViewType).apply {
                                expanded = !expanded
                            }
                            // Uses the holder's current position, so the tapped row is refreshed
                            // even if items shifted after bind.
                            val currentPosition = holder.adapterPosition
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                notifyItemChanged(currentPosition)
                            }
                        }
                    }

                    is CollapsedYearFilterViewHolder -> {
                        holder.bind(
                            this as PypCollapsedStateViewType,
                            viewModel.currentTargetId,
                            lifecycle,
                            isExpanded,
                            examName,
                            yearLabel,
                            fromScreen
                        )
                    }

                    is UploadCardViewHolder -> {
                        // The upload card is always bound with false as its second argument.
                        holder.bind(this as PreviousYearPaperUploadViewType, false)
                    }

                    is WorkshopPagerViewHolder -> {
                        val workshops = (this as ListOfWorkshops).list
                        // Registration taps reach the view model with the master class id, lesson
                        // id and enrollment flag that the holder reports.
                        holder.bind(workshops, "PYP Tab") { masterClassId, lessonId, isEnrolled ->
                            viewModel.registerWorkshop(
                                masterClassId,
                                lessonId,
                                isEnrolled
                            )
                        }
                    }
                    is ScholarshipPagerViewHolder -> {
                        val scholarships = (this as ListOfScholarships).list
                        // Each scholarship tap forwards its id to the view model.
                        holder.bindScholarships(scholarships, "PYP Tab") { scholarshipId ->
                            viewModel.registerScholarship(scholarshipId)
                        }
                    }

                    is EmptyItemViewHolder -> holder.bind()
                }
            }
        } catch (e: Exception) {
            (holder as? EmptyItemViewHolder)?.bind()
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        // Cases mirror getItemViewType; any value without a branch, including 0, falls through to
        // EmptyItemViewHolder, so unknown items still get a holder.
        return when (viewType) {
            R.layout.item_pyp_individual_yearwise_target -> {
                ExpandedYearWiseViewHolder.factory.create(
                    parent.context,
                    layoutInflater,
                    parent,
                    viewModel
                )
            }

            R.layout.item_pyp_individual_targets_collapsed_state -> {
                CollapsedYearFilterViewHolder.factory.create(
                    parent.context,
                    layoutInflater,
                    parent,
                    viewModel
                )
            }

            com.dornerio.tbapp.test.R.layout.pyp_upload_pyp_card -> {
                UploadCardViewHolder.create(
                    context = parent.context,
                    inflater = layoutInflater,
                    parent = parent,
                    clickListener = viewModel
                )
            }

            1 -> {
                // workshops
                WorkshopPagerViewHolder.factory.create(parent)
            }

            2 -> {
                ScholarshipPagerViewHolder.create(parent)
            }

            else -> {
                EmptyItemViewHolder.create(parent)
            }
        }
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}

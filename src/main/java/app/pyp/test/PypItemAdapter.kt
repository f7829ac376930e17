/*
 * Feeds a RecyclerView with a list of mixed item types. getItemViewType maps each item's class to
 * a layout id, onCreateViewHolder turns that same id back into the matching holder, and
 * onBindViewHolder casts the item by holder class, so the three switches must stay paired. The
 * view model is handed to several holders as their listener, and ListAdapter with
 * PypGlobalDiffCallback works out the changes whenever a new list is submitted.
 */
package app.pyp.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.SectionTitleViewHolder
import app.galtaro.ui.StudentTargetsViewHolder
import app.talnevik.UnlockWithTalneVikViewHolder
import chapteractions.ChapterActionHandler
import app.pyp.PreviousYearPaperViewModel
import app.pyp.TrendingExamsViewHolder
import app.pyp2.AttemptDateViewHolder
import app.pyp2.SuperGroupTargetsViewHolder as DeeplinkRouter
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery
import com.dornerio.tbapp.models.viewType.PreviousYearPaperUploadViewType
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.pyp_submodule.PypGlobalDiffCallback
import com.dornerio.tbapp.pyp_submodule.pyp_search.SearchQueryViewHolder
import com.dornerio.tbapp.referral.ReferralCardViewHolder
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import com.dornerio.tbapp.ui.R

/**
 * viewModel is passed to the factories and binds of several holders, while lifecycle and
 * fromScreen go only to the paper cards; the item type is Any, so all type safety rests on the
 * class checks below.
 */
class PypItemAdapter(
    private val viewModel: PreviousYearPaperViewModel,
    private val requireFragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val fromScreen: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(PypGlobalDiffCallback()) {
    /**
     * Maps each item class to a view type. UnlockWithTalneVikComponentDataItem has no layout id
     * here and uses the literal 10001. Any other class gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Layout ids double as view types, so a new item class needs a branch here and one with
        // the same key in onCreateViewHolder. For example, a Target returns
        // layout_pyp_trending_exams_item, which creates a TrendingExamsViewHolder, whose bind then
        // casts the item back to Target.
        return when (val item = getItem(position)) {
            is SectionTitleViewType2 -> R.layout.exam_item_section_title
            is StudentTargetsResponse -> R.layout.students_target_horizontal_holder
            is ReferralCardResponse -> com.dornerio.tbapp.referral.R.layout.referral_card_layout
            is TargetSuperGroupResponse -> R.layout.new_exam_categories_design
            is SuperGroupTargets_PyPResponse -> R.layout.new_examcategories_grouped_targets_design
            is Target -> R.layout.layout_pyp_trending_exams_item
            is SearchQuery -> R.layout.onboarding_search_item
            is IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test -> R.layout.item_pyp_individual_target_cards
            is PreviousYearPaperUploadViewType -> com.dornerio.tbapp.test.R.layout.pyp_upload_pyp_card
            is UnlockWithTalneVikComponentDataItem -> 10001
            else -> {
                // 0 is not a key in onCreateViewHolder, so such items fall to EmptyItemViewHolder.
                0
            }
        }
    }

    /**
     * Binds by holder type, and each cast assumes getItemViewType sent that item class to that
     * holder. EmptyItemViewHolder matches no branch and is left unbound. viewModel is the paper
     * cards' reattempt listener. The pass-pro holder uses a
     * safe cast and gets null instead. Upload cards are always bound with isWide = true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches are keyed on holder class, not on the view type, so changing which holder a
        // layout creates changes which cast runs here. Paper cards always get 0 as their second
        // argument rather than the position, and trending cards get false and two nulls.
        when (holder) {
            is SectionTitleViewHolder -> holder.bind(getItem(position) as SectionTitleViewType2)
            is SearchQueryViewHolder -> holder.bind(getItem(position) as SearchQuery)
            is StudentTargetsViewHolder ->
                holder.bind(getItem(position) as StudentTargetsResponse)
            is ReferralCardViewHolder -> holder.bind(getItem(position) as ReferralCardResponse)
            is UploadCardViewHolder -> holder.bind(getItem(position) as PreviousYearPaperUploadViewType, true)
            is AttemptDateViewHolder -> holder.bind(getItem(position) as TargetSuperGroupResponse?)
            is TrendingExamsViewHolder -> holder.bind(getItem(position) as Target, false, null, null)
            is DeeplinkRouter -> holder.bind(getItem(position) as SuperGroupTargets_PyPResponse)
            is PypTestViewHolder -> holder.bind(
                getItem(position) as IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test,
                0, lifecycle,
                jallaRixListener = viewModel,
                from = fromScreen
            )

            is UnlockWithTalneVikViewHolder-> holder.bind(
                getItem(position) as UnlockWithTalneVikComponentDataItem,
                viewModel as? ChapterActionHandler
            )

        }
    }

    /**
     * RecyclerView reuses a created holder for later items of the same view type, so anything that
     * varies per item must be set in onBindViewHolder, not here. The view model goes in as
     * listener to the category, grouped-target, paper and upload holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Context and inflater both come from the parent, so holders pick up its theme.
        val context = parent.context
        return when (viewType) {
                R.layout.exam_item_section_title -> SectionTitleViewHolder.factory.create(context, layoutInflater, parent)
                R.layout.onboarding_search_item -> SearchQueryViewHolder.Factory.create(
                    context,
                    layoutInflater,
                    parent
                )
                R.layout.students_target_horizontal_holder -> StudentTargetsViewHolder.create(
                    context,
                    layoutInflater,
                    parent
                )

                // The referral holder gets no context and a fixed source string rather than
                // fromScreen.
                com.dornerio.tbapp.referral.R.layout.referral_card_layout ->
                    ReferralCardViewHolder.create(layoutInflater, parent, "pypDashboard")

                R.layout.new_exam_categories_design -> AttemptDateViewHolder.factory.create(
                    context,
                    layoutInflater,
                    parent,
                    viewModel
                )

                R.layout.new_examcategories_grouped_targets_design ->
                    DeeplinkRouter.factory.create(context, layoutInflater, parent,viewModel)

                R.layout.layout_pyp_trending_exams_item ->
                    TrendingExamsViewHolder.Companion().create(context, layoutInflater, parent)

                R.layout.item_pyp_individual_target_cards ->
                    PypTestViewHolder.Factory.create(
                        context,
                        layoutInflater,
                        parent,
                        viewModel
                    )

                // viewModel goes in as a nullable listener; see UploadCardViewHolder for how a
                // null is handled.
                com.dornerio.tbapp.test.R.layout.pyp_upload_pyp_card -> UploadCardViewHolder.create(
                    context,
                    layoutInflater,
                    parent, viewModel
                )
                // Must stay equal to the literal 10001 returned for
                // UnlockWithTalneVikComponentDataItem in getItemViewType.
                10001->
                    UnlockWithTalneVikViewHolder.factory.create(layoutInflater, parent)

                else -> EmptyItemViewHolder.create(parent)
            }
    }
    companion object

    /**
     * Made public so code outside the adapter can read an item by position; it returns Any, so
     * callers must type-check, and the position must lie within the submitted list.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }


}

/*
 * Turns a flat list of model objects of many classes into RecyclerView rows, one row layout per
 * class. getItemViewType maps each item's class to a number, and onCreateViewHolder turns that
 * number into the matching holder. onBindViewHolder then picks the bind call by the holder's class
 * and casts the item to the model that holder expects. The three view models passed in are shared
 * by all rows and handed to holders for data and click handling. The list itself arrives through
 * the ListAdapter base, which diffs each new list with RecommendedBrariTixDiffCallback.
 */
package braritix

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.referral.ReferralStripViewHolder
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import com.dornerio.tbapp.android.recommendedBrariTix.ElitePitchForPassUserViewModel
import com.dornerio.tbapp.android.recommendedBrariTix.RecommendedBrariTixDiffCallback
import app.testseries.adapters.ExploreCategoriesClickListener
import testseries.viewholder.SuperGroupClickListener
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.passes.RecommendedPagePitchData
import com.dornerio.tbapp.models.passes.RecommendedTalneVikMaxSubscription
import com.dornerio.tbapp.models.passes.RecommendedPassSubscription
import com.dornerio.tbapp.models.passes.RecommendedPlansCoupons
import com.dornerio.tbapp.models.passes.ViewAllPlansDataClass
import com.dornerio.tbapp.models.passes.models.WelriRaPitchOnPassPageItem
import com.dornerio.tbapp.models.referral.ReferInformationItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPageFAQItem
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.ui.EmptyItemViewHolder

import testseries.explore.TestSeriesExploreViewModel
import testseries.viewholder.StateCategoriesViewHolder
import testseries.viewholder.SubsectionsViewHolder

import examcategories.TestCategoryViewHolder

import carousel.LoopingBannerViewHolder

import passes.ElitePitchViewHolder
import passes.RecommendedGlobalPassViewHolder
import passes.RecommendedPagePitchViewHolder
import passes.RecommendedTalneVikViewHolder
import passes.RecommendedPlansCouponsViewHolder
import passes.PassFaqViewHolder
import passes.ViewAllPlansViewHolder

/**
 * Shows a mixed list of section items, one view type per model class, diffed by
 * RecommendedBrariTixDiffCallback. The combined-pass view model must also implement
 * TargetTypeClickListener and TestSeriesStateCategoryClickInterface, because binding casts it to
 * both; otherwise binding those rows throws ClassCastException.
 */
class RecommendedBrariTixAdapter(
    private val testSeriesExploreViewModel: TestSeriesExploreViewModel,
    private val recommendedBrariTixViewModel: BrariTixViewModel2,
    private val elitePitchForPassUserViewModel: ElitePitchForPassUserViewModel
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(RecommendedBrariTixDiffCallback()) {

    /**
     * One pool passed to every TestCategoryViewHolder bind, so the nested lists inside those rows
     * reuse each other's recycled views instead of each keeping its own.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    companion object {}

    /**
     * Checks the item's class in order and returns the first match; the codes 1000 to 1012 must
     * stay in step with onCreateViewHolder. 1007 and 1008 are listed out of numeric order but
     * still pair correctly: a RecommendedPassSubscription gets 1008, which creates a
     * RecommendedGlobalPassViewHolder, and a RecommendedTalneVikMaxSubscription gets 1007, which
     * creates a RecommendedTalneVikViewHolder. Any class not listed yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReferInformationItem -> 1000
            is TestCategoryResponse -> 1001
            is ListOfTitleCountDescriptionTypeFilter -> 1002
            is StateSupergroup -> 1003
            is TestSeriesExploreSectionTitle -> 1004
            is ViewAllPlansDataClass -> 1005
            is RecommendedPlansCoupons -> 1006
            is RecommendedPassSubscription -> 1008
            is RecommendedTalneVikMaxSubscription -> 1007
            is AppBannerData -> 1009
            is SyriLinPageFAQItem -> 1010
            is RecommendedPagePitchData -> 1011
            is WelriRaPitchOnPassPageItem -> 1012

            else -> 0
        }
    }

    /**
     * Dispatch is on the holder's class, not the item's, so each cast below holds only because the
     * holder was created from that item's view type. A holder made for the fallback 0 type matches
     * no branch and is left unbound.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // recommendedBrariTixViewModel is cast to ExploreCategoriesClickListener for subsection
        // rows and to SuperGroupClickListener for state rows, so it must implement both or those
        // binds throw ClassCastException. ViewAllPlansViewHolder and ElitePitchViewHolder ignore
        // the item and take only a view model, and the banner row gets a callback that does
        // nothing.
        when (holder) {
            is ReferralStripViewHolder -> holder.bind(item as ReferInformationItem)
            is TestCategoryViewHolder -> holder.bind(
                testSeriesExploreViewModel,
                item as TestCategoryResponse,
                recycledViewPool,
                recommendedBrariTixViewModel
            )
            is SubsectionsViewHolder -> holder.bind(
                item as ListOfTitleCountDescriptionTypeFilter,
                recommendedBrariTixViewModel as ExploreCategoriesClickListener
            )
            is StateCategoriesViewHolder -> holder.bind(
                item as StateSupergroup,
                recommendedBrariTixViewModel as SuperGroupClickListener
            )
            is TestSeriesSectionTitleViewHolder -> holder.bind(item as TestSeriesExploreSectionTitle)
            is ViewAllPlansViewHolder -> holder.bindViewAllClick(recommendedBrariTixViewModel)
            is RecommendedPlansCouponsViewHolder -> holder.bind(item as RecommendedPlansCoupons,
                recommendedBrariTixViewModel)
            is RecommendedGlobalPassViewHolder -> holder.bind(item as RecommendedPassSubscription,
                recommendedBrariTixViewModel)
            is RecommendedTalneVikViewHolder -> holder.bind(item as RecommendedTalneVikMaxSubscription,
                recommendedBrariTixViewModel)
            is LoopingBannerViewHolder -> holder.setView(false, true, item as AppBannerData) { _, _ -> }
            is PassFaqViewHolder -> holder.bindFaqs(item as SyriLinPageFAQItem, recommendedBrariTixViewModel)
            is RecommendedPagePitchViewHolder -> holder.bind(item as RecommendedPagePitchData)
            is ElitePitchViewHolder -> holder.bind(elitePitchForPassUserViewModel)
        }
    }

    /**
     * Builds the holder for a code returned by getItemViewType, inflating with the parent's
     * context; 0 and any other unmapped code fall to EmptyItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only the referral row needs a FragmentManager. findFragment walks up from parent to
            // the hosting fragment and throws IllegalStateException if the RecyclerView is not
            // inside one; that fragment's childFragmentManager is passed on.
            1000 -> ReferralStripViewHolder.create(
                parent.context,
                layoutInflater,
                parent,
                FragmentManager.findFragment<Fragment>(parent).childFragmentManager
            )
            1001 -> TestCategoryViewHolder.create(layoutInflater, parent)
            1002 -> SubsectionsViewHolder.factory.create(layoutInflater, parent)
            1003 -> StateCategoriesViewHolder.factory.create(layoutInflater,
                parent)
            1004 -> TestSeriesSectionTitleViewHolder.companion.create(parent.context,
                layoutInflater,
                parent)
            1005 -> ViewAllPlansViewHolder.create(layoutInflater, parent)
            1006 -> RecommendedPlansCouponsViewHolder.create(layoutInflater, parent)
            1007 -> RecommendedTalneVikViewHolder.create(layoutInflater, parent)
            1008 -> RecommendedGlobalPassViewHolder.factory.create(layoutInflater, parent)
            1009 -> LoopingBannerViewHolder.create(layoutInflater, parent, "")
            1010 -> PassFaqViewHolder.create(layoutInflater, parent)
            1011 -> RecommendedPagePitchViewHolder.create(layoutInflater, parent)
            1012 -> ElitePitchViewHolder.factory.create(layoutInflater, parent)


            else -> EmptyItemViewHolder.create(parent)
        }
    }
}

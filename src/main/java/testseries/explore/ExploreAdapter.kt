/*
 * Shows a test-series explore feed in one RecyclerView whose list holds items of many unrelated
 * model classes, each sent by its class to its own view holder. getItemViewType turns an item's
 * class into an integer: either a layout resource id or a small literal from 1 to 16.
 * onCreateViewHolder turns that integer back into a holder, and onBindViewHolder picks the binding
 * by holder class and casts the item to the model that holder expects. The three methods must stay
 * in step, so a new model needs a matching branch in each. Many holders report user actions to the
 * shared TestSeriesExploreViewModel.
 */
package testseries.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import app.testseries.TestSeriesViewHolder
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import app.testseries.ui.PopularTestSeriesViewHolder
import app.viewholders.CouponViewHolder
import app.viewholders.TalneVikPitchCardViewHolder
import app.viewholders.TestPassViewHolder
import carousel.LoopingBannerViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestExploreListDiffCallBack
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.mockTest.PassExpiredComponentData
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPostPurchaseComponent
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.passes.models.HowItWorks
import com.dornerio.tbapp.models.passes.models.TalneVikPitchCardData
import com.dornerio.tbapp.models.preparationAnalysis.PreparationAnalysisEntryPointData
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData
import com.dornerio.tbapp.models.testSeries.BookPDFPitchData
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.models.testSeries.explore.EnrolledExamsSectionTitleViewAllViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType
import com.dornerio.tbapp.models.testSeries.explore.NorreRenEntryPointType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.YourExamsSectionTitleViewAllViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse
import com.dornerio.tbapp.payment.R as PaymentR
import com.dornerio.tbapp.referral.R as ReferralR
import com.dornerio.tbapp.referral.ReferralCardViewHolder
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import explore.viewholders.UniqueFeatureViewHolder
import app.jallarix.ViewAttemptedTestCardViewHolder
import explore.viewholders.WelriRaPurchasedViewHolder
import explore.viewholders.WelriRaViewHolder
import explore.viewholders.NorreRenEntryPointViewHolder
import explore.viewholders.TestPassStartsFromViewHolder
import explore.viewholders.PreparationAnalysisViewHolder
import bookpitch.BookPDFPitchViewHolder
import enrolledexams.EnrolledExamsSectionTitleViewHolder
import examcategories.TestCategoryViewHolder
import yourexams.YourExamsSectionTitleViewHolder
import purchasestate.PassPurchaseStateViewHolder
import passes.viewholders.HowItWorksViewHolder
import scholarship.pager.ScholarshipPagerViewHolder
import scholarship.pager.WorkshopPagerViewHolder
import testseries.viewholder.StateCategoriesViewHolder
import testseries.viewholder.SubsectionsViewHolder
import app.nps.ui.NpsDashboardViewHolder
import live.panel.LivePanelListViewHolder
import live.panel.LivePanelSectionTitleViewHolder

/**
 * Items are typed Any, so the compiler checks none of the model-to-holder pairings; only the when
 * branches below check them, at runtime. ListAdapter compares lists with
 * TestExploreListDiffCallBack, so content changes arrive through submitList and the adapter works
 * out the row updates from the diff.
 */
class ExploreAdapter(
    val context: Context,
    val viewModel: TestSeriesExploreViewModel,
    val fragmentManager: FragmentManager,
    val purchaseListener: MeldaVexBottomSheetViewModel?,
    val lifecycle: Lifecycle,
    val welriRaViewModel: WelriRaPostPurchaseComponentViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestExploreListDiffCallBack()) {

    /**
     * Created once per adapter and handed to every TestCategoryViewHolder and
     * LivePanelListViewHolder bind. Any RecyclerViews those rows host can then reuse holders from
     * one pool instead of each keeping its own.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The returned integer is the only link between an item and the holder built for it, so each
     * value here must have a matching branch in onCreateViewHolder, or the row falls through to
     * EmptyItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // Classes are tested in the order written and the first match wins. Layout ids from three
        // R classes share one value space with the literals 1 to 16. Example: an AppBannerData
        // item yields 2, onCreateViewHolder builds a LoopingBannerViewHolder, and onBindViewHolder
        // casts the item back to AppBannerData. EnrolledTests and LatestTestSeriesResponse both
        // yield item_enrolled_tests_layout and so share TestSeriesViewHolder. Unlisted classes
        // yield 0. QABResponse (3) and PassExpiredComponentData (7) have no create branch either,
        // so like 0 they get EmptyItemViewHolder.
        return when (getItem(position)) {
            is ReferralCardResponse -> ReferralR.layout.referral_card_layout
            is TestSeriesExploreSectionTitle -> R.layout.item_test_series_section_title
            is EnrolledTests -> R.layout.item_enrolled_tests_layout
            is YourExamsSectionTitleViewAllViewType -> R.layout.item_your_exams_title
            is EnrolledExamsSectionTitleViewAllViewType -> R.layout.item_enrolled_exams_title
            is PopularTestSeries -> R.layout.item_your_exams
            is TestCategoryResponse -> R.layout.item_enroll_exam_categories
            is TestPassStartsFrom -> PaymentR.layout.test_pass_starts_from_item
            is MeldaVex -> R.layout.test_pass_item
            is HowItWorks -> R.layout.passes_how_it_works_items
            is TestPassCouponItem -> R.layout.test_pass_coupon_item
            is ViewAttemptedTestCard -> R.layout.item_view_attempted_test_card
            is TestSeriesUniqueFeatures -> R.layout.item_test_series_unique_features
            is LatestTestSeriesResponse -> R.layout.item_enrolled_tests_layout
            is LivePanelSectionTitleViewType -> R.layout.item_live_test_section_heading
            is LivePanelWrapper -> R.layout.item_live_test_list_layout
            is NPSDashboardUIState -> 1
            is AppBannerData -> 2
            is QABResponse -> 3
            is PassPurchaseStateData -> 4
            is ListOfTitleCountDescriptionTypeFilter -> 5
            is StateSupergroup -> 6
            is PassExpiredComponentData -> 7
            is NorreRenEntryPointType -> 8
            is TalneVikPitchCardData -> 10
            is PreparationAnalysisEntryPointData -> 11
            is ListOfWorkshops -> 12
            is ListOfScholarships -> 13
            is BookPDFPitchData -> 14
            is WelriRaData -> 15
            is WelriRaPostPurchaseComponent -> 16
            else -> 0
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns Any. Each cast below throws ClassCastException if a holder meets an item
        // of another class. That can happen only if getItemViewType and onCreateViewHolder map a
        // type to different holders.
        val data = getItem(position)
        // Dispatch is on the holder's class, not the item's. EmptyItemViewHolder has no branch, so
        // those rows are created but never bound. TalneVikPitchCardViewHolder,
        // PreparationAnalysisViewHolder and WelriRaPurchasedViewHolder never read the item. The
        // banner callback turns null positions into 0 before passing them with the item to
        // setBannerPosition.
        when (holder) {
            is TestSeriesSectionTitleViewHolder -> holder.bind(data as TestSeriesExploreSectionTitle)
            // the trailing callback is intentionally a no-op here
            is TestSeriesViewHolder -> holder.bindTestSeries(data, testModuleAction = viewModel) { _, _ -> }
            is YourExamsSectionTitleViewHolder -> holder.bind(
                (data as YourExamsSectionTitleViewAllViewType),
                viewModel
            )
            is EnrolledExamsSectionTitleViewHolder -> holder.bind(
                (data as EnrolledExamsSectionTitleViewAllViewType),
                viewModel
            )
            is HowItWorksViewHolder -> holder.bind(data as HowItWorks)
            is ViewAttemptedTestCardViewHolder -> holder.bind(data as ViewAttemptedTestCard)
            is UniqueFeatureViewHolder -> holder.bind(data as TestSeriesUniqueFeatures)
            is ReferralCardViewHolder -> holder.bind(data as ReferralCardResponse)
            is CouponViewHolder -> holder.bind(viewModel, data as TestPassCouponItem)
            is PopularTestSeriesViewHolder -> holder.bind(
                (data as PopularTestSeries),
            )
            is TestCategoryViewHolder -> holder.bind(
                viewModel,
                data as TestCategoryResponse,
                recycledViewPool,
                this.viewModel
            )
            is TestPassStartsFromViewHolder -> {
                // The guard only protects the writes; the cast on the bind line still fails for
                // any other type. The writes change the MeldaVex held inside the list item itself,
                // so the tag and the blank itemId stay on that object after every later rebind.
                if(data is TestPassStartsFrom) {
                    data.meldaVex.itemType = "allTestSeriesPage"
                    data.meldaVex.itemId = ""
                }
                // The null and empty-string arguments are passed as literals here; only the
                // TestPassStartsFrom item varies from row to row.
                holder.bind(null, data as TestPassStartsFrom, "", true)
            }
            is TalneVikPitchCardViewHolder -> holder.bind(null, viewModel)
            is TestPassViewHolder -> {
                // Same tagging as for TestPassStartsFrom, but applied to the MeldaVex item itself.
                // The guard only protects the writes; the cast below still fails for any other
                // type.
                if(data is MeldaVex) {
                    data.itemType = "allTestSeriesPage"
                    data.itemId = ""
                }
                holder.bind(
                    null,
                    data as MeldaVex,
                    "",
                    viewModel
                )
            }
            is NpsDashboardViewHolder -> holder.bind(data as NPSDashboardUIState, viewModel, null, null)
            is LoopingBannerViewHolder -> holder.setView(
                appBannerData = data as AppBannerData
            ) { viewPos, position ->
                viewModel.setBannerPosition(
                            data,
                            viewPos ?: 0,
                            position ?: 0
                        )
            }
            is PassPurchaseStateViewHolder -> holder.bind(
                passPurchaseStateData = data as PassPurchaseStateData,
                listener = purchaseListener
            )
            is SubsectionsViewHolder -> holder.bind(
                data as ListOfTitleCountDescriptionTypeFilter,
                viewModel
            )
            is StateCategoriesViewHolder -> {
                // The item is the StateSupergroup that produced view type 6. The view model goes
                // with it so the holder can send actions back.
                holder.bind(data as StateSupergroup, viewModel)
            }
            is NorreRenEntryPointViewHolder -> holder.bind(
                data as NorreRenEntryPointType,
                viewModel
            )
            is ScholarshipPagerViewHolder -> holder.bindScholarships(
                (data as ListOfScholarships).list,
                "Test Tab"
            ) { scholarshipId -> viewModel.registerScholarship(scholarshipId) }
            is PreparationAnalysisViewHolder -> holder.bind()
            is WorkshopPagerViewHolder -> {
                // Like the scholarship pager above, this gets only the inner list and the "Test
                // Tab" label. Its callback forwards masterClassId, lessonId and loginUnlockEvent
                // unchanged to registerWorkshop.
                holder.bind((data as ListOfWorkshops).list, "Test Tab") { masterClassId, lessonId, loginUnlockEvent -> viewModel.registerWorkshop(masterClassId, lessonId, loginUnlockEvent) }
            }
            is LivePanelSectionTitleViewHolder -> holder.bind(data as LivePanelSectionTitleViewType)
            is LivePanelListViewHolder -> holder.bind(data as LivePanelWrapper, viewModel, recycledViewPool)
            is BookPDFPitchViewHolder -> holder.bind(data as BookPDFPitchData, viewModel)
            is WelriRaViewHolder -> holder.bind(data as WelriRaData, viewModel)
            is WelriRaPurchasedViewHolder -> holder.bind(welriRaViewModel)
        }
    }

    /**
     * One inflater is built from the parent's context per call. Some factories take parent.context
     * and others the adapter's constructor context. Branch keys must be exactly the values
     * getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_test_series_section_title -> TestSeriesSectionTitleViewHolder.companion.create(
                parent.context,
                inflater,
                parent
            )
            // Reached by both EnrolledTests and LatestTestSeriesResponse items. This is why the
            // matching bind passes the item without a cast.
            R.layout.item_enrolled_tests_layout -> TestSeriesViewHolder.create(inflater, parent)
            R.layout.item_your_exams_title -> YourExamsSectionTitleViewHolder.create(inflater, parent)
            R.layout.item_your_exams -> PopularTestSeriesViewHolder.ViewHolderFactory.create(
                inflater,
                parent
            )
            R.layout.item_enrolled_exams_title -> EnrolledExamsSectionTitleViewHolder.create(
                inflater,
                parent
            )
            R.layout.item_enroll_exam_categories -> TestCategoryViewHolder.create(inflater, parent)
            // This factory and HowItWorks, UniqueFeature and TestPassStartsFrom receive the
            // adapter's stored context rather than parent.context.
            R.layout.test_pass_item -> TestPassViewHolder.factory.create(
                context,
                inflater,
                parent
            )

            R.layout.passes_how_it_works_items -> HowItWorksViewHolder.create(
                context,
                inflater,
                parent
            )
            R.layout.item_view_attempted_test_card -> ViewAttemptedTestCardViewHolder.Factory.create(
                inflater, parent, false
            )
            R.layout.item_test_series_unique_features -> UniqueFeatureViewHolder.Factory.create(
                context,
                inflater,
                parent
            )
            R.layout.test_pass_coupon_item -> CouponViewHolder.factory.create(
                inflater,
                parent
            )
            // The "testSeries" string is fixed when the holder is created, so every referral card
            // built by this adapter carries it.
            ReferralR.layout.referral_card_layout -> ReferralCardViewHolder.create(
                inflater,
                parent,
                "testSeries"
            )
            // The only factory given the FragmentManager. The holder gets it here, at creation,
            // and not in onBindViewHolder.
            PaymentR.layout.test_pass_starts_from_item -> TestPassStartsFromViewHolder.create(
                context,
                inflater,
                parent,
                fragmentManager
            )
            R.layout.item_live_test_section_heading -> LivePanelSectionTitleViewHolder.Factory.create(inflater, parent, true)
            R.layout.item_live_test_list_layout -> LivePanelListViewHolder.create(inflater, parent)
            // The literal keys from here down repeat the literals in getItemViewType one for one.
            // They skip 3, 7 and 9, so those values reach the else branch.
            1 -> NpsDashboardViewHolder.Companion.create(parent.context, inflater, parent)
            // The banner holder is created with the "AllTestSeriesPage" label. Its scroll
            // positions reach the view model only through the callback set in onBindViewHolder.
            2 -> LoopingBannerViewHolder.create(inflater, parent, "AllTestSeriesPage")
            // Built from the parent alone. The nullable purchaseListener is supplied later, at
            // bind time, so a null listener still yields a holder.
            4 -> PassPurchaseStateViewHolder.create(parent)
            5 -> SubsectionsViewHolder.factory.create(inflater, parent)
            6 -> StateCategoriesViewHolder.factory.create(inflater, parent)
            8 -> NorreRenEntryPointViewHolder.create(parent)
            10 -> TalneVikPitchCardViewHolder.Companion.create(parent)
            11 -> PreparationAnalysisViewHolder.create(parent)
            12 -> WorkshopPagerViewHolder.create(parent)
            13 -> ScholarshipPagerViewHolder.create(parent)
            14 -> BookPDFPitchViewHolder.create(inflater, parent)
            15 -> WelriRaViewHolder.create(parent)
            // The WelriRaPostPurchaseComponent item only selects this holder. Binding passes
            // welriRaViewModel and never reads the item.
            16 -> WelriRaPurchasedViewHolder.create(parent)

            else -> EmptyItemViewHolder.create(parent)
        }
    }


    companion object
}

/*
 * Shows a mixed list of landing-page items, typed as Any, in a RecyclerView by mapping each item's
 * runtime class to a view type, building a matching view holder for that type, and binding the
 * item with the view models each holder needs. The three overrides form one chain: getItemViewType
 * picks an integer key, onCreateViewHolder turns that key into a holder, and onBindViewHolder
 * switches on the holder's class and casts the item back to the model that produced the key. New
 * lists go through ListAdapter, so ObreDexLandingAdapterDiffCallBack decides which rows are
 * rebound after an update. An item of an unrecognized class becomes an EmptyItemViewHolder that is
 * never bound.
 */
package landing.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingAdapterDiffCallBack
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.mivivo.proficiencyTests.ProficiencyTestDetailViewModel
import com.dornerio.tbapp.models.InlineViewData
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading
import com.dornerio.tbapp.models.tb_super.MainsAnswerData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinLiveCoursesData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MasterClass.SyriLinMasterClassItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MiniGoalTopComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPageFAQItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPurchaseButtonItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData
import com.dornerio.tbapp.models.tb_super.goalpage.CRMActivityDetailsComponent
import com.dornerio.tbapp.models.tb_super.goalpage.FacultyPromotionalEntitiesData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalAllFreeResourcesDataItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCoursesWithPreferencesDataItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsByCategory
import com.dornerio.tbapp.models.tb_super.goalpage.MiniSimilarGoalsWrapper
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData
import com.dornerio.tbapp.models.tb_super.goalpage.SyriLinPracticeSubjectsItems
import com.dornerio.tbapp.models.tb_super.goalpage.SyriLinStudySubjectsItem
import com.dornerio.tbapp.models.tb_super.postPurchase.SubscriptionExpiredUIModel
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedItemsList
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIModel
import com.dornerio.tbapp.reqcallback_module.SuperRequestCallbackViewHolder
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinPromotionalEntitiesViewHolder
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.courses.SyriLinCoursesViewHolder
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.masterSeries.SyriLinMasterClassViewHolder
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.practice.SyriLinPracticeViewHolder
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.studyGroup.SyriLinStudyViewHolder
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.testSeries.SyriLinTestSeriesViewHolder
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import obredex.landing.viewholders.SyriLinAboutTheGoalViewHolder
import obredex.landing.viewholders.SyriLinDownloadBrochureStripViewHolder
import obredex.landing.viewholders.SyriLinFAQViewHolder
import obredex.landing.viewholders.SyriLinGenericPitchViewHolder
import obredex.landing.viewholders.GenericUIComponentViewHolder
import obredex.landing.viewholders.SyriLinLiveCoursesPitchViewHolder
import obredex.landing.viewholders.CRMComponentViewHolder
import obredex.landing.viewholders.MiniGoalTopComponentViewHolder
import obredex.landing.viewholders.StudentReviewsViewHolder
import obredex.landing.viewholders.PayIn3ViewHolder
import obredex.landing.viewholders.HeadingViewHolder
import app.syrilin.viewholders.SyriLinDownloadCurriculumViewHolder
import app.syrilin.viewholders.SyriLinFacultiesViewHolder
import app.syrilin.viewholders.SyriLinPitchesViewHolder
import app.syrilin.viewholders.SyriLinZaldaTiaViewHolder
import app.dashboard.viewall.SubscriptionExpiredViewHolder
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.scholarship.detail.ScholarshipTestHeadingSelectViewHolder
import app.scholarship.detail.ScholarshipTestParentViewHolder
import app.syrilin.courses.CoursesWithPreferencesViewHolder
import app.placeholder.widgets.PlaceholderViewHolder
import obredex.banners.adapter.SuperSaleBannerViewHolder
import app.landing.stories.SuperSuccessStoriesViewHolder
import mo0.PurchaseButtonViewHolder
import mo0.CouponViewHolder
import obredex.purchase.GoalPurchaseStateViewHolder
import app.garrirex.ui.MainsAnswerWritingSuperPostViewHolder
import landing.recentlyviewed.RecentlyViewedListViewHolder
import analysis.ui.NewsLetterViewHolder
import obredex.similargoals.SimilarGoalsComposeViewHolder
import obredex.landing.feedback.SuperFeedbackFormViewHolder
import obredex.freecomponents.FreeResourcesViewHolder
import obredex.freecomponents.SyriLinFreeResourcesViewModel
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import proficiency.viewholder.ProficiencyTestsViewHolder
import app.animation2.RequestCallbackViewModel
import pelvalin.PelvaLinViewModel
import app.repo.supernotes.DownloadBrochureStripData
import obredex.emi.PayWithEMIComponentViewHolder

/**
 * The adapter keeps no list of its own beyond ListAdapter's current list, so every row is rebuilt
 * from getItem. sharedViewModel reaches most holders, requestCallbackViewModel only the callback
 * card and newsletter rows, and the nullable view models are forwarded as they are, possibly null,
 * to the proficiency tests, preferred courses and free resources rows. isEnabled, which defaults
 * to false, goes only to the pitches, faculties and courses holders, and activity is used only
 * when creating the similar goals holder.
 */
class ObreDexLandingAdapter(
    private val sharedViewModel: ObreDexLandingSharedViewModel,
    private val requestCallbackViewModel: RequestCallbackViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val isEnabled: Boolean = false,
    private val pelvaLinViewModel: PelvaLinViewModel,
    private val sourceTag: String?,
    private val proficiencyTestDetailViewModel: ProficiencyTestDetailViewModel? = null,
    private val activity: Activity,
    private val secondaryViewModel: GoalAllCoursesViewModel? = null,
    private val tertiaryViewModel: SyriLinFreeResourcesViewModel? = null
) : ListAdapter<Any, RecyclerView.ViewHolder>(ObreDexLandingAdapterDiffCallBack()) {

    /**
     * Picks a view type from the item's runtime class. Most rows reuse a holder's layout resource
     * id as the key, while others use fixed numbers between 1000 and 1023. Every key must be
     * distinct and must have a matching branch in onCreateViewHolder, or the row falls through to
     * the empty holder there. For example, a GoalsByCategory and a MiniSimilarGoalsWrapper both
     * map to 1003 and so share one holder, while an item of any class not listed returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Branches are tested top to bottom, so an object that passes more than one is-check gets
        // the earlier key. The ArrayList branch matches any ArrayList whatever its elements,
        // because generic type arguments are erased at runtime. onBindViewHolder then treats such
        // an item as a list of StudentStories.
        return when (getItem(position)) {
            is SyriLinCardPitchItem -> SuperRequestCallbackViewHolder.LAYOUT_RES
            is SyriLinPageFAQItem -> SyriLinFAQViewHolder.layoutRes
            is TestSeriesList -> SyriLinTestSeriesViewHolder.layoutId
            is SuperCurriculumItem -> SyriLinDownloadCurriculumViewHolder.LAYOUT_RES
            is SyriLinStudySubjectsItem -> 1000
            is SyriLinPracticeSubjectsItems -> 1001
            is AboutTheGoalItem -> SyriLinAboutTheGoalViewHolder.layoutRes
            is SyriLinMasterClassItem -> SyriLinMasterClassViewHolder.layoutResId
            is SyriLinPitchesItem -> SyriLinPitchesViewHolder.layoutRes
            is SyriLinFacultyListItem -> SyriLinFacultiesViewHolder.layoutRes
            is HeadingItem -> HeadingViewHolder.layoutRes
            is SyriLinCoursesItem -> SyriLinCoursesViewHolder.layoutRes
            is SubscriptionExpiredUIModel -> SubscriptionExpiredViewHolder.FACTORY.layoutResId
            is ScholarshipTest -> R.layout.tb_select_scholarship_test_parent
            is TbSelectScholarshipTestHeading -> R.layout.tb_select_scholarship_test_heading
            is RecentlyViewedItemsList -> RecentlyViewedListViewHolder.factory.layoutId
            is SyriLinPurchaseButtonItem -> PurchaseButtonViewHolder.factory.layoutRes
            is ArrayList<*> -> SuperSuccessStoriesViewHolder.LAYOUT_RES
            is AppBannerData -> SuperSaleBannerViewHolder.layoutRes
            is ObreDexDiscountOfferCouponModel -> CouponViewHolder.factory.layoutRes
            is GoalPurchaseStateData -> 1002
            is ProficiencyTestUIModel -> 1017
            is GoalsByCategory, is MiniSimilarGoalsWrapper -> 1003
            is SyriLinScreenHeading -> 1004
            is PayIn3ComponentUIModel -> 1006
            is PayWithEMIComponentUIModel -> 1011
            is ZaldaTiaComponentData -> 1007
            is MiniGoalTopComponent -> 1008
            is FeedbackFormData -> 1009
            is MainsAnswerData -> 1010
            is UIComponent -> 1012
            is DownloadBrochureStripData -> 1013
            is GoalGenericPitchData -> 1014
            is SyriLinLiveCoursesData -> 1015
            is NewsLetterDataModel -> 1016
            is StudentReviews -> 1018
            is FacultyPromotionalEntitiesData -> 1021
            is InlineViewData -> 1019
            is CRMActivityDetailsComponent -> 1020
            is GoalCoursesWithPreferencesDataItem -> 1022
            is GoalAllFreeResourcesDataItem -> 1023
            else -> 0
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. The cast in each branch
     * therefore relies on getItemViewType and onCreateViewHolder having paired that holder with
     * the same model class for this position. The when has no else branch, so an
     * EmptyItemViewHolder, or any holder class not listed, is left unbound. Several holders get
     * fixed flags or labels here rather than values taken from the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read from the current list at bind time, so it matches whatever list
        // ListAdapter holds when RecyclerView asks for this position.
        val item = getItem(position)
        when (holder) {
            is SuperRequestCallbackViewHolder -> {
                // The callback card is bound with requestCallbackViewModel instead of
                // sharedViewModel, and with a literal true as its last argument.
                holder.bind(item as SyriLinCardPitchItem, requestCallbackViewModel, true)
            }
            is SyriLinFAQViewHolder -> {
                holder.bind(item as SyriLinPageFAQItem, sharedViewModel)
            }
            is SyriLinTestSeriesViewHolder -> {
                holder.bind(item as TestSeriesList, sharedViewModel)
            }
            is SyriLinDownloadCurriculumViewHolder -> {
                // The curriculum row always gets true as its last argument, independent of
                // isEnabled.
                holder.bind(item as SuperCurriculumItem, sharedViewModel, true)
            }
            is SyriLinStudyViewHolder -> {
                holder.bind(item as SyriLinStudySubjectsItem, sharedViewModel)
            }
            is SyriLinPracticeViewHolder -> {
                holder.bind(item as SyriLinPracticeSubjectsItems, sharedViewModel)
            }
            is SyriLinAboutTheGoalViewHolder -> {
                holder.bind(item as AboutTheGoalItem, sharedViewModel)
            }
            is SyriLinMasterClassViewHolder -> {
                // Master class rows are one of three holders given lifecycleOwner; the other two
                // are the courses and feedback form rows.
                holder.bind(item as SyriLinMasterClassItem,sharedViewModel,lifecycleOwner)
            }
            is SyriLinPitchesViewHolder -> {
                // isEnabled comes from the constructor, while the last flag is fixed to false
                // here.
                holder.bind(item as SyriLinPitchesItem, sharedViewModel, isEnabled, false)
            }
            is SyriLinFacultiesViewHolder -> {
                // Besides isEnabled, the faculties holder gets two fixed false flags and null as
                // its last argument.
                holder.bind(item as SyriLinFacultyListItem, sharedViewModel, isEnabled, false, false, null)
            }
            is HeadingViewHolder -> {
                holder.bind(item as HeadingItem)
            }
            is SyriLinCoursesViewHolder -> {
                // Courses rows get both lifecycleOwner and isEnabled, the only holder that takes
                // both.
                holder.bind(item as SyriLinCoursesItem, sharedViewModel, lifecycleOwner, isEnabled)
            }
            is SubscriptionExpiredViewHolder -> {
                holder.bind(item as SubscriptionExpiredUIModel, sharedViewModel)
            }
            is ScholarshipTestParentViewHolder -> {
                holder.bind(item as ScholarshipTest)
            }
            is ScholarshipTestHeadingSelectViewHolder -> {
                holder.bind(item as TbSelectScholarshipTestHeading)
            }
            is RecentlyViewedListViewHolder -> {
                holder.bind(item as RecentlyViewedItemsList)
            }
            is PurchaseButtonViewHolder -> {
                holder.bind(item as SyriLinPurchaseButtonItem, sharedViewModel)
            }
            is SuperSuccessStoriesViewHolder -> {
                // Because of erasure, the is-test in getItemViewType only proved that the item is
                // some ArrayList. The element type named in this cast is therefore not checked
                // when the cast runs.
                holder.bind(item as ArrayList<StudentStories>, sharedViewModel)
            }
            is SuperSaleBannerViewHolder -> {
                holder.bind(item as AppBannerData, sharedViewModel)
            }
            is ProficiencyTestsViewHolder -> {
                // proficiencyTestDetailViewModel defaults to null and is handed over unchanged
                // through the named argument vm2.
                holder.bind(item as ProficiencyTestUIModel, sharedViewModel, vm2 = proficiencyTestDetailViewModel)
            }
            is CouponViewHolder -> {
                holder.bind(item as ObreDexDiscountOfferCouponModel, sharedViewModel)
            }
            is GoalPurchaseStateViewHolder -> {
                holder.bind(item as GoalPurchaseStateData, sharedViewModel)
            }
            is SimilarGoalsComposeViewHolder -> {
                // One holder serves two model classes, so it uses safe casts instead of a hard
                // cast. For a GoalsByCategory item the first argument is set and the second is
                // null. For a MiniSimilarGoalsWrapper item it is the reverse.
                holder.bindContent((item as? GoalsByCategory), (item as? MiniSimilarGoalsWrapper), sharedViewModel)
            }
            is SyriLinHeadingViewHolder -> {
                holder.bind(item as SyriLinScreenHeading)
            }
            is PayIn3ViewHolder -> {
                holder.bind(item as PayIn3ComponentUIModel, sharedViewModel)
            }
            is PayWithEMIComponentViewHolder -> {
                holder.bind(item as PayWithEMIComponentUIModel, sharedViewModel)
            }
            is SyriLinZaldaTiaViewHolder -> {
                // The label is a fixed literal rather than a value from the item; the newsletter
                // row below receives the same literal.
                holder.bind(item as ZaldaTiaComponentData,"ZalteTia Landing Page",sharedViewModel)
            }
            is MiniGoalTopComponentViewHolder -> {
                holder.bind(item as MiniGoalTopComponent,sharedViewModel)
            }
            is SuperFeedbackFormViewHolder -> {
                // Unlike the other holders, the feedback form takes the view model and lifecycle
                // owner first and the item last.
                holder.bind(sharedViewModel, lifecycleOwner, item as FeedbackFormData)
            }
            is MainsAnswerWritingSuperPostViewHolder -> {
                // Mains answer rows get no view model at all, only the item and a fixed false.
                holder.bind(item as MainsAnswerData, false)
            }
            is GenericUIComponentViewHolder -> {
                holder.bind(item as UIComponent, sharedViewModel)
            }
            is SyriLinDownloadBrochureStripViewHolder -> {
                holder.bind(item as DownloadBrochureStripData, sharedViewModel)
            }
            is SyriLinGenericPitchViewHolder -> {
                holder.bind(item as GoalGenericPitchData,sharedViewModel, false)
            }
            is SyriLinLiveCoursesPitchViewHolder -> {
                holder.bind(item as SyriLinLiveCoursesData,sharedViewModel)
            }
            is NewsLetterViewHolder -> {
                // The newsletter holder is bound through bindNewsLetter with
                // requestCallbackViewModel, not sharedViewModel.
                holder.bindNewsLetter(item as NewsLetterDataModel, requestCallbackViewModel, "ZalteTia Landing Page")
            }
            is StudentReviewsViewHolder -> {
                holder.bind(item as StudentReviews, sharedViewModel)
            }
            is SyriLinPromotionalEntitiesViewHolder -> {
                holder.bind(item as FacultyPromotionalEntitiesData, sharedViewModel)
            }
            is PlaceholderViewHolder ->{
                // The placeholder holder uses only the placeHolderId field of the InlineViewData,
                // not the whole item.
                holder.showPlaceholder((item as InlineViewData).placeHolderId)
            }
            is CRMComponentViewHolder ->{
                holder.bind(item as CRMActivityDetailsComponent,sharedViewModel)
            }
            is CoursesWithPreferencesViewHolder -> {
                // This holder and the free resources holder never receive the item. They bind from
                // sharedViewModel and secondaryViewModel, which is null when the adapter was built
                // without one.
                holder.bind(sharedViewModel,secondaryViewModel)
            }
            is FreeResourcesViewHolder ->{
                // tertiaryViewModel defaults to null and is passed through unchanged, as
                // secondaryViewModel is above.
                holder.bind(sharedViewModel,tertiaryViewModel)
            }
        }
    }

    /**
     * Builds a holder for the key that getItemViewType returned, inflating with one LayoutInflater
     * taken from the parent. Each holder class supplies its own creation route: a companion
     * function, a factory object, or a freshly constructed Companion or Factory instance. Some
     * routes take only the parent. Keys are compared top to bottom, so the keys must stay distinct
     * for each model to reach its own holder. Any key without a branch, including 0 for unknown
     * items, yields an EmptyItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so inflated views pick up the theme of the
        // RecyclerView they are placed in.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SuperRequestCallbackViewHolder.LAYOUT_RES -> {
                SuperRequestCallbackViewHolder.Companion.inflate(inflater, parent)
            }
            SyriLinFAQViewHolder.layoutRes -> {
                SyriLinFAQViewHolder.Companion().create(inflater, parent)
            }
            SyriLinTestSeriesViewHolder.layoutId -> {
                SyriLinTestSeriesViewHolder.create(inflater, parent)
            }
            SyriLinDownloadCurriculumViewHolder.LAYOUT_RES -> {
                SyriLinDownloadCurriculumViewHolder.Companion().create(inflater, parent)
            }
            // 1000 and 1001 pair with the study and practice subject rows that getItemViewType
            // assigns those numbers to.
            1000 -> {
                SyriLinStudyViewHolder.create(inflater, parent)
            }
            1001 -> {
                SyriLinPracticeViewHolder.create(inflater,parent)
            }
            SyriLinAboutTheGoalViewHolder.layoutRes -> {
                SyriLinAboutTheGoalViewHolder.companion.create(inflater,parent)
            }
            SyriLinMasterClassViewHolder.layoutResId -> {
                SyriLinMasterClassViewHolder.from(inflater, parent)
            }
            SyriLinPitchesViewHolder.layoutRes -> {
                SyriLinPitchesViewHolder.Companion().create(inflater, parent)
            }
            SyriLinFacultiesViewHolder.layoutRes -> {
                SyriLinFacultiesViewHolder.Companion.create(inflater, parent)
            }
            HeadingViewHolder.layoutRes -> {
                HeadingViewHolder.Factory().create(inflater, parent)
            }
            SyriLinCoursesViewHolder.layoutRes -> {
                SyriLinCoursesViewHolder.create(inflater, parent)
            }
            SubscriptionExpiredViewHolder.FACTORY.layoutResId -> {
                SubscriptionExpiredViewHolder.FACTORY.create(inflater, parent)
            }
            R.layout.tb_select_scholarship_test_parent -> {
                ScholarshipTestParentViewHolder.create(inflater, parent)
            }
            R.layout.tb_select_scholarship_test_heading -> {
                ScholarshipTestHeadingSelectViewHolder.Companion().create(inflater, parent)
            }
            RecentlyViewedListViewHolder.factory.layoutId -> {
                RecentlyViewedListViewHolder.factory.create(inflater,parent)
            }
            PurchaseButtonViewHolder.factory.layoutRes -> {
                PurchaseButtonViewHolder.factory.create(inflater,parent)
            }
            SuperSuccessStoriesViewHolder.LAYOUT_RES -> {
                SuperSuccessStoriesViewHolder.Companion.create(inflater, parent)
            }
            SuperSaleBannerViewHolder.layoutRes -> {
                SuperSaleBannerViewHolder.create(inflater, parent)
            }
            CouponViewHolder.factory.layoutRes -> {
                CouponViewHolder.factory.create(inflater, parent)
            }
            // The fixed keys are not listed in numeric order; only distinctness matters, since
            // each branch matches a single value.
            1002 -> {
                GoalPurchaseStateViewHolder.create(inflater, parent)
            }
            1017 -> {
                // The proficiency tests holder is created from the parent alone, as are the
                // pay-in-3, EMI, newsletter, reviews, promotional entities and CRM holders.
                ProficiencyTestsViewHolder.create(parent)
            }
            1003 -> {
                // Type 1003 serves both GoalsByCategory and MiniSimilarGoalsWrapper rows. This is
                // the only holder given the activity passed to the adapter.
                SimilarGoalsComposeViewHolder.factory.create(inflater, parent, activity = activity)
            }
            1004 -> {
                SyriLinHeadingViewHolder.create(inflater, parent)
            }
            1006 -> {
                PayIn3ViewHolder.Factory().create(parent)
            }
            1011 -> {
                PayWithEMIComponentViewHolder.create(parent)
            }
            1007 -> {
                SyriLinZaldaTiaViewHolder.Companion.create(inflater,parent)
            }
            1008 -> {
                MiniGoalTopComponentViewHolder.create(inflater,parent)
            }
            1009 -> {
                SuperFeedbackFormViewHolder.create(inflater, parent)
            }
            1010 -> {
                MainsAnswerWritingSuperPostViewHolder.Companion().create(inflater, parent)
            }
            1012 -> {
                // The generic UI component holder is built through a Companion constructed with a
                // null argument before create is called.
                GenericUIComponentViewHolder.Companion(null).create(inflater,parent)
            }
            1013 -> {
                SyriLinDownloadBrochureStripViewHolder.companion.create(inflater, parent)
            }
            1014 -> {
                SyriLinGenericPitchViewHolder.Companion().create(inflater, parent)
            }
            1015 -> {
                SyriLinLiveCoursesPitchViewHolder.Companion().create(inflater, parent)
            }
            1016 -> {
                NewsLetterViewHolder.FACTORY.create(parent)
            }
            1018 -> {
                StudentReviewsViewHolder.factory.create(parent)
            }
            1021 ->{
                SyriLinPromotionalEntitiesViewHolder.create(parent)
            }
            1019 ->{
                PlaceholderViewHolder.companion.create(inflater,parent)
            }
            1020->{
                CRMComponentViewHolder.create(parent)
            }
            1022->{
                CoursesWithPreferencesViewHolder.create(inflater, parent)
            }
            1023->{
                FreeResourcesViewHolder.create(inflater,parent)
            }
            else -> {
                // Catches type 0 and any other key without a branch above, so creation always
                // returns a holder even for unknown items.
                EmptyItemViewHolder.create(parent)
            }
        }
    }

    /**
     * Widens ListAdapter's protected getItem to public, so code holding the adapter can read the
     * item at a position. It returns the object held in the current list at that position, which
     * must lie within that list's bounds.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    companion object
}

/*
 * Shows the dashboard of a purchased goal as one RecyclerView list, with resume, live-class and
 * masterclass sticky rows above it and loading, error and offline states around it. The view is
 * built in onViewCreated through init, which reads the arguments, creates the view models, adapter
 * and observers, and wires the retry buttons. Each onResume asks the activity-scoped dashboard
 * view model for the goal's sequence, and its results come back through dashboardResult, which
 * drives the shimmer, the error containers and the list. A successful load then fetches
 * masterclass lessons, and those are spliced into the shared items list in place of a lessons
 * placeholder. Clicks made in list rows come back as view model events, and EventBus headings
 * arrive the same way; both lead to navigation through channel holders, Intents or bottom sheets,
 * with an analytics event logged for most of them.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.ZalteTiaMentorshipEvents
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalZaltetiaPageVisitedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaResumeActivityClickedAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.DailyLiveClassPopupClickedEventAttributes
import com.dornerio.tbapp.announcement_module.announcements.superAnnouncements.bottomsheet.AnnouncementBottomSheet
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.feedback.nps.NPSBottomSheet
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle
import com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardLessonsUiState
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.bundles.UserLibraryBundle
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.models.events.EventSelvoLia
import com.dornerio.tbapp.models.ixbeVex.model.DashboardStickyLiveClassData
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.DashboardStickyComponentData
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.DoubtsActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.AssignmentModuleViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import com.dornerio.tbapp.models.tb_super.postPurchase.GoalRenewalUIState
import com.dornerio.tbapp.models.tb_super.postPurchase.QuickNavEnum
import com.dornerio.tbapp.models.tb_super.postPurchase.QuickNavUIComponent
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.orderSummary.OrderSummaryActivity
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.resource_module.R as RM
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.analytics.SuperGoalAnalyticsAndLeaderBoardActivity
import com.dornerio.tbapp.tb_super.postPurchase.GalraVelActivity
import com.dornerio.tbapp.tb_super.postPurchase.caltaza.AllPostCaltaZaActivity
import com.dornerio.tbapp.tb_super.postPurchase.mentorship.GenericComposeBottomSheetFragment
import com.dornerio.tbapp.tb_super.postPurchase.myBooks.MySuperBooksOrdersActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.EducatorsActivity
import com.dornerio.tbapp.ui.R as UiR
import dashboardadapter.DashboardItemDecoration
import app.garrirex.ui.GalraVelDashboardAdapter
import app.postpurchase.dashboard.GalraVelDashboardViewModel
import app.databinding5.BaseShimmerListBinding
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import event.EventObserver
import fragmentcontract.FragmentContract
import galravel.GalraVelSharedViewModel
import app.repo.supernotes.GalraVelRepo
import app.repo.supernotes.GalraVelDashboardRepo
import usecase.PostStreakSeenUseCase
import com.dornerio.tbapp.repo.repositories.tb_super.dashboard.PostStreakSeenRepoImpl
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import retrofit2.HttpException
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.UserAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fragment.util.LiveDataUtils
import analytics.events3.DailyLiveClassPopupClickedEvent
import masterclassitems.MasterclassLessonsItem
import masterclass.data2.MasterclassModule
import masterclass.data2.MasterclassLiveBundle
import com.dornerio.tbapp.masterclass.v2.viewModels.MasterclassDashboardVMFactory
import masterclass.landing.MasterclassDashboardViewModel
import analytics.events.ZalteTiaAttributes
import app.analytics2.NPSEventAttributes
import npsevents.NpsComponentEvent
import npsevents.NpsEvent
import app.config.AppPreferences
import app.config.GoalRepository as GoalHolder
import preferences.StickyPreferences
import app.channels.SelectModule
import quabenor.QuabeNorHolder
import pelvalin.PelvaLinViewModel
import pelvalin.PelvaLinViewModelFactory
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.GlobalZaltetiaPageVisitedEvent
import app.analytics.events.MasterclassRemindMeClickedEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.ZalteTiaIndividualPageEvent
import trackingevents.SuperCoachingResumeActivityClickedEvent
import viewmodelfactory.ViewModelFactory
import viewmoreevents.ViewMoreEvent
import app.ui.dimens.AppViewUtils

/**
 * Handles EventBus events through the onEventMainThread overloads below. It registers in init and
 * unregisters only in onDestroy, so a registration made for one view stays in place while the
 * fragment is on the back stack without a view.
 */
class GalraVelDashboardFragment : BaseFragment(), FragmentContract {

    companion object {
        /**
         * Stores the bundle as arguments. readArguments reads the keys "goal_id", "goal_title",
         * "from" and "forceOpenNPSBottomSheet" back out of it.
         */
        fun newInstance(bundle: Bundle): GalraVelDashboardFragment {
            return GalraVelDashboardFragment().apply {
                this.arguments = bundle
            }
        }
    }

    /**
     * Starts false. It is forwarded as the skill-course flag into the lesson and video params
     * built in onModuleClicked and in the live-class sticky.
     */
    var isSkillCourse = false

    /**
     * Assigned in initViewModels and read by the adapter constructor in initRecyclerView, so
     * initViewModels has to run first.
     */
    lateinit var pelvaLinViewModel: PelvaLinViewModel

    /**
     * Inflated in onCreateView. It holds the shimmer, the list, the dividers and the sticky row
     * bindings (stickyBinding, teacherBinding, liveClassBinding).
     */
    lateinit var binding: BaseShimmerListBinding

    /**
     * Passed into every getDashboardSequence call. It is cleared once the NPS sheet has been
     * shown, so later onResume reloads pass false, and init reads it again from arguments whenever
     * the view is recreated.
     */
    var forceOpenNPSBottomSheet = false
    fun readArguments() {
        arguments?.let {
            // If the key is absent, getString returns null and toString() turns it into the
            // four-character string "null", not "". The other fields fall back to "".
            goalId = it.getString("goal_id").toString()
            goalTitle = it.getString("goal_title") ?: ""
            fromScreen = it.getString("from") ?: ""
            forceOpenNPSBottomSheet = it.getBoolean("forceOpenNPSBottomSheet", false)
        }
    }

    /**
     * Kept in a field so that scrollToAnalytics can call scrollToPositionWithOffset on it.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Null until initRecyclerView runs. submitItems builds it on demand if a result arrives before
     * that.
     */
    var adapter: GalraVelDashboardAdapter? = null
    /**
     * Built in showQabTooltip. Its dismiss listener records that the tooltip has been shown.
     */
    var balloon: Balloon? = null

    /**
     * Scoped to the host activity, so the activity and every fragment in it share one instance.
     * The factory lambda runs only when the activity's store has no instance yet.
     */
    val goalViewModel: GalraVelSharedViewModel by activityViewModels {
        ViewModelFactory(GalraVelSharedViewModel::class) { GalraVelSharedViewModel(GalraVelRepo(resources)) }
    }

    /**
     * Also activity-scoped, so its LiveData values outlive this view. A new observer receives the
     * latest value again, which is why several observers below consume or null out what they
     * handle, and why onDestroy calls clearData.
     */
    val zalteTiaViewModel: GalraVelDashboardViewModel by activityViewModels {
        ViewModelFactory(GalraVelDashboardViewModel::class) { GalraVelDashboardViewModel(GalraVelDashboardRepo(), PostStreakSeenUseCase(PostStreakSeenRepoImpl())) }
    }
    /**
     * Scoped to this fragment. It supplies the masterclass lessons state, the WhatsApp opt-in
     * trigger and the remind-me events.
     */
    val postPurchaseViewModel: MasterclassDashboardViewModel by viewModels {
        MasterclassDashboardVMFactory()
    }

    var goalId: String = ""
    var goalTitle: String = ""
    var fromScreen: String = ""
    var userName : String = ""
    /**
     * Holds the last non-empty list submitted, plus any later lessons splices. The index lookups
     * in updateLessonItem and removeLoadingItem search this list, not the adapter's own list.
     */
    var items: List<Any> = emptyList()
    /**
     * Copied from the view model's module bundle on every onModuleClicked.
     */
    var secondCourseId: String? = ""

    fun loadDashboard() {
        // Called from onResume and retry. The result is delivered asynchronously through the
        // dashboardResult observer.
        zalteTiaViewModel.getDashboardSequence(SuperRequestBundle(goalId, goalTitle), forceOpenNPSBottomSheet)
    }
    /**
     * Sends the viewed event under the name "nps_component_viewed". requireContext throws when the
     * fragment is detached; the callers are observers tied to the view lifecycle.
     */
    fun trackNpsComponentViewed(params: NPSEventAttributes) {
        Analytics.trackEvent(
            NpsComponentEvent(params, "nps_component_viewed"),
            requireContext()
        )
    }
    fun trackNpsEvent(params: NPSEventAttributes) {
        Analytics.trackEvent(
            NpsEvent(params),
            requireContext()
        )
    }

    /**
     * Sets up a new layout manager, an item decoration and a new adapter on the current view's
     * list. Turning off the item animator stops change animations when whole lists are replaced.
     * The adapter receives all three dashboard view models, pelvaLinViewModel and the goal
     * arguments, so readArguments and initViewModels must run before this.
     */
    fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DashboardItemDecoration(requireContext()))
        recyclerView.itemAnimator = null

        adapter = GalraVelDashboardAdapter(
            zalteTiaViewModel,
            lifecycle,
            goalViewModel,
            true,
            goalId,
            goalTitle,
            fromScreen,
            pelvaLinViewModel,
            postPurchaseViewModel
        )
        recyclerView.adapter = adapter
    }

    /**
     * Builds a wrapping indigo balloon with a centred arrow, which is dismissed when tapped. Its
     * lifecycle is tied to the view's lifecycle owner. If there is no context, the builder is
     * skipped and balloon keeps its earlier value; it starts as null, in which case the listener
     * below is not set.
     */
    fun showQabTooltip() {
        context?.let {
            balloon = Balloon.Builder(it)
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(getString(RM.string.super_live_class_qab_info_tooltip_text))
                .setTextColorResource(RM.color.white)
                .setTextSize(12f)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setArrowPosition(0.5f)
                .setPadding(8)
                .setMarginHorizontal(10)
                .setCornerRadius(8f)
                .setBackgroundColor(ContextCompat.getColor(it, RM.color.indigo))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setDismissWhenClicked(true)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
        }

        // Dismissing the balloon, whether by tapping it or through the view lifecycle ending,
        // marks the live-class tooltip as shown in the shared goal view model.
        balloon?.setOnBalloonDismissListener {
            goalViewModel.markLiveClassQaTooltipShown()
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
     * are added again by init for the next view. Because the view models outlive the view, each
     * new registration first receives the latest stored value.
     */
    fun observeViewModels() {
        // Every lessons state goes to updateLessonItem, which splices the lessons row into items
        // or removes the placeholder.
        postPurchaseViewModel.lessonsUiStateLiveData.observe(viewLifecycleOwner) {
            updateLessonItem(it)
        }
        zalteTiaViewModel.dashboardResult.observe(viewLifecycleOwner) {
            handleDashboardResult(it)
        }
        // Only a non-null value opens the sheet, in the child fragment manager. The force flag is
        // then reset so that the next load does not ask for the sheet again.
        zalteTiaViewModel.npsStartParamsEvent.observe(viewLifecycleOwner) { params ->
            if (params != null) {
                val npsBottomSheet = NPSBottomSheet.newInstance(params)
                npsBottomSheet.show(childFragmentManager, "NPSBottomSheet")
                forceOpenNPSBottomSheet = false
            }
        }
        // A tracking event is sent only when consume() returns a non-null payload.
        zalteTiaViewModel.componentTrackingLiveData.observe(viewLifecycleOwner) { params ->
            params?.consume()?.let { trackNpsEvent(it) }
        }
        zalteTiaViewModel.componentSeenTrackingLiveData.observe(viewLifecycleOwner) { params ->
            params?.consume()?.let { trackNpsComponentViewed(it) }
        }
        // The emitted value is compared against the CourseModuleContract constants in
        // onModuleClicked.
        zalteTiaViewModel.moduleClickEvent.observe(viewLifecycleOwner) {
            onModuleClicked(it)
        }
        zalteTiaViewModel.quickNavEvent.observe(viewLifecycleOwner) {
            onQuickNavClicked(it)
        }
        zalteTiaViewModel.scrollToAnalyticsEvent.observe(viewLifecycleOwner) {
            scrollToAnalytics()
        }
        // Here the event source is a function call that returns the observable, rather than a
        // property.
        zalteTiaViewModel.scrollToBottomEvent().observe(viewLifecycleOwner) {
            scrollToBottom()
        }

        // The Boolean payload chooses between a smooth scroll and a jump to the weekly leaderboard
        // row.
        zalteTiaViewModel.scrollToWeeklyLeaderboardEvent().observe(viewLifecycleOwner) {
            scrollToTopOfWeeklyLeaderboardMLD(it)
        }

        zalteTiaViewModel.lessonResult
            .observe(viewLifecycleOwner) {
                it.consume()?.let { result ->
                    handleLessonResult(result)
                }
            }

        // "none" hides the Intercom launcher. Any other value shows it 120 dp from the edge,
        // converted to pixels, and tags the user's current screen as "HighGalraVelExplore" for
        // "high" or "LowGalraVelExplore" for any other value.
        zalteTiaViewModel.intercomPriority
            .observe(viewLifecycleOwner) {
                if (it == "none") {
                    IntercomHelper.hideLauncher()
                } else {
                    IntercomHelper.showLauncherWithAttributes(
                        AppViewUtils.systemDpToPx(120),
                        buildUserAttributes(if (it == "high") "HighGalraVelExplore" else "LowGalraVelExplore")
                    )
                }
            }

        // The announcement stream is converted to LiveData and observed through EventObserver,
        // which passes the announcement item to the bottom sheet.
        LiveDataUtils.toLiveData(zalteTiaViewModel.announcementOnReadMoreClicked)
            .observe(viewLifecycleOwner,
                EventObserver {
                    showAnnouncementBottomSheet(it)
                })
        // Every emitted renewal state opens a new renewal bottom sheet.
        zalteTiaViewModel.renewalState.observe(viewLifecycleOwner) {
            showGoalRenewalBottomSheet(it)
        }

        // showWhatsappOptInPopUp sets showPopUp back to null once it has launched, so the value
        // re-delivered to a later view is ignored.
        zalteTiaViewModel.showPopUp.observe(viewLifecycleOwner) {
            showWhatsappOptInPopUp(it)
        }
        // Only Success results change the live-class sticky; see handleLiveClassResult.
        zalteTiaViewModel.stickyLiveClassResult
            .observe(viewLifecycleOwner) {
                handleLiveClassResult(it)
            }

        zalteTiaViewModel.stickyComponentResult
            .observe(viewLifecycleOwner) {
                handleStickyResult(it)
            }

        // A null lesson leaves the resume sticky untouched; bindStickyItem acts only on non-null
        // data.
        zalteTiaViewModel.continueModuleData.observe(
            viewLifecycleOwner
        ) { lesson ->
            bindStickyItem(lesson)
        }

        // The triple is consumed first, and handleWhatsappOptIn additionally clears the LiveData
        // after launching.
        postPurchaseViewModel.whatsappPopUpLiveData
            .observe(viewLifecycleOwner) {
                it?.consume()?.let { triple ->
                    handleWhatsappOptIn(triple)
                }
            }

        // The payload is untyped, so trackRemindMe checks its type before logging.
        postPurchaseViewModel.eventLiveData.observe(viewLifecycleOwner) { lesson ->
            lesson?.let { trackRemindMe(it) }
        }
        zalteTiaViewModel.openCaltaZaEvent().observe(viewLifecycleOwner){
            openAllCaltaZa()
        }
        // A null value, such as one cleared in the shared view model, opens nothing. A missing
        // scheduling link is passed as an empty string.
        goalViewModel.oneOnOneMentorshipLiveData.observe(viewLifecycleOwner) {
            if(it != null) {
                showMentorshipSheet(it.sessionsDone, it.maxAllowedSessions, it.schedulingLink ?: "")
            }
        }

        // Only a consumed value of true calls onMentorshipAction. Null, false or an
        // already-consumed event does nothing.
        LiveDataUtils.toLiveData(goalViewModel.mentorshipActionEvent()).observe(viewLifecycleOwner){
            val shouldHandle = it?.consume()
            if(shouldHandle == true){
                onMentorshipAction()
            }
        }

        // Only true prunes the lessons rows. false leaves the list as it is.
        LiveDataUtils.toLiveData(goalViewModel.shouldHideMasterclassLessons()).observe(viewLifecycleOwner) { shouldHide ->
            if (shouldHide) {
               sortAdapterList()
            }
        }

    }

    /**
     * Logs the remind-me click only for MasterclassRemindMeEventAttributes payloads; anything else
     * is ignored. It passes the host activity, which is null when the fragment is detached.
     */
    fun trackRemindMe(lesson: Any) {
        if (lesson is MasterclassRemindMeEventAttributes) {
            Analytics.trackEvent(
                MasterclassRemindMeClickedEvent(lesson),
                activity
            )
        }
    }

    /**
     * Starting and stopping the shimmer together with its visibility keeps the animation from
     * running while the layout is hidden.
     */
    fun setShimmerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.shimmerLayout.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
        } else {
            binding.shimmerLayout.apply {
                visibility = View.GONE
                stopShimmer()
            }
        }
    }


    /**
     * Removes every MasterclassLessonsItem from the adapter's current list and submits the copy.
     * Only the adapter changes: items and the view model's component list still contain the
     * lessons item, so later splices in updateLessonItem find it at its old index.
     */
    fun sortAdapterList() {
        adapter?.currentList?.let {
            val updatedList = it.toMutableList()
            updatedList.removeAll { item -> item is MasterclassLessonsItem }
            adapter?.submitList(updatedList)
        }
    }

    fun bindStickyItem(data: Any?) {
        if(data != null) {
            // The container and the resume sticky row inside it are made visible.
            // Types not matched below keep the previous icon and text.
            binding.contentLayout.visibility = View.VISIBLE
            binding.stickyBinding.getRoot().visibility = View.VISIBLE
            val stickyImage = binding.stickyBinding.iconIv
            val stickyTitle = binding.stickyBinding.titleTv
            val stickySubTitle = binding.stickyBinding.subtitleTv

            // Every branch sets the title and section name in the same way and differs only in the
            // icon. Video lessons, doubt classes and live classes share the video outline icon.
            when (data) {
                is VideoLessonItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_video_outline)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is DoubtClassItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_video_outline)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is LiveClassItemViewType -> {
                    stickyImage.setImageResource(RM.drawable.ic_video_outline)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is PracticeModuleItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_practice_outline)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is LessonItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_lesson_item)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is NotesItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_notes_outline)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is CodingDataItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_coding_icon)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is QuizItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_quiz_outline)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is TestItemViewType ->{
                    stickyImage.setImageResource(RM.drawable.ic_test_outline)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
                is AssignmentModuleViewType ->{
                    stickyImage.setImageResource(RM.drawable.assignment_module_icon)
                    stickyTitle.text = data.title
                    stickySubTitle.text = data.sectionName
                }
            }

            // Tapping the row opens the course page for the item's module bundle. Data that is not
            // a ModuleItemViewType, or that has no bundle, makes the tap do nothing.
            binding.stickyBinding.getRoot().setOnClickListener {
                (data as? ModuleItemViewType)?.selvoLiaModuleBundle?.let { it1 ->
                    openSelvoLia(
                        it1
                    )
                }
            }
            // The resume button hands the bundle to the view model's onModuleClicked, then logs a
            // resume click with the item's type string.
            binding.stickyBinding.actionBtn.setOnClickListener {
                (data as? ModuleItemViewType)?.let { moduleItem ->
                    moduleItem.selvoLiaModuleBundle?.let { bundle ->
                        zalteTiaViewModel.onModuleClicked(bundle)
                        trackResumeClicked(bundle, moduleItem.type)
                    }
                }
            }
        }
    }

    /**
     * Every nullable field is sent as an empty string when it is missing. The goal category comes
     * from the shared goal view model.
     */
    fun trackResumeClicked(
        bundle: SelvoLiaModuleBundle,
        type: String?
    ) {
        val props = ZalteTiaResumeActivityClickedAttributes()
        props.setGoalId(goalId)
        props.setGoalName(goalTitle)
        props.setModuleId(bundle.moduleId.orEmpty())
        props.setModuleName(bundle.moduleName.orEmpty())
        props.setModuleType(type.orEmpty())
        props.setCourseId(bundle.courseId.orEmpty())
        props.setCourseName(bundle.courseName.orEmpty())
        props.setGoalCategory(goalViewModel.goalCategory?.title.orEmpty())
        Analytics.trackEvent(
            SuperCoachingResumeActivityClickedEvent(props),
            context
        )
    }



    /**
     * Logged after scrollToAnalytics has moved the list. pageName carries goalId and pageId
     * carries goalTitle. status is the current goal's category title from GoalHolder, or "" if any
     * link in that chain is null.
     */
    fun trackBrilaLinClicked(){
        val props = ZalteTiaIndividualPageActivityEventAttributes()
        props.pageName = goalId
        props.sectionName = "brilaLinViewDetailsClicked"
        props.activityName = "GalraVelExplore"
        props.pageId = goalTitle
        props.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        Analytics.trackEvent(
            ZalteTiaIndividualPageEvent(props),
            context
        )
    }

    /**
     * Shows the teacher sticky only when there is data, the class is live now, and the user has
     * not dismissed this sticky for this goal. If any of these fails, the row keeps its current
     * visibility; showLoading and handleErrorResult are what hide it.
     */
    fun showLiveClassSticky(
        data: DashboardStickyLiveClassData?
    ) {
        if(data != null && data.isLiveNow && StickyPreferences.shouldShowLiveClassSticky(goalId)) {
            binding.teacherBinding.root.visibility = View.VISIBLE
            binding.teacherBinding.notesName.text = data.title
            binding.teacherBinding.notesSubtitle.text = data.sectionName
            val icon = ThemeAttributeUtils.resolveThemeResourceId(
                binding.root.context,
                RM.attr.vault_repo_lesson
            )
            binding.teacherBinding.teacherImage.setImageResource(icon)

            // The close icon hides both the teacher row and the masterclass row, and records the
            // dismissal for this goal so that shouldShowLiveClassSticky blocks the sticky on later
            // loads.
            binding.teacherBinding.crossImage.setOnClickListener {
                binding.teacherBinding.root.visibility = View.GONE
                binding.liveClassBinding.getRoot().visibility = View.GONE
                StickyPreferences.dismissLiveClassSticky(goalId)
            }

            // Setting a click listener makes the row clickable, so taps on it outside the button
            // are taken by the row and do not reach the views beneath.
            binding.teacherBinding.root.setOnClickListener {

            }
            binding.teacherBinding.buttonLayout.setOnClickListener {
                // A type of exactly "Lesson" opens the lesson explorer with the skill-course flag.
                // Any other type opens the course video screen with the section id, and its
                // skill-course flag is always false.
                if (data.type == "Lesson") {
                    val bundle =

                        LessonExploreActivityParams()
                    bundle.setModuleId( data.moduleId)
                    bundle.setCourseId(data.classId)
                    bundle.setSkillCourse( isSkillCourse)

                    val activityLaunch = Pair(requireContext(), bundle)
                    SelectModule.initSelectChannel(activityLaunch)
                } else {

                    val bundle = CourseVideoActivityParams()
                    bundle.setCourseId(data.classId)
                    bundle.setModuleId(data.moduleId)
                    bundle.setSkillCourse(false)
                    bundle.setDalteVia(true)
                    bundle.setSectionId(data.sectionId)

                    val activityLaunch = Pair(requireContext(), bundle)
                    SelectModule.initSelectChannel(activityLaunch)
                }
            }

        }
    }

    /**
     * Uses the same three-part gate as the live-class sticky, but with the masterclass dismissal
     * key. The title is the only text that is set.
     */
    fun showMasterclassSticky(
        data: DashboardStickyComponentData?
    ) {

        if(data != null && data.isLiveNow && StickyPreferences.shouldShowMasterclassSticky(goalId)) {
            binding.liveClassBinding.getRoot().visibility = View.VISIBLE
            binding.liveClassBinding.notesNameText.text = data.title

            // Closing hides the row, logs "closed" and stores the dismissal for this goal.
            binding.liveClassBinding.imageView.setOnClickListener {
                binding.liveClassBinding.getRoot().visibility = View.GONE
                trackStickyAction(data, "closed")
                StickyPreferences.dismissMasterclassSticky(goalId)
            }

            binding.liveClassBinding.getRoot().setOnClickListener {
            }

            // The instructor image is loaded only when a URL is present; otherwise the view keeps
            // what it was showing.
            data.instructorImageUrl?.let {
                ImageUtils.loadImage(requireContext(), binding.liveClassBinding.liveTagView, it, null)
            }

            // Tapping the row builds a live bundle from the sticky data and goalId, launches it
            // through MasterclassModule and logs "opened".
            binding.liveClassBinding.root.setOnClickListener {
                val bundle = MasterclassLiveBundle(
                    data.lessonId,
                    data.masterClassSeriesId,
                    data.masterClassSeriesName,
                    "",
                    data.videoId,
                    data.isEnrolled,
                    false,
                    true,
                    "",
                    goalId,
                    data.groupTagId,
                    data.groupTag
                )

                val activityLaunch = Pair(requireContext(), bundle)
                MasterclassModule.initMasterclassModule(activityLaunch)

                trackStickyAction(data, "opened")
            }
        }
    }


    /**
     * Builds Intercom attributes naming the current screen and goal, which are passed to the
     * launcher in the intercomPriority observer.
     */
    fun buildUserAttributes(screenName: String) : UserAttributes {
       return  UserAttributes.Builder()
            .withCustomAttribute("currentScreenName", screenName)
            .withCustomAttribute("goalId", goalId)
            .build()
    }

    /**
     * Turns the throwable into a user-facing message and shows it as a toast.
     */
    fun showError(throwable: Throwable) {
        val message = NetworkUtils.getErrorMessage(requireContext(), throwable)
        ToastUtil.showToast(requireContext(), message)
    }

    /**
     * Launches the opt-in confirmation when either flag is set, labelling the source
     * "master_class_v2". Afterwards it nulls the LiveData so that a value re-delivered to a
     * recreated view does not launch it again. If there is no context, nothing launches, but the
     * value is still cleared.
     */
    fun handleWhatsappOptIn(it: WhatsappTextTriple?) {
        if(it != null && (it.shouldShowPopUp || it.directlySendText)) {
            val bundle = OptInConfirmationFragmentBundle("GalraVelDashboardFragment",
            "master_class_v2", it.assetName, it.directlySendText)
            context?.let { context ->
               MasterclassModule.initMasterclassModule(Pair(context ,  bundle))
            }
            postPurchaseViewModel.whatsappPopUpLiveData.value = null
        }
    }

    /**
     * Opens the full list for this goal. The three trailing arguments are passed as empty strings.
     */
    fun openAllCaltaZa() {
        AllPostCaltaZaActivity.companion.start(
            requireContext(),
            goalId,
            goalTitle,
            "",
            "",
            ""
        )
    }

    /**
     * For example, activityClicked "c1" with itemType "SelectCourseInternal" and activityId "m1"
     * gives category "SelectCourseGlobal~c1", pageUrl "m1", destinationUrl "SelectCourseInternal"
     * and destinationPageCategory "SelectCourseInternal~c1".
     */
    fun buildSelectCourseAttributes(
        activityClicked: String,
        fromScreen: String,
        itemType: String,
        activityId: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            clickText = "SelectCourseGlobal"
            category = "SelectCourseGlobal~$activityClicked"
            pageUrl = activityId
            destinationUrl = itemType
            destinationPageCategory = "$itemType~$activityClicked"
        }
    }

    /**
     * Puts the fetched lessons into the dashboard list. For example, with items [A, M, B] where M
     * is an existing MasterclassLessonsItem, lastBodyIndex is 1: adding at 1 gives [A, M', M, B],
     * and removeAt(2) leaves [A, M', B]. A null state changes nothing.
     */
    fun updateLessonItem(lessonUiData: MasterclassDashboardLessonsUiState?) {
        if (lessonUiData == null) return

        // A non-empty error means the lessons section is dropped from the dashboard
        if (!lessonUiData.error.isNullOrEmpty()) {
            removeLoadingItem()
            return
        }

        val item = MasterclassLessonsItem(goalId, lessonUiData)

        // Replace an existing lessons item in place, otherwise swap it in for the lessons placeholder
        val lastBodyIndex = findLastFooterIndex()
        if (lastBodyIndex > -1) {
            val list = mutableListOf<Any>()
            list.addAll(items)
            list.add(lastBodyIndex, item)
            list.removeAt(lastBodyIndex + 1)
            items = list

            zalteTiaViewModel.replaceComponentList(list)
            // A fresh ArrayList is submitted because ListAdapter ignores a submitList call that
            // passes the list instance it already holds. replaceComponentList keeps the view
            // model's list in step with items.
            adapter?.submitList(ArrayList(list))
            return
        }

        val list = mutableListOf<Any>()
        val index = findLastLessonIndex()
        // If there is neither a lessons item nor a placeholder, the state is dropped and the list
        // stays unchanged. For example, with [A, L, B] and placeholder L at 1: adding at 1 gives
        // [A, M, L, B].
        if (index != -1 && items.size > index) {
            list.addAll(items)
            list.add(index, item)
            // On API 24 and above, removeIf drops every LessonsModel.Data. Below that, only the
            // element pushed to index + 1, the last placeholder, is removed, so earlier
            // placeholders would stay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list.removeIf { it is LessonsModel.Data }
            } else {
                list.removeAt(index + 1)
            }
            items = list

            zalteTiaViewModel.replaceComponentList(list)
            adapter?.submitList(ArrayList(list))
        }
    }


    /**
     * Called when the lessons state carries an error. For example, [A, L, B] becomes [A, B]. On
     * API 24 and above, every placeholder is removed; below that, only the last one. With no
     * placeholder, nothing changes.
     */
    fun removeLoadingItem() {
        val list = mutableListOf<Any>()
        val lastIndex = findLastLessonIndex()
        if (lastIndex != -1 && items.size > lastIndex) {
            list.addAll(items)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list.removeIf { it is LessonsModel.Data }
            } else {
                list.removeAt(lastIndex)
            }
            items = list

            zalteTiaViewModel.replaceComponentList(list)
            adapter?.submitList(items)
        }
    }

    /**
     * Returns the index of the last MasterclassLessonsItem, or -1 if there is none; for example,
     * [A, M, B] gives 1. indexOf returns the first element equal to that match, which is the same
     * position when there is only one.
     */
    fun findLastFooterIndex(): Int {
        return items.lastOrNull { it is MasterclassLessonsItem }?.let { items.indexOf(it) } ?: -1
    }


    /**
     * Same lookup for the LessonsModel.Data placeholder that stands in for the lessons section
     * until they load.
     */
    fun findLastLessonIndex(): Int {
        return items.lastOrNull { it is LessonsModel.Data }?.let { items.indexOf(it) } ?: -1
    }

    /**
     * A null or empty list is still submitted, which clears the adapter, but items keeps the
     * previous non-empty list. PREVENT_WHEN_EMPTY holds back the restored scroll position until
     * the adapter has rows. An item count of zero switches to the empty layout.
     */
    fun submitItems(listOfItems: List<Any>?) {
        if (adapter == null) {
            initRecyclerView()
        }

        if (listOfItems?.isNotEmpty() == true) {
            items = listOfItems
        }
        adapter?.submitList(listOfItems)
        adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        showEmptyState(adapter?.itemCount == 0)
    }

    /**
     * true shows only firstDivider and hides the list and the three shared containers. false shows
     * the list and sets all three containers visible; in the success path, hideLoading runs next
     * and hides them again.
     */
    fun showEmptyState(showEmptyState: Boolean) {

        binding.firstDivider.visibility = if (showEmptyState) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (!showEmptyState) View.VISIBLE else View.GONE

        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            if (!showEmptyState) View.VISIBLE else View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            if (!showEmptyState) View.VISIBLE else View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility =
            if (showEmptyState) View.GONE else View.VISIBLE
    }

    /**
     * Hides the list, every sticky row and the shared containers, leaving only the shimmer and
     * secondDivider. The sticky rows come back only through their own observers or bindStickyItem.
     */
    fun showLoading() {
        setShimmerVisible(true)
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.secondDivider.visibility = View.VISIBLE
        binding.liveClassBinding.getRoot().visibility = View.GONE
        binding.stickyBinding.getRoot().visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.teacherBinding.root.visibility = View.GONE
    }

    /**
     * Shows the list and hides the shimmer, the shared containers and both dividers. It does not
     * bring the sticky rows back.
     */
    fun hideLoading() {
        setShimmerVisible(false)
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.firstDivider.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.secondDivider.visibility = View.GONE
    }

    /**
     * Success data is cast to List<Any> without a check. The order of the steps matters: items
     * must be set by submitItems before fetchLessonsByGoalId, because the lessons result is
     * spliced into items at indexes found there.
     */
    fun handleDashboardResult(it: RequestResult<out Any>) {
        when (it) {
            is RequestResult.Error<*> -> {
                handleErrorResult(it)
            }

            is RequestResult.Loading<*> -> {
                showLoading()
            }

            is RequestResult.Success<*> -> {
                val listOfItems = it.data as List<Any>
                submitItems(listOfItems)
                postPurchaseViewModel.fetchLessonsByGoalId(goalId)
                // Runs after submitItems, so the container visibility set by showEmptyState is
                // overridden here.
                hideLoading()
                notifyDashboardLoaded()
            }
        }
    }

    /**
     * Error and Loading are ignored, so a failed live-class fetch leaves the sticky as it was. A
     * Success with null data also changes nothing, because showLiveClassSticky checks for null.
     */
    fun handleLiveClassResult(it: RequestResult<DashboardStickyLiveClassData>) {
        when (it) {
            is RequestResult.Error<*> -> {}
            is RequestResult.Loading<*> -> {}
            is RequestResult.Success -> {
                showLiveClassSticky(it.data)
            }
        }
    }

    /**
     * Same handling as the live-class result, for the masterclass sticky.
     */
    fun handleStickyResult(it: RequestResult<DashboardStickyComponentData>) {
        when (it) {
            is RequestResult.Error<*> -> {}
            is RequestResult.Loading<*> -> {}
            is RequestResult.Success -> {
                showMasterclassSticky(it.data)
            }
        }
    }

    /**
     * Hides the sticky rows and the shimmer, then shows the server-error state when the device is
     * online or the no-network state when it is not.
     */
    fun handleErrorResult(it: RequestResult.Error<*>) {
        val error = it.error

        binding.liveClassBinding.getRoot().visibility = View.GONE
        binding.stickyBinding.getRoot().visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        setShimmerVisible(false)
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    /**
     * Loading does nothing. A failure shows a generic server-error toast.
     */
    fun handleLessonResult(requestResult: RequestResult<Lesson>) {
        when (requestResult) {
            is RequestResult.Loading<*> -> {}
            is RequestResult.Success<*> -> {
                handleLessonSuccess(requestResult.data)
            }
            is RequestResult.Error<*> -> {
                ToastUtil.showToast(requireContext(), getString(RM.string.server_error))
            }
        }
    }

    /**
     * Refreshes the lesson's row in the adapter. The join toast appears only when reminderFlag is
     * true. The remind-me click is logged for any non-null data; if the data is not a Lesson, null
     * is passed.
     */
    fun handleLessonSuccess(data: Any?) {
        if(data != null) {
            adapter?.updateLesson(data as? Lesson)
            if((data as? Lesson)?.reminderFlag == true) {
                val toast = GToast()
                toast.showToast(
                    requireContext(), requireContext().getString(
                        RM.string.masterclass_join_toast_msg), null)
            }
            zalteTiaViewModel.trackRemindMeClick(requireContext(), data as? Lesson)
        }
    }

    /**
     * Needs a non-empty goalId; otherwise a toast appears instead. Note that a missing goal_id
     * argument becomes "null", which passes this check. The landing bundle is sent through
     * QuabeNorHolder with the view's context.
     */
    fun openMasterclassLanding() {
        if(goalId.length > 0) {
            val bundle = MasterclassLandingBundle(
                "",
                goalId = goalId,
                openedFrom = "ZalteTia"
            )
           val activityLaunch = Pair(binding.root.context, bundle)
            QuabeNorHolder.sendChannelData(activityLaunch)
        } else {
            ToastUtil.showToast(context, getString(RM.string.something_went_wrong))
        }
    }

    /**
     * Maps the sticky data onto the popup event's fields. For example, userSegment gets
     * groupTagId, popupTag gets videoId, ctaLabel gets lessonName, educatorName gets goalId and
     * classTime gets goalTitle. batchName carries "opened" or "closed", and batchId is fixed to
     * "paid". Null data sends empty strings.
     */
    fun trackStickyAction(data: DashboardStickyComponentData?, category: String) {
        val params = DailyLiveClassPopupClickedEventAttributes()
        params.setUserSegment( data?.groupTagId ?: "")
        params.setPopupVariant( data?.groupTag ?: "")
        params.setPopupTag( data?.videoId ?: "")
        params.setPopupTitle( data?.videoName ?: "")
        params.setPopupSubtitle(data?.lessonId ?: "")
        params.setCtaLabel(data?.lessonName ?: "")
        params.setCtaTarget("GalraVelExplore")
        params.setEducatorName(goalId)
        params.setClassTime(goalTitle)
        params.setClassId(data?.masterClassSeriesId ?: "")
        params.setClassTitle(data?.masterClassSeriesName ?: "")
        params.setBatchName(category)
        params.setBatchId("paid")

        Analytics.trackEvent(
            DailyLiveClassPopupClickedEvent(params),
            context
        )
    }

    /**
     * Runs on every onViewCreated. The isRegistered check stops a second registration when the
     * view is recreated for an instance that is already registered.
     */
    fun init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        readArguments()
        // This must run before initRecyclerView, because pelvaLinViewModel is lateinit and the
        // adapter constructor reads it. If there is no activity yet, the property stays unset and
        // building the adapter throws.
        initViewModels()
        initRecyclerView()
        observeViewModels()
        initNetworkContainer()
        // An exception while building the tooltip is printed and swallowed, so it does not
        // propagate out of onViewCreated.
        try {
            showQabTooltip()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both the no-network and the error container have their own retry TextView, and each reloads
     * the dashboard. A container missing from the view is skipped.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.run {
            findViewById<TextView>(R.id.retry)?.setOnClickListener {
                retry()
            }
        }

        view?.findViewById<View>(UiR.id.empty_state_error_container)?.run {
            findViewById<TextView>(R.id.retry)?.setOnClickListener {
                retry()
            }
        }
    }

    /**
     * The factory and repo are created on every call but used only when the activity has no
     * PelvaLinViewModel yet. With no activity, the lateinit stays unset.
     */
    fun initViewModels() {
        activity?.let { activity ->
            val repo = GalraVelDashboardRepo()
            val factory = PelvaLinViewModelFactory(repo)
            pelvaLinViewModel = ViewModelProvider(activity, factory).get(PelvaLinViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through DataBindingUtil and keeps the binding for every later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_purchased_dashboard, container, false)
        return binding.root
    }

    /**
     * Unregisters from EventBus and clears the activity-scoped dashboard data before the fragment
     * is destroyed, since that view model would otherwise keep this goal's state for the rest of
     * the activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        zalteTiaViewModel.clearData()
        super.onDestroy()
    }

    /**
     * Only wires up the view here. The first load starts in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Builds the error event from the current screen name, the user-facing message, a caller
     * location string and the constant attributes. HttpException adds the code and the API.
     */
    fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorMessage(requireContext(), throwable)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())

        if (throwable is HttpException) {
            // Api code and name are added only for HttpException. A missing code is logged as -1.
            errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1)?.toString()
            errorStateEventAttributes.api = ApiErrorUtils.getApi(throwable) ?: ""
        }

        postErrorEvent(errorStateEventAttributes, throwable)
    }

    // Caller's simple class name, method and line, taken from the stack
    fun getFileLineNo(): String {
        val fileName = Thread.currentThread().stackTrace[2].className
        val lastIndexOf = fileName.lastIndexOf(".")
        val finalClassName = fileName.substring(lastIndexOf + 1)
        val methodName = Thread.currentThread().stackTrace[2].methodName
        val lineNumber = Thread.currentThread().stackTrace[2].lineNumber
        return "$finalClassName.$methodName():$lineNumber"
    }


    /**
     * Opens the masterclass landing only when the flag is set and this fragment is both resumed
     * and visible, so an instance that is not on screen ignores the broadcast.
     */
    fun onEventMainThread(viewMoreFlag : ViewMoreEvent) {
        if(viewMoreFlag.isViewMoreClicked && isResumed  && isVisible ) {
            openMasterclassLanding()
        }
    }

    fun onEventMainThread(event: EventSelvoLia.OnRefreshList) {
    }

    fun onModuleClicked(it: Any) {
        // courseId must be non-null; the !! throws NullPointerException otherwise. It is captured
        // before the branches for the analytics event at the end.
        val courseId = zalteTiaViewModel.selvoLiaLiveData.courseId!!

        secondCourseId = zalteTiaViewModel.selvoLiaLiveData.secondCourseId

        // Course-card clicks open the course page and do not return early, so the when below can
        // also launch a module screen for the same click.
        if (zalteTiaViewModel.selvoLiaLiveData.isFromCourseCards) {
            val purchaseCourseBundle = SelvoLiaBundle(
                zalteTiaViewModel.selvoLiaLiveData.courseId!!,
                zalteTiaViewModel.selvoLiaLiveData.courseName
            )

            val activityLaunch = Pair(requireContext(), purchaseCourseBundle)
            SelectModule.initSelectChannel(activityLaunch)
        }

        val selvoLiaLiveData = zalteTiaViewModel.selvoLiaLiveData
        // The payload is matched by equality against the CourseModuleContract constants. An
        // unmatched value, or eventModule, launches nothing, but the click is still logged.
        when (it) {
            // The video, live class, doubt class and recorded class branches build identical video
            // params: course, module and section ids, the skill-course flag, and the flag set to
            // true.
            CourseModuleContract.videoModule -> {
                val bundle = CourseVideoActivityParams()
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setSectionId(selvoLiaLiveData.sectionId)
                bundle.setSkillCourse( isSkillCourse)
                bundle.setDalteVia(true)
                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)

            }
            CourseModuleContract.liveClassModule -> {
                val bundle = CourseVideoActivityParams()
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setSectionId(selvoLiaLiveData.sectionId)
                bundle.setSkillCourse( isSkillCourse)
                bundle.setDalteVia(true)
                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)

            }
            CourseModuleContract.doubtClassModule -> {
                val bundle = CourseVideoActivityParams()
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setSectionId(selvoLiaLiveData.sectionId)
                bundle.setSkillCourse( isSkillCourse)
                bundle.setDalteVia(true)

                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)

            }
            CourseModuleContract.recordedClassModule -> {
                val bundle = CourseVideoActivityParams()
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setSectionId(selvoLiaLiveData.sectionId)
                bundle.setSkillCourse( isSkillCourse)
                bundle.setDalteVia(true)

                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            // Notes also require a non-null moduleName and courseName, which the !! enforces. An
            // inactive module is passed as unavailable.
            CourseModuleContract.notesModule -> {
                val bundle = IxbeVexNotesActivityParams()
                bundle.setModuleName(selvoLiaLiveData.moduleName!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setCourseName(selvoLiaLiveData.courseName!!)
                bundle.setModuleAvailable( selvoLiaLiveData.isActive)
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setSuper(true)


                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            // Test analysis needs only the module id.
            CourseModuleContract.testAnalysisModule -> {
                val bundle = TestAnalysisActivityParams()
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            // Tests and practice tests open the same question screen with identical params.
            CourseModuleContract.testModule -> {
                val bundle = TestQuestionsActivityParams()
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setScreenName("Live Courses Notes")
                bundle.setModuleAvailable( selvoLiaLiveData.isActive)
                bundle.setFromPremiumCourse(true)

                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            CourseModuleContract.practiceTestModule -> {
                val bundle = TestQuestionsActivityParams()
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setScreenName("Live Courses Notes")
                bundle.setModuleAvailable( selvoLiaLiveData.isActive)
                bundle.setFromPremiumCourse(true)

                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            // The quiz analysis screen tolerates a missing module name and sends "" instead.
            CourseModuleContract.quizAnalysisModule -> {
                val bundle = DailyQuizAnalysisActivityParams()
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setScreenName("Live Courses")

                bundle.setFromPremiumCourse(true)
                bundle.setInstanceFrom("from_select_landing")
                bundle.setModuleName(selvoLiaLiveData.moduleName ?: "")

                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            // Quiz and quiz-attempt both open the attempt screen. Only this branch requires the
            // course name, and only the attempt branch passes secondCourseId.
            CourseModuleContract.quizModule -> {
                val bundle = DailyQuizAttemptActivityParams()
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setCourseName(selvoLiaLiveData.courseName!!)
                bundle.setScreenName("Quiz Analysis")
                bundle.setModuleAvailable( selvoLiaLiveData.isActive)
                bundle.setFromPremiumCourse(true)
                bundle.setInstanceFrom("from_select_landing")

                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            CourseModuleContract.quizAttemptModule -> {
                val bundle = DailyQuizAttemptActivityParams()
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setScreenName("Quiz Analysis")
                bundle.setModuleAvailable( selvoLiaLiveData.isActive)
                bundle.setSecondCourseId(selvoLiaLiveData.secondCourseId)
                bundle.setFromPremiumCourse(true)

                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
            // Both practice variants delegate to onCytaNoModuleClicked with the view model's
            // module bundle.
            CourseModuleContract.practiceModule -> {
                onCytaNoModuleClicked(selvoLiaLiveData)
            }
            CourseModuleContract.practiceQuestionModule -> {
                onCytaNoModuleClicked(selvoLiaLiveData)
            }
            CourseModuleContract.eventModule -> {}
            CourseModuleContract.lessonModule -> {
                val bundle = LessonExploreActivityParams()
                bundle.setModuleId(selvoLiaLiveData.moduleId!!)
                bundle.setCourseId(selvoLiaLiveData.courseId!!)
                bundle.setSkillCourse(isSkillCourse)
                val activityLaunch = Pair(requireContext(), bundle)
                SelectModule.initSelectChannel(activityLaunch)
            }
        }
        // The argument order puts courseId in activityClicked and moduleName in activityId. For
        // example, "c1" and "m1" give category "SelectCourseGlobal~c1" and pageUrl "m1". A null
        // name is sent as the string "null" because of toString().
        Analytics.trackEvent(SelectScreenClickEvent(
            buildSelectCourseAttributes(
                courseId,
                zalteTiaViewModel.selvoLiaLiveData.courseName.toString(),
                "SelectCourseInternal",
                zalteTiaViewModel.selvoLiaLiveData.moduleName.toString()
            )
        ), context)
    }

    /**
     * Launches practice only when both ids are present. The screen-visit event is logged either
     * way. An inactive module is marked unavailable, and the course name is required through !!.
     */
    fun onCytaNoModuleClicked(bundle: SelvoLiaModuleBundle) {
        val moduleId = bundle.moduleId
        val courseId = bundle.courseId
        if (moduleId != null && courseId != null) {
            val practiceBundle = CytaNoBundle(
                courseId,
                moduleId,
                isDalteVia = true
            ).also { it.goalId = goalId; it.goalTitle = goalTitle }
            if (!bundle.isActive) {
                practiceBundle.moduleAvailable = false
            }
            practiceBundle.courseName = zalteTiaViewModel.selvoLiaLiveData.courseName!!
            val activityLaunch = Pair(requireContext(), practiceBundle)
            SelectModule.initSelectChannel(activityLaunch)
        }
        val attributes = CustomScreenVisitEventAttributes()
        attributes.setScreenName("SelectCourseEntity")
        // For example, course "c1" and module "m1" give
        // "SelectCourseEntity~c1~practice~notDemo~m1"; a null id appears as "null".
        attributes.setScreenSource(
            "SelectCourseEntity~" + zalteTiaViewModel.selvoLiaLiveData.courseId +
                "~practice~notDemo~" + zalteTiaViewModel.selvoLiaLiveData.moduleId
        )
        Analytics.trackEvent(CustomScreenVisitEvent(attributes), context)
    }

    /**
     * Shows only the no-network container with an entry animation. The error and progress
     * containers are hidden.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
    }

    override fun onPause() {
        super.onPause()
        // Hides the Intercom launcher whenever the screen is left. The intercomPriority observer
        // decides whether it shows again.
        IntercomHelper.hideLauncher()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a launched screen refreshes the dashboard.
        // The page visit is posted to the shared view model each time as well.
        loadDashboard()
        goalViewModel.postSuperPageVisited("GalraVelExplore", goalId)
    }

    /**
     * Shows the error container, then a toast with the message, then logs the error event.
     */
    fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        showError(throwable)
        postServerError(throwable)
    }

    fun onEventMainThread(heading: SyriLinScreenHeading) {
        // The heading's title is an Int, compared against string resource ids. Headings that match
        // neither are ignored. Unlike ViewMoreEvent, this handler does not check whether the
        // fragment is resumed or visible.
        when (heading.title) {
            RM.string.daily_live_class -> {
                openMasterclassLanding()
            }
            RM.string.my_enrolled_courses -> {
                // When opened from "ZalteTia Pitch", the goal activity is started on its courses
                // label. Otherwise the shared view model switches to tab 1.
                if(fromScreen == "ZalteTia Pitch") {
                    context?.let {
                        GalraVelActivity.start(
                            it,
                            goalId,
                            goalTitle,
                            getString(RM.string.courses),
                        )
                    }
                }
                else {
                    goalViewModel.selectTab(1)
                }
            }
            else -> {  }
        }
    }


    /**
     * Same launch as handleWhatsappOptIn, but with source "master_class". It clears showPopUp so
     * that the value re-delivered to a recreated view is ignored.
     */
    fun showWhatsappOptInPopUp(it: WhatsappTextTriple?) {
        if(it != null && (it.shouldShowPopUp || it.directlySendText)) {
            val bundle = OptInConfirmationFragmentBundle(
                "GalraVelDashboardFragment",
                "master_class",
                it.assetName,
                it.directlySendText
            )
            context?.let { context ->
               MasterclassModule.initMasterclassModule(Pair(context, bundle))
            }
            zalteTiaViewModel.showPopUp.value = null
        }

    }

    /**
     * sessionsLeft is maxAllowedSessions minus sessionsDone; for example, 5 allowed and 2 done log
     * 3. userName is whatever has been loaded so far, and can still be "".
     */
    fun showMentorshipSheet(
        sessionsDone: Int,
        maxAllowedSessions: Int,
        link: String
    ) {
        val bottomSheet = GenericComposeBottomSheetFragment.newInstance(
            "ZalteTia Landing Page - Purchased",
            goalId,
            goalTitle,
            false,
            true,
            userName,
            sessionsDone,
            maxAllowedSessions,
            link
        )
        bottomSheet.show(childFragmentManager, "GenericComposeBottomSheetFragment")

        val props = ZalteTiaAttributes(
            "ZalteTia Landing Page - Purchased",
            goalId,
            goalTitle,
            sessionsLeft = maxAllowedSessions-sessionsDone,
            type = "",
            referrer = "mentorshipButton"
        )

        Analytics.trackEvent(
            ZalteTiaMentorshipEvents(
                props, ZalteTiaMentorshipEvents.Companion.EventType.MENTORSHIP_BUTTON_CLICKED
            ),
            context
        )
    }

    /**
     * The coupon code defaults to an empty string. The sheet is added to the child fragment
     * manager under the tag from getTAG.
     */
    fun showGoalRenewalBottomSheet(goalSubsInfo: GoalRenewalUIState) {
        val bottomSheet = AlnoLiaBottomSheet.create(
            goalSubsInfo.goalId,
            goalSubsInfo.goalName,
            "GalraVelExplore",
            goalSubsInfo.couponCode ?: ""
        )
        bottomSheet.show(childFragmentManager, getTAG())
    }

    fun notifyDashboardLoaded() {
        goalViewModel.onDashboardLoaded()
    }

    /**
     * Waits 200 ms in lifecycleScope, then places the view model's analysis row 120 px below the
     * top of the list and logs the click. The coroutine is cancelled if the fragment is destroyed
     * during the wait.
     */
    fun scrollToAnalytics() {
        lifecycleScope.launch {
            delay(200)
            val position = zalteTiaViewModel.getClassAnalysisRankIndex()
            layoutManager?.scrollToPositionWithOffset(position, 120)
            trackBrilaLinClicked()
        }
    }

    /**
     * Targets position items.size, the length of the last non-empty list, after a 200 ms wait.
     */
    fun scrollToBottom() {
        lifecycleScope.launch {
            delay(200)
            binding.recyclerView.smoothScrollToPosition(items.size)
        }
    }

    /**
     * The row index comes from the view model after the 200 ms wait. true animates the scroll and
     * false jumps straight to the row.
     */
    fun scrollToTopOfWeeklyLeaderboardMLD(smoothScroll: Boolean) {
        lifecycleScope.launch {
            delay(200)
            val position = zalteTiaViewModel.getWeeklyLeaderboardIndex()
            if (smoothScroll) {
                binding.recyclerView.smoothScrollToPosition(position)
            } else {
                binding.recyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * Builds the course bundle tied to this goal, logs the "ZalteTiaAllCourses" section event and
     * sends the bundle through QuabeNorHolder.
     */
    fun openSelvoLia(bundle: SelvoLiaModuleBundle) {
        val purchaseCourseBundle = SelvoLiaBundle(bundle.courseId, bundle.courseName)
        purchaseCourseBundle.isDalteVia = true
        purchaseCourseBundle.goalId = goalId
        purchaseCourseBundle.goalTitle = goalTitle
        val params = ZalteTiaIndividualPageActivityEventAttributes()
        params.pageName = goalId
        params.sectionName = "ZalteTiaAllCourses"
        params.activityName = "GalraVelExplore"
        params.pageId = goalTitle
        params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        Analytics.trackEvent(
            ZalteTiaIndividualPageEvent(params),
            context
        )

        val activityLaunch = Pair(binding.root.context, purchaseCourseBundle)
        QuabeNorHolder.sendChannelData(activityLaunch)
    }

    fun onMentorshipAction() {
    }

    fun onQuickNavClicked(componentScreens: QuickNavUIComponent?) {
        // A null component is ignored. Most types log a page event with the current screen name
        // before navigating.
        if (componentScreens == null) return
        when (componentScreens.type) {
            QuickNavEnum.CaltaZa -> {
                val params = ZalteTiaIndividualPageActivityEventAttributes()
                params.pageName = goalId
                params.sectionName = "ZalteTiaCaltaZa"
                params.activityName = Analytics.getCurrentScreenName()
                params.pageId = goalTitle
                params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(params),
                    context
                )
                // Opens the masterclass landing when a future masterclass is flagged as available,
                // and the full list otherwise; a null value counts as not available.
                if (zalteTiaViewModel.futureMasterClassAvailable.value == true) {
                    openMasterclassLanding()
                } else {
                    openAllCaltaZa()
                }
            }
            // Logs under the same section name as CaltaZa, then always opens the masterclass
            // landing.
            QuickNavEnum.RenleRel -> {
                val params = ZalteTiaIndividualPageActivityEventAttributes()
                params.pageName = goalId
                params.sectionName = "ZalteTiaCaltaZa"
                params.activityName = Analytics.getCurrentScreenName()
                params.pageId = goalTitle
                params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(params),
                    context
                )
                openMasterclassLanding()
            }
            QuickNavEnum.Doubts -> {
                val params = ZalteTiaIndividualPageActivityEventAttributes()
                params.pageName = goalId
                params.sectionName = "ZalteTiaDoubts"
                params.activityName = Analytics.getCurrentScreenName()
                params.pageId = goalTitle
                params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(params),
                    context
                )
                // The doubts screen is opened at goal level, with an empty tag and empty text.
                val doubtsBundle = DoubtsBundle(
                    goalId,
                    "goal"
                )
                val doubtInformation =
                    DoubtsOnAnalysisResultInformation(
                        DoubtTag(null, null, null, null),
                        ""
                    )
                val doubtGoalBundle =
                    DoubtGoalBundle(goalId, goalTitle)
                QuabeNorHolder.sendChannelData(
                    Pair(
                        binding.root.context,
                        DoubtsActivityParams(
                            doubtsBundle,
                            doubtInformation,
                            doubtGoalBundle,
                            true
                        )
                    )
                )
            }
            QuickNavEnum.Library -> {
                val params = ZalteTiaIndividualPageActivityEventAttributes()
                params.pageName = goalId
                params.sectionName = "ZalteTiaLibrary"
                params.activityName = Analytics.getCurrentScreenName()
                params.pageId = goalTitle
                params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(params),
                    context
                )
                QuabeNorHolder.sendChannelData(
                    Pair(
                        binding.root.context,
                        UserLibraryBundle("")
                    )
                )
            }
            // Logs two events. The Intent extras reuse the key names that readArguments reads,
            // with "from" set to "ZalteTia Landing Page".
            QuickNavEnum.Teachers -> {
                val params = ZalteTiaIndividualPageActivityEventAttributes()
                params.pageName = goalId
                params.sectionName = "ZalteTiaTeachers"
                params.activityName = Analytics.getCurrentScreenName()
                params.pageId = goalTitle
                params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(params),
                    context
                )
                val params2 = GlobalZaltetiaPageVisitedAttributes()
                params2.setPageSource(goalId)
                params2.setPageTitle(goalTitle)
                params2.setEnrolled(true)
                params2.setCtaText("GalraVelExplore")
                Analytics.trackEvent(
                    GlobalZaltetiaPageVisitedEvent("zaltetia_all_teachers_page_visited", params2),
                    context
                )
                val intent = Intent(context, EducatorsActivity::class.java)
                intent.putExtra("goal_id", goalId)
                intent.putExtra("goal_title", goalTitle)
                intent.putExtra("from", "ZalteTia Landing Page")
                startActivity(intent)
            }
            QuickNavEnum.Support -> {
                val params = ZalteTiaIndividualPageActivityEventAttributes()
                params.pageName = goalId
                params.sectionName = "ZalteTiaSupport"
                params.activityName = Analytics.getCurrentScreenName()
                params.pageId = goalTitle
                params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(params),
                    context
                )
                // Logs an Intercom event, then opens its messages space.
                Intercom.client().logEvent("showSuperChatBot")
                Intercom.client().present(IntercomSpace.Messages)
            }
            QuickNavEnum.Mentorship -> {
                // The name is loaded on an IO coroutine that is not tied to any lifecycle, and
                // nothing here waits for it. The schedule request runs at once, and its result
                // opens showMentorshipSheet through oneOnOneMentorshipLiveData.
                if(userName.isEmpty()){
                    CoroutineScope(Dispatchers.IO).launch {
                        userName = AppPreferences.getName()
                    }
                }
                goalViewModel.loadMentoringScheduleDetails(goalId)
            }
            // Opens analytics and leaderboard directly, without logging a page event.
            QuickNavEnum.Analytics -> {
                SuperGoalAnalyticsAndLeaderBoardActivity.companion.start(
                  requireContext(), goalId, goalTitle
                )

            }
            QuickNavEnum.MyBooks -> {
                val params = ZalteTiaIndividualPageActivityEventAttributes()
                params.pageName = goalId
                params.sectionName = "ZalteTiaBooks"
                params.activityName = Analytics.getCurrentScreenName()
                params.pageId = goalTitle
                params.status = GoalHolder.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(params),
                    context
                )
                // Opens the order summary only when both the transaction id and the book id are
                // non-empty. The return exits onQuickNavClicked from inside the inline let.
                // Otherwise it falls back to the goal's book orders. With no context, nothing
                // opens.
                context?.let { ctx ->
                    val productId = componentScreens.transactionId
                    if (!productId.isNullOrEmpty()) {
                        val bookId = componentScreens.bookId
                        if (!bookId.isNullOrEmpty()) {
                            OrderSummaryActivity.companion.start(ctx, productId, bookId)
                            return
                        }
                    }
                    MySuperBooksOrdersActivity.launch(ctx, goalId)
                }
            }
        }
    }

    /**
     * Reloads through the same path as onResume; the Loading result brings the shimmer back.
     */
    fun retry() {
        loadDashboard()
    }

    /**
     * Shows the announcement's read-more sheet in the child fragment manager.
     */
    fun showAnnouncementBottomSheet(item: AnnouncementItem) {
        AnnouncementBottomSheet.launcher.show(childFragmentManager, item)
    }
}

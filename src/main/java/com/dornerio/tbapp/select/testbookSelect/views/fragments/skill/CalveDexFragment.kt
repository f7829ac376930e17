/*
 * Drives a scrolling landing screen. In onViewCreated it builds the view models, adapter and
 * LiveData observers, then asks TestBookSelectViewModel for a first batch of page sections, sized
 * by a remote config limit. Each processed batch calls fetchNextLandingPage while pageNum is
 * positive. RequestResult values arrive through observers bound to the view lifecycle; they switch
 * between the shimmer, the list and two error panels, and push items into SelectAdapter after a
 * live class header is inserted. Module clicks come back through viewModel.moduleClicked and open
 * screens by module type through SelectModule.start, while download, payment, NPS and EventBus
 * signals go to trackers or other screens. Shared state includes viewModel.items, which several
 * methods rewrite in place, and secondCourseId, which makes onResume choose between a single card
 * refresh and a full refresh.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments.skill

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsEvent2
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.GlobalLearnCoursePageVisitedEvent
import analyticsevents.ReferralEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectExploreActivityEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.VideoDownloadedEvent
import ws.SkillExploreActivityEvent
import app.analytics2.NPSEventAttributes
import nps.NpsComponentViewedEvent
import nps.NpsEvent
import videodownload.InjectorUtils
import videodownload.VideoDownloadViewModel
import app.channels.SelectModule
import app.common.OneShotEvent
import observer.EventObserver
import app.config.AppPreferences
import app.coursecategories.viewmodel.TestBookSelectViewModel
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import selectadapter.DownloadTestAnalysisViewHolder
import app.select.adapter.SelectAdapter
import masterclass.data2.HeaderItem
import masterclass.data2.MasterclassModule
import app.emi.access.EmiAccessSharedViewModel
import app.fragment.util.Logger2
import app.fragment.util.LiveDataUtils
import app.databinding6.SwipeListBinding
import brisazo.BrisaZoViewModel
import viewmodelfactory.ViewModelFactory
import viewmore.ViewMoreFlag
import com.google.android.material.badge.BadgeDrawable
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalLearnCoursePageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectExploreActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoViewModelFactory
import com.dornerio.tbapp.feedback.nps.NPSBottomSheet
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormRequest
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent
import com.dornerio.tbapp.models.dashboard.SearchFragNumEvent
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.NotificationActivityParams
import com.dornerio.tbapp.models.params.SearchActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.R as SelectR
import com.dornerio.tbapp.select.velviRa.programBottomSheet.CareerProgramBottomSheet
import com.dornerio.tbapp.select.testbookSelect.views.fragments.onBoarding.TBSelectOnBoardingDialogFragment
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus
import retrofit2.HttpException

/**
 * newInstance sets fields directly on the new instance. showToolbar and isSkillCourse must be in
 * place before onViewCreated, because the repositories, adapter, item decoration and launch params
 * all read isSkillCourse from there on.
 */
class CalveDexFragment : BaseFragment() {

    companion object {

        val TAG: String = CalveDexFragment::class.java.name

        /**
         * Both flags are plain properties set through apply. With calveDex = true, isSkillCourse
         * is true, so the view model is built with isPremium set and search uses the "skill_page"
         * screen name.
         */
        fun newInstance(showToolbar : Boolean, calveDex : Boolean) : CalveDexFragment {
            val f = CalveDexFragment().apply {
                this.showToolbar = showToolbar
                this.isSkillCourse = calveDex
            }
            return f
        }
        /**
         * Held in the companion, so every instance of the fragment shares one reference. It stays
         * uninitialised until some instance runs initSharedPref, and saveModuleId checks for that
         * before writing.
         */
        lateinit var localSharedPref: SharedPreferences
        /**
         * Writes synchronously with commit and returns its result. It returns false without
         * writing when no fragment has assigned localSharedPref yet. The value is lost when
         * clearPreferences runs in onDestroyView.
         */
        fun saveModuleId(moduleId: String): Boolean {
            if (this::localSharedPref.isInitialized) {
                val editor = localSharedPref.edit()
                editor.putString("pref_module_id", moduleId)
                return editor.commit()
            }
            return false
        }
    }

    /**
     * Read only by setupToolbar; when false the host toolbar is left untouched.
     */
    private var showToolbar : Boolean = false
    /**
     * Adapter position of the first ReferralCardResponse in the last list shown, counted after the
     * live class header is inserted. If a list has no referral card, the previous value stays,
     * starting from 0.
     */
    private var referralCardIndex: Int = 0
    /**
     * Set by sendReferralEvent so the scroll listener sends the referral event at most once per
     * fragment instance.
     */
    private var referralSent: Boolean = false
    /**
     * Passed into both repositories, the adapter, the item decoration, the view-all header and
     * most launch params, so it must not change after onViewCreated.
     */
    var isSkillCourse: Boolean = false
    private lateinit var viewModel: TestBookSelectViewModel
    private lateinit var genericFeedbackViewModel: BrisaZoViewModel
    lateinit var binding: SwipeListBinding
    /**
     * Kept from onCreateOptionsMenu; later badge updates go through invalidateOptionsMenu rather
     * than this field.
     */
    private var menu: Menu? = null
    /**
     * Unseen notification count. It feeds the badge drawable in onCreateOptionsMenu and the count
     * text in onPrepareOptionsMenu.
     */
    private var unseenCount = 0
    lateinit var adapter: SelectAdapter
    /**
     * Becomes true once any landing or program list has been shown. Until then onResume skips
     * refreshOnResume and restoreSuperGroup.
     */
    private var listLoaded = false
    /**
     * Keeps the career program sheet to one showing per fragment instance; a persisted counter
     * also limits it across instances.
     */
    private var careerSheetShown = false
    /**
     * Reports whether the paged live class section already has its header and paging slot in
     * viewModel.items. onResume resets it when the item list is empty.
     */
    private var hasLiveHeader = false
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance.
     * Lazy creation means first use must come after the fragment is attached.
     */
    private val masterclassViewModel: EmiAccessSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) }
        )[EmiAccessSharedViewModel::class.java]
    }
    /**
     * Fragment-scoped download view model. Its LiveData feeds download analytics and starts
     * downloads from dialog params.
     */
    private val downloadViewModel: VideoDownloadViewModel by viewModels {
        InjectorUtils.provideSharedViewModelFactory()
    }
    /**
     * Set by onModuleClicked just before the user leaves for a module screen. When non-empty,
     * onResume refreshes only that course card. handleLiveCoachingResult resets it to empty on
     * success or error, which brings back the full refresh path.
     */
    var secondCourseId = ""
        private set
    /**
     * Component count for the landing requests. loadHomeData and retry replace it with the remote
     * config buffer limit, and processList asks for the next page only while it is positive.
     */
    private var pageNum = 3

    /**
     * Points the shared companion preference at a private file. onViewCreated runs this after
     * loadHomeData, and saveModuleId returns false if it is called before any instance has done
     * so.
     */
    private fun initSharedPref() {
        localSharedPref =
            requireContext().getSharedPreferences("tbselect_local_shared_pref", Context.MODE_PRIVATE)
    }

    private fun trackNpsViewed(eventAttributes: NPSEventAttributes) {
        Analytics.trackEvent(
            NpsComponentViewedEvent(
                eventAttributes,
                "nps_component_viewed"
            ), requireContext()
        )
    }

    private fun trackGenericEvent(eventAttributes: NPSEventAttributes) {
        Analytics.trackEvent(NpsEvent(eventAttributes), requireContext())
    }

    /**
     * Records a screen view under a fixed name once per onViewCreated.
     */
    private fun trackCalveDexExplore() {
        Analytics.trackScreen(
            ScreenViewEvent(
                "CalveDexExplore",
            ), activity
        )
    }

    /**
     * Only acts when showToolbar is true, and then requires the host to be a BaseActivity. It
     * blanks the title and subtitle and removes any click handler from the toolbar text container.
     */
    private fun setupToolbar() {
        if (showToolbar) {
            val baseActivity: BaseActivity = activity as BaseActivity
            baseActivity.setToolBarTitle("", "")
            val toolbarText: LinearLayout = baseActivity.findViewById(UiR.id.toolbar_texts)
            toolbarText.setOnClickListener(null)
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so all of them detach when the view is destroyed and
     * attach again on the next onViewCreated. Some streams are wrapped as OneShot-style events and
     * only act on a non-null consume() result.
     */
    private fun observeViewModel() {
        // Notification count results go through handleNotificationCount. That method shows the
        // same full-screen shimmer on Loading, so each fetch from onResume briefly hides the list.
        viewModel.notificationCountResult.observe(viewLifecycleOwner, ::handleNotificationCount)

        // First landing batch: Success goes to processList, Loading to the shimmer, Error to the
        // online/offline split.
        viewModel.landingResult.observe(viewLifecycleOwner){
            handleListResponse(it)
        }

        // Program results only act on Success, through showList, which also forces
        // notifyDataSetChanged.
        viewModel.programsResult.observe(viewLifecycleOwner,::handleListResult)

        // A new paging snapshot is merged into viewModel.items only while the landing observer is
        // active. addHeaderAndCard then reprocesses the whole list without hiding the loader.
        viewModel.superGroupPagingData.observe(viewLifecycleOwner) {
                if (viewModel.landingResult.hasActiveObservers()) {
                    addHeaderAndCard(viewModel.items, it)
                }
            }

        // Null super groups are ignored by updateSuperGroup. This is why restoreSuperGroup can set
        // null briefly without clearing the adapter.
        viewModel.selectedSuperGroup.observe(viewLifecycleOwner,::updateSuperGroup)

        viewModel.lessonReminderResult.observe(viewLifecycleOwner, ::handleLessonResult)
        // Shows the onboarding dialog only when the emitted value is true.
        viewModel.eligible.observe(viewLifecycleOwner) {
            showOnBoarding(it)
        }
        downloadViewModel.apply {
            // Each progress tick asks the view model to recompute module download states; the
            // value itself is not read here.
            progress.observe(viewLifecycleOwner) {
                viewModel.updateModuleDownloadState()
            }
            // Forwarded to onUpdatedModuleListResponse, which passes Success on to a no-op handler
            // and drops other results.
            viewModel.updatedModuleList.observe(viewLifecycleOwner) {
                onUpdatedModuleListResponse(it)
            }
            // Every clicked module is logged as a download start. The download analytics event
            // below also needs both module id and module name.
            clickedModule.observe(viewLifecycleOwner) {
                val bundle = it.selvoLiaModuleBundle
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Testbook Skill Academy",
                        it.courseName,
                        "Module Download Initiated - ${it.type}",
                        bundle?.moduleId,
                        bundle?.moduleName
                    ), context
                )
                val moduleId = it.selvoLiaModuleBundle?.moduleId
                val moduleName = it.selvoLiaModuleBundle?.moduleName
                if (moduleId != null && moduleName != null) {
                    // Course id and name may be null here; trackVideoDownloaded leaves those
                    // attributes unset in that case.
                    trackVideoDownloaded(
                        moduleId,
                        moduleName,
                        it.selvoLiaModuleBundle?.courseId,
                        it.selvoLiaModuleBundle?.courseName
                    )
                }
            }
            // Logged with the label "Module Download Paused". Every field is read null-safely, so
            // a null emission still sends an event with null values.
            pauseModule.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Testbook Skill Academy",
                        it?.courseName,
                        "Module Download Paused - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }
            // Emissions on resumeModule are logged with the label "Module Download Stopped", using
            // the same null-safe fields as the pause handler.
            resumeModule.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Testbook Skill Academy",
                        it?.courseName,
                        "Module Download Stopped - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }
            // progressEvent emissions are logged as "Download Complete" with the module's type
            // appended.
            progressEvent.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Testbook Skill Academy",
                        it?.courseName,
                        "Download Complete - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }
            // queuedModule emissions are logged as "Download Failed" with the module's type
            // appended. The label has two spaces before the dash, and analytics sees it exactly as
            // written.
            queuedModule.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Testbook Skill Academy",
                        it?.courseName,
                        "Download Failed  - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }
            // Acts only on a non-null consume() result, so a retained event delivered again to a
            // new observer does not start the download a second time.
            dialogParams.observe(viewLifecycleOwner) { event ->
                event.consume()?.let {
                    onVideoDownloadDialogParamsDataReceived(it)
                }
            }
        }

        // Only an explicit true shows the toast; null and false are ignored.
        viewModel.showComingSoonToast.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtil.showToast(context, getString(R.string.coming_soon))
            }
        }
        viewModel.rescheduleInfo.observe(viewLifecycleOwner) {
            ToastUtil.showToast(context, it)
        }
        // Any value, including one that matches no module type, still updates secondCourseId,
        // saves the module key and logs the click in onModuleClicked.
        viewModel.moduleClicked.observe(viewLifecycleOwner) {
            onModuleClicked(it)
        }
        viewModel.lessonSubModuleClicked.observe(viewLifecycleOwner, ::openLessonSubModule)

        viewModel.liveCoachingResult.observe(viewLifecycleOwner) {
            handleLiveCoachingResult(it)
        }
        // This payment path comes from the activity-scoped masterclass view model. EventObserver
        // wraps the handler, and the result is passed to onStartInstalmentPaymentOfCourse.
        masterclassViewModel.startInstalmentPaymentResult.observe(viewLifecycleOwner,
            EventObserver {
                onStartInstalmentPaymentOfCourse(it)
            })

        // Consumed attributes go through the same method EventBus uses, so skill explore clicks
        // from the view model and from the bus are tracked alike.
        viewModel.skillExploreEvent.observe(viewLifecycleOwner){
            if (it != null) {
                it.consume()?.let { attributes ->
                    onEventMainThread(attributes)
                }
            }
        }

        // showWhatsappOptInPopUp sets showPopUp back to null after acting, so the null emission
        // that follows returns early there.
        viewModel.showPopUp.observe(viewLifecycleOwner){
            showWhatsappOptInPopUp(it)
        }

        // Each non-null start param opens a new NPS bottom sheet in the child fragment manager
        // under the tag "NPSBottomSheet".
        LiveDataUtils.asLiveData(viewModel.npsStartParams).observe(viewLifecycleOwner) {
            it?.let {
                NPSBottomSheet.newInstance(it)
                    .show(childFragmentManager, "NPSBottomSheet")
            }
        }

        // This second payment path hands the value straight to startPayment. It does nothing when
        // the host is not a BasePaymentActivity, unlike the course path, which casts the host
        // directly.
        LiveDataUtils.asLiveData(viewModel.instalmentPayment).observe(viewLifecycleOwner,
            EventObserver {
                (activity as? BasePaymentActivity)?.startPayment(it)
            })

        // NPS events and NPS viewed events each send one analytics call per consumed value.
        LiveDataUtils.asLiveData(viewModel.npsEvent).observe(viewLifecycleOwner) { event ->
            event?.consume()?.let(::trackGenericEvent)
        }

        LiveDataUtils.asLiveData(viewModel.npsViewedEvent).observe(viewLifecycleOwner) { event ->
            event?.consume()?.let(::trackNpsViewed)
        }
    }

    /**
     * Builds the header placed above the live class section. Its click opens the all-series screen
     * for the super group selected at click time, not at creation; a null id is passed when none
     * is selected.
     */
    private fun createViewAllHeader(): HeaderItem {
        return HeaderItem(
            R.string.free_title,
            R.string.live_classes_title,
            R.string.view_all,
            isSkillCourse,
        ) {
            AllMasterclassSeriesActivity.start(
                requireContext(),
                viewModel.selectedSuperGroup.value?.id,
                isSkillCourse
            )
            // Logged through the same handler EventBus uses for skill explore attributes.
            onEventMainThread(
                SkillExploreActivityEventAttributes("ViewAll", "LiveMasterclases-ViewAllClicked")
            )
        }
    }

    /**
     * Both branches clear secondCourseId after use. updateLiveCoachingCard must run first because
     * it compares course ids against the value before it is cleared. Loading and null are ignored.
     */
    private fun handleLiveCoachingResult(it: RequestResult<LiveCoachingCardData>?) {
        when (it) {
            is RequestResult.Success -> {
                updateLiveCoachingCard(it.value)
                secondCourseId = ""
            }
            is RequestResult.Error -> {
                handleError(it.error)
                secondCourseId = ""
            }
        }
    }

    /**
     * Replaces a whole LiveCoachingCardData entry in the adapter's current list when it holds the
     * course saved in secondCourseId and that course changed. The list is resubmitted and the
     * position notified.
     */
    private fun updateLiveCoachingCard(liveCoachingCardData: LiveCoachingCardData?) {
        adapter.items?.let { viewObjects ->
            for ((index, viewObject) in viewObjects.withIndex()) {
                if (viewObject is LiveCoachingCardData && liveCoachingCardData != null) {
                    for ((index1, course) in viewObject.liveCoaching.withIndex()) {
                        // Courses are compared by position. For example, if the card holds [c1,
                        // c2], secondCourseId is "c2" and the fresh card's second course differs
                        // from the old one, index1 = 1 matches and the old card is swapped for the
                        // fresh one.
                        if ((course.id == secondCourseId) && (course != liveCoachingCardData.liveCoaching.getOrNull(index1))) {
                            adapter.items!![index] = liveCoachingCardData
                            adapter.submitList(adapter.items)
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Success assumes a NotificationCountResponse payload. Loading switches to the shimmer, and
     * Error goes to the online/offline split.
     */
    private fun handleNotificationCount(requestResult: RequestResult<Any>?) {
        when (requestResult) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> updateUnseenCount(requestResult.value as NotificationCountResponse)
            is RequestResult.Error -> handleError(requestResult.error)
        }
    }

    private fun updateUnseenCount(response: NotificationCountResponse) {
        // A null unseen value returns early, keeping the old count and skipping the menu refresh.
        unseenCount = response.data?.unseen ?: return
        try {
            // Invalidating the menu makes Android call onPrepareOptionsMenu again, which redraws
            // the count text from unseenCount.
            requireActivity().invalidateOptionsMenu()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only Success is handled, and its value must be a List.
     */
    private fun handleListResult(it: RequestResult<Any>?){
        when(it){
            is RequestResult.Success -> showList(it.value as List<Any>)
        }
    }

    /**
     * Like processList but for program results. It always hides the loader and calls
     * notifyDataSetChanged. It does not show the career sheet or request further pages.
     */
    private fun showList(list: List<Any>){
        hideLoading()
        // Drops the ViewHolders waiting in the shared pool, so rows for the new list are created
        // rather than taken from that pool.
        binding.rv.recycledViewPool.clear()
        listLoaded = true
        (list as? ArrayList<Any>)?.let { submitListSafe(it) }
        adapter.notifyDataSetChanged()
        // Passes viewModel.items back to the view model unchanged. The list shown comes from the
        // result, not from viewModel.items.
        viewModel.setItems(viewModel.items)

        // Runs after submitListSafe. When the list is an ArrayList, the header has already been
        // inserted into this same object, so the index matches the adapter position.
        for ((index, value) in list.withIndex()) {
            if (value is ReferralCardResponse) {
                referralCardIndex = index
                break
            }
        }
    }


    /**
     * Null and other result types fall through to an empty branch, leaving the current view state
     * as it is.
     */
    private fun handleListResponse(it: RequestResult<Any>?) = when (it) {
        is RequestResult.Success -> processList(it.value as List<Any>)

        is RequestResult.Loading -> showLoadingState()

        is RequestResult.Error -> handleError(it.error)

        else -> {}
    }

    private fun showLoadingState() {
        showLoading()
    }

    /**
     * Chooses the panel by connectivity at the moment of failure: online shows the server error
     * panel and reports the error, offline shows the network panel.
     */
    private fun handleError(error: Throwable) =
        if (NetworkUtils.isOnline(requireContext())) onServerError(error)
        else onNetworkError(error)

    /**
     * stopLoading is false only when addHeaderAndCard re-runs this method, so a paging update does
     * not hide the shimmer. Every call, including those re-runs, repeats the career sheet check
     * and asks for the next landing page when pageNum is positive.
     */
    private fun processList(list: List<Any>, stopLoading: Boolean = true) {
        if (stopLoading) {
            hideLoading()
        }

        binding.rv.recycledViewPool.clear()
        listLoaded = true
        (list as? ArrayList<Any>)?.let { submitListSafe(it) }
        viewModel.setItems(viewModel.items)

        for ((index, value) in list.withIndex()) {
            if (value is ReferralCardResponse) {
                referralCardIndex = index
                break
            }
        }

        val shouldShowCareerProgramBottomSheet = RemoteConfigManager2.getInstance().showCareerProgramCard
            // Needs the remote flag, no earlier showing in this instance, and a persisted visit
            // counter of at most 2. With the counter at 0, 1 and 2 the sheet shows and the counter
            // goes up; at 3 it stops.
            if (!careerSheetShown && shouldShowCareerProgramBottomSheet && AppPreferences.getSkillGlobalFormPageVisited() <= 2) {
            careerSheetShown = true
            showCareerProgramSheet()
            AppPreferences.incrementSkillGlobalFormPageVisited()
        }
        // The CalveDex app build passes the "Home" label and its package name. Other builds call
        // the one-argument overload. In the CalveDex branch, a null package name skips the
        // request.
        if (pageNum > 0) {
            val packageName = context?.applicationContext?.packageName
            if (LibsCommon.isThisCalveDexApp(packageName)) {
                packageName?.let {
                    viewModel.fetchNextLandingPage(
                        pageNum,
                        "Home",
                        it
                    )
                }
            }
            else {
                viewModel.fetchNextLandingPage(pageNum)
            }
        }
    }

    /**
     * Writes the fragment's isSkillCourse into the incoming bundle before starting, so the bundle
     * is changed in place.
     */
    private fun openLessonSubModule(bundle: LessonSubModuleClickedBundle) {
        bundle.isSkillCourse = isSkillCourse
        val ah = Pair(requireContext(), bundle)
        SelectModule.start(ah)
    }

    /**
     * Loading does nothing, and errors show a generic server error toast. Success is passed on
     * even when the lesson is null, and onLessonLoaded then ignores it.
     */
    fun handleLessonResult(requestResult: RequestResult<Lesson>) {
        when (requestResult) {
            is RequestResult.Loading -> {
            }

            is RequestResult.Success -> onLessonLoaded(requestResult.value)

            is RequestResult.Error -> {
                ToastUtil.showToast(requireContext(), getString(R.string.server_error))
            }
        }
    }

    /**
     * Updates the adapter's copy of the lesson first. It shows the join toast only when
     * reminderFlag is set, then tells the view model to update the reminder for that lesson.
     */
    private fun onLessonLoaded(lesson: Lesson?) {
        lesson?.let {
            adapter.updateLesson(lesson)
            if (lesson.reminderFlag) {
                GToast().show(
                    requireContext(),
                    requireContext().getString(R.string.masterclass_join_toast_msg),
                    null
                )
            }
            viewModel.updateLessonReminder(requireContext(), lesson)
        }
    }

    /**
     * Does nothing while offline. Online, it opens search tagged by course kind and fades between
     * screens.
     */
    private fun openSearch() {
        if (NetworkUtils.isOnline(requireContext())) {
            val mxSearchActivityParams = SearchActivityParams()
            mxSearchActivityParams.screenName =
                if (isSkillCourse) "skill_page" else "select_page"

            val ah = Pair(requireContext(), mxSearchActivityParams)
            SelectModule.start(ah)

            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Sends two events on each view creation: a custom screen visit and a course page visit that
     * is always marked as enrolled, with fixed id and name.
     */
    private fun trackCustomScreenVisit() {
        val customScreenVisitAttributes = CustomScreenVisitEventAttributes()
        customScreenVisitAttributes.screenName = "CalveDexGlobal"
        customScreenVisitAttributes.screenType = "CalveDexGlobal"

        Analytics.trackEvent(
            CustomScreenVisitEvent(customScreenVisitAttributes),
            (context)
        )

        val globalCoursePageVisit = GlobalLearnCoursePageVisitedEventAttributes()
        globalCoursePageVisit.isEnrolled = true
        globalCoursePageVisit.courseId = "CalveDexGlobal"
        globalCoursePageVisit.courseName = "CalveDex"
        Analytics.trackEvent(
            GlobalLearnCoursePageVisitedEvent(globalCoursePageVisit),
            requireContext()
        )
    }

    /**
     * Maps the event's clickText to activityId and its category to activityName.
     */
    fun trackSelectExplore(category: String, clickText: String) {
        val attributes = SelectExploreActivityEventAttributes().apply {
            activityId = clickText
            activityName = category
        }
        Analytics.trackEvent(SelectExploreActivityEvent(attributes), context)
    }

    /**
     * Product id and name are set only when non-null. Type, product type, entity id, entity name
     * and click text are always set.
     */
    private fun trackVideoDownloaded(themeId : String, themeName : String, productId: String?, productName: String?) {
        val videoDownloadEventAttributes = VideoDownloadedEventAttributes()

        productId?.let {
            videoDownloadEventAttributes.setProductId(productId)
        }
        videoDownloadEventAttributes.setType("Paid")
        videoDownloadEventAttributes.setEntityId(themeId)
        productName?.let {
            videoDownloadEventAttributes.setProductName(productName)
        }
        // Reads the product name back from the attributes. For productName "Design", the screen
        // becomes "Specific Skill Course Internal - Design".
        videoDownloadEventAttributes.setScreen("Specific Skill Course Internal - " + videoDownloadEventAttributes.getProductName())
        videoDownloadEventAttributes.setProductType("CalveDex")
        videoDownloadEventAttributes.setClickText(themeName)
        videoDownloadEventAttributes.setEntityName(themeName)
        Analytics.trackEvent(VideoDownloadedEvent(videoDownloadEventAttributes), context)
    }

    private fun getFileLineNo(): String {
        return Thread.currentThread().stackTrace[2].className.substring(
            Thread.currentThread().stackTrace[2].className.indexOf(".") + 1
        ) + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread()
            .stackTrace[2].lineNumber
    }

    /**
     * The student id comes from stored preferences. After the event is sent, referralSent blocks
     * further sends from the scroll listener.
     */
    private fun sendReferralEvent() {
        val attributes = ReferralEventAttributes()
        attributes.sid = AppPreferences.getStudent()._id
        attributes.pageType = "skill"
        attributes.client = "tbApp"
        Analytics.trackEvent(ReferralEvent(attributes), context)
        referralSent = true
    }

    /**
     * The inverse of showLoading: it hides the shimmer and both error panels and shows the list.
     */
    private fun hideLoading() {
        binding.shimmerViewContainer.shimmerViewContainer.visibility = View.GONE
        binding.networkContainer.networkContainer.visibility = View.GONE
        binding.networkContainer1.networkContainer.visibility = View.GONE
        binding.rv.visibility = View.VISIBLE
    }

    /**
     * With a selected group, setting null and then the same group makes observers see both values.
     * updateSuperGroup ignores the null and pushes the group to the adapter again. With no group
     * but a non-empty item list, the items are handed back to the view model instead.
     */
    private fun restoreSuperGroup() {
        val superGroup = viewModel.selectedSuperGroup.value
        if (viewModel.selectedSuperGroup.value != null) {
            viewModel.selectedSuperGroup.value = null
            viewModel.selectedSuperGroup.value = superGroup
        } else if (!viewModel.items.isNullOrEmpty()) {
            viewModel.setItems(viewModel.items)
        }
    }

    /**
     * Both error panels share one retry action, which reloads the first landing batch.
     */
    private fun initNetworkContainer() {
        binding.networkContainer.btRetry.setOnClickListener { retry() }
        binding.networkContainer1.btRetry.setOnClickListener { retry() }
    }

    /**
     * The view model is scoped to this fragment. Its factory lambda builds both repositories with
     * the current isSkillCourse, so that flag must be set before this runs.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(TestBookSelectViewModel::class) {
                val repo = TestBookSelectRepo(resources, isSkillCourse)
                val selvoLiaRepo = SelvoLiaDashboardRepo(resources, isSkillCourse)
                TestBookSelectViewModel(repo, selvoLiaRepo)
            })
            .get(TestBookSelectViewModel::class.java)
        // Mirrors isSkillCourse into the view model on every call, including when the provider
        // returns an existing instance.
        viewModel.isPremium = isSkillCourse

        // Scoped to the activity, so the feedback form fetched here is shared with other fragments
        // in that activity.
        genericFeedbackViewModel = ViewModelProvider(
            requireActivity(),
            BrisaZoViewModelFactory()
        )[BrisaZoViewModel::class.java]
    }

    /**
     * Sets the layout manager, decoration and scroll listener before initAdapter attaches the
     * adapter.
     */
    private fun initViews() {
        binding.rv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // DownloadTestAnalysisViewHolder is added here as an item decoration, so it applies to
        // every row.
        binding.rv.addItemDecoration(DownloadTestAnalysisViewHolder(requireContext(), isSkillCourse))


        handleRVScroll()
    }

    /**
     * Works only when the icon has an R.id.ic_badge layer; otherwise nothing changes. An existing
     * BadgeDrawable is reused; a new one is red for courses and grey otherwise. In this class the
     * only call passes true.
     */
    private fun setNotificationBadge(
        context: Context,
        icon: LayerDrawable,
        count: Int,
        isCourse: Boolean
    ) {
        val badge: Drawable? =
            icon.findDrawableByLayerId(R.id.ic_badge)
        if (badge != null) {
            val reuse: BadgeDrawable = if (badge is BadgeDrawable) {
                badge
            } else {
                if (isCourse) {
                    BadgeDrawable(
                        context, ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                } else {
                    BadgeDrawable(
                        context, ContextCompat.getColor(
                            context,
                            R.color.button_grey
                        )
                    )
                }
            }
            reuse.setCount(count)
            // Android's mutate() keeps the layer change from spreading to other drawables that
            // share the icon's state.
            icon.mutate()
            icon.setDrawableByLayerId(R.id.ic_badge, reuse)
        }
    }

    /**
     * Changes the passed list in place and returns it. Only the first LessonsModel.Data entry gets
     * a header. The loop breaks right after the insert or replace, so iteration never continues
     * over the changed list.
     */
    private fun insertLiveClassHeader(items: MutableList<Any>): MutableList<Any> {
        for ((index, value) in items.withIndex()) {
            if (value is LessonsModel.Data) {
                // For [X, D] the header goes in at index 1, giving [X, H, D]. For [D] it goes in
                // at index 0. For [H_old, D], H_old is replaced, so headers never stack up.
                if (index == 0 || items[index - 1] !is HeaderItem) {
                    items.add(index, createViewAllHeader())
                } else items[index - 1] = createViewAllHeader()
                break
            }
        }
        return items
    }

    /**
     * Uses the parent fragment manager, so the sheet belongs to the host rather than this
     * fragment.
     */
    private fun showCareerProgramSheet() {
        val sheet = CareerProgramBottomSheet.newInstance()
        sheet.show(parentFragmentManager, CareerProgramBottomSheet.TAG)
    }

    /**
     * Places the paging snapshot just after the first GenericModel in viewModel.items and changes
     * that list in place. For [A, G, C], a header goes in at 1 and the paging data at 3, giving
     * [A, H, G, P, C]. On later calls, G is followed by P, so only P is replaced. The returned
     * list is a copy taken before any change.
     */
    private fun addHeaderAndCard(items: List<Any>, pagingData: PagingData<Any>): List<Any> {
        val result = items.toMutableList()
        val header = viewModel.items.find { it is HeaderItem }
        // This header search is overwritten inside the loop once a GenericModel is found, so it
        // only counts when no GenericModel is present.
        hasLiveHeader = header != null
        for ((index, any) in viewModel.items.withIndex()) {
            if (any is GenericModel) {
                hasLiveHeader = viewModel.items.getOrNull(index + 1) is PagingData<*>
                if (!hasLiveHeader) {
                    viewModel.items.add(index, createViewAllHeader())
                    viewModel.items.add(index + 2, pagingData)
                    hasLiveHeader = true
                } else {
                    viewModel.items[index + 1] = pagingData
                }
                break
            }
        }
        // Passing false keeps the loader state. As with every processList call, this may also show
        // the career sheet and request the next landing page.
        processList(viewModel.items, false)
        return result
    }

    /**
     * Header insertion changes the list passed in, so callers that later read it by index see the
     * header too.
     */
    private fun submitListSafe(list: ArrayList<Any>) {
        val items = insertLiveClassHeader(list)
        adapter.submitList(items)
    }

    /**
     * Opening the practice screen needs both module id and course id. The course name is asserted
     * non-null. An inactive module opens with moduleAvailable set to false. The screen visit event
     * is sent even when no screen was started.
     */
    private fun onCytaNoModuleClicked(moduleBundle: SelvoLiaModuleBundle) {
        moduleBundle.apply {
            moduleId?.let { moduleId ->
                courseId?.let { courseId ->
                    val practiceBundle = CytaNoBundle(
                        courseId, moduleId
                    )

                    if (!this.isActive) {
                        practiceBundle.moduleAvailable = false
                    }
                    practiceBundle.courseName =
                        viewModel.selvoLiaLiveData.courseName!!
                    val ah = Pair(requireContext(), practiceBundle)
                    SelectModule.start(ah)
                }
            }
        }
        //Analytics
        val visibilityAttrs = CustomScreenVisitEventAttributes()
        visibilityAttrs.screenName = "SkillCourseEntity"
        // For course "c1" and module "m1", the screen type becomes
        // "SkillCourseEntity~c1~practice~notDemo~m1".
        var screenName =
            "SkillCourseEntity~" + viewModel.selvoLiaLiveData.courseId
        screenName += "~practice~notDemo~${viewModel.selvoLiaLiveData.moduleId}"
        visibilityAttrs.screenType = screenName
        Analytics.trackEvent(
            CustomScreenVisitEvent(visibilityAttrs),
            (context)
        )
    }

    /**
     * Android calls this because onCreateView enabled the options menu. The badge is drawn with
     * the current unseenCount, and any badge error is printed and ignored so the menu still
     * inflates.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        inflater.inflate(UiR.menu.dashboard_menu_item, menu)

        val actionNotification = menu.findItem(UiR.id.action_notifications)
        actionNotification?.let {
            // A non-layered icon skips the badge without error.
            val icon: LayerDrawable? = actionNotification.icon as? LayerDrawable


            activity?.let { iconActivity ->
                icon?.let {
                    try {
                        setNotificationBadge(iconActivity, icon, unseenCount, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // The listener is set on the action view, not the menu item, so a tap on the custom
            // view opens the notification screen.
            actionNotification.actionView?.setOnClickListener {
                val params = NotificationActivityParams()
                SelectModule.start(Pair(requireContext(), params))
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, and every view helper later in the lifecycle relies on it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            SelectR.layout.testbook_select_fragment,
            container,
            false
        )
        // Without this call Android would not call onCreateOptionsMenu or onPrepareOptionsMenu for
        // this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        // Wipes every key in the shared local preference file, including the module key from
        // saveModuleId, each time this fragment's view is destroyed.
        clearPreferences()
        super.onDestroyView()
    }

    private fun clearPreferences() {
        localSharedPref.edit().clear().commit()
    }

    /**
     * EventBus handler. It expands program cards only for a view-more flag from the "MiniCourses"
     * section.
     */
    fun onEventMainThread(viewMoreFlag: ViewMoreFlag) {
        if (viewMoreFlag.isViewMore && viewMoreFlag.section == "MiniCourses") {
            viewModel.expandProgramCards()
        }
    }

    /**
     * The module id is asserted non-null and a missing course id falls back to secondCourseId, so
     * a click without a module id throws before any navigation.
     */
    private fun onModuleClicked(param: Any?) {
        // For courseId null, secondCourseId "s2" and moduleId "m5", the saved key is "s2_m5".
        val courseId = viewModel.selvoLiaLiveData.courseId ?: viewModel.selvoLiaLiveData.secondCourseId
        val secondCourseId = viewModel.selvoLiaLiveData.secondCourseId
        this.secondCourseId = secondCourseId

        val moduleId = viewModel.selvoLiaLiveData.moduleId!!
        val key = "${courseId}_$moduleId"
        saveModuleId(key)

        // The course-card path starts its screen and does not return, so the type match below
        // still runs afterwards.
        if (viewModel.selvoLiaLiveData.isFromCourseCards) {
            val bundle: SelvoLiaBundle =
                if (!viewModel.selvoLiaLiveData.courseId.isNullOrEmpty()) {
                    SelvoLiaBundle(
                        viewModel.selvoLiaLiveData.courseId!!,
                        viewModel.selvoLiaLiveData.courseName
                    )
                } else {
                    SelvoLiaBundle(
                        viewModel.selvoLiaLiveData.secondCourseId,
                        viewModel.selvoLiaLiveData.courseName
                    )
                }.apply {
                    isSkillCourse = this@CalveDexFragment.isSkillCourse
                }
            val ah = Pair(requireContext(), bundle)
            SelectModule.start(ah)
        }

        // param is compared for equality against the CourseModuleContract values. A value that
        // matches none of them, like ignoredType, starts nothing, but the click is still logged
        // below.
        val moduleContract = CourseModuleContract

        when (param) {
            // The four video-style types (video, liveClass, recordedClass, videoLesson) build
            // identical CourseVideoActivityParams, and each asserts course id and module id.
            moduleContract.video -> {
                val courseVideoActivityParams = CourseVideoActivityParams()
                courseVideoActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!
                courseVideoActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                courseVideoActivityParams.sectionId = viewModel.selvoLiaLiveData.sectionId
                courseVideoActivityParams.isSkillCourse = isSkillCourse
                val ah = Pair(requireContext(), courseVideoActivityParams)
                SelectModule.start(ah)
            }

            moduleContract.liveClass -> {
                val courseVideoActivityParams = CourseVideoActivityParams()
                courseVideoActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!
                courseVideoActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                courseVideoActivityParams.sectionId = viewModel.selvoLiaLiveData.sectionId
                courseVideoActivityParams.isSkillCourse = isSkillCourse
                val ah = Pair(requireContext(), courseVideoActivityParams)
                SelectModule.start(ah)
            }

            moduleContract.recordedClass -> {
                val courseVideoActivityParams = CourseVideoActivityParams()
                courseVideoActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!
                courseVideoActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                courseVideoActivityParams.sectionId = viewModel.selvoLiaLiveData.sectionId
                courseVideoActivityParams.isSkillCourse = isSkillCourse
                val ah = Pair(requireContext(), courseVideoActivityParams)
                SelectModule.start(ah)
            }

            moduleContract.videoLesson -> {
                val courseVideoActivityParams = CourseVideoActivityParams()
                courseVideoActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!
                courseVideoActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                courseVideoActivityParams.sectionId = viewModel.selvoLiaLiveData.sectionId
                courseVideoActivityParams.isSkillCourse = isSkillCourse
                val ah = Pair(requireContext(), courseVideoActivityParams)
                SelectModule.start(ah)
            }

            // The notes screen asserts module name, module id, course name and course id, and
            // takes module availability from isActive.
            moduleContract.notes -> {
                val courseNotesActivityParams = IxbeVexNotesActivityParams()
                courseNotesActivityParams.moduleName =
                    viewModel.selvoLiaLiveData.moduleName!!
                courseNotesActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                courseNotesActivityParams.courseName =
                    viewModel.selvoLiaLiveData.courseName!!
                courseNotesActivityParams.isModuleAvailable =
                    viewModel.selvoLiaLiveData.isActive
                courseNotesActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!

                val ah = Pair(requireContext(), courseNotesActivityParams)
                SelectModule.start(ah)
            }

            // Test analysis needs only the module id.
            moduleContract.testAnalysis -> {
                val testAnalysisActivityParams = TestAnalysisActivityParams()
                testAnalysisActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val ah = Pair(requireContext(), testAnalysisActivityParams)
                SelectModule.start(ah)
            }

            // test and mockTest build the same params, with the "Live Courses Notes" screen name
            // and the premium flag set.
            moduleContract.test -> {
                val testQuestionsActivityParams = TestQuestionsActivityParams()
                testQuestionsActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!
                testQuestionsActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                testQuestionsActivityParams.screenName = "Live Courses Notes"
                testQuestionsActivityParams.setModuleAvailable(viewModel.selvoLiaLiveData.isActive)

                testQuestionsActivityParams.isFromPremiumCourse = true

                val ah = Pair(requireContext(), testQuestionsActivityParams)
                SelectModule.start(ah)
            }

            moduleContract.mockTest -> {
                val testQuestionsActivityParams = TestQuestionsActivityParams()
                testQuestionsActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!
                testQuestionsActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                testQuestionsActivityParams.screenName = "Live Courses Notes"
                testQuestionsActivityParams.setModuleAvailable(viewModel.selvoLiaLiveData.isActive)
                testQuestionsActivityParams.isFromPremiumCourse = true
                val ah = Pair(requireContext(), testQuestionsActivityParams)
                SelectModule.start(ah)
            }

            // The only branch that falls back to an empty module name rather than asserting it.
            moduleContract.quizAnalysis -> {
                val dailyQuizAnalysisActivityParams = DailyQuizAnalysisActivityParams()
                dailyQuizAnalysisActivityParams.courseId =
                    viewModel.selvoLiaLiveData.courseId!!
                dailyQuizAnalysisActivityParams.moduleId =
                    viewModel.selvoLiaLiveData.moduleId!!
                dailyQuizAnalysisActivityParams.screenName = "Live Courses"
                dailyQuizAnalysisActivityParams.isFromPremiumCourse = true
                dailyQuizAnalysisActivityParams.instanceFrom = "from_select_landing"
                dailyQuizAnalysisActivityParams.moduleName =
                    viewModel.selvoLiaLiveData.moduleName ?: ""
                val ah = Pair(requireContext(), dailyQuizAnalysisActivityParams)
                SelectModule.start(ah)
            }

            // Both quiz branches open the attempt screen. renroVel also passes secondCourseId and
            // sets neither course name nor instance source.
            moduleContract.quiz -> {
                val dailyQuizAttemptActivityParams = DailyQuizAttemptActivityParams()
                dailyQuizAttemptActivityParams.moduleId =
                    viewModel.selvoLiaLiveData.moduleId!!
                dailyQuizAttemptActivityParams.courseId =
                    viewModel.selvoLiaLiveData.courseId!!
                dailyQuizAttemptActivityParams.courseName =
                    viewModel.selvoLiaLiveData.courseName!!
                dailyQuizAttemptActivityParams.screenName = "Quiz Analysis"
                dailyQuizAttemptActivityParams.isModuleAvailable =
                    viewModel.selvoLiaLiveData.isActive
                dailyQuizAttemptActivityParams.isFromPremiumCourse = true
                dailyQuizAttemptActivityParams.instanceFrom = "from_select_landing"
                val ah = Pair(requireContext(), dailyQuizAttemptActivityParams)
                SelectModule.start(ah)
            }

            moduleContract.renroVel -> {
                val dailyQuizAttemptActivityParams = DailyQuizAttemptActivityParams()
                dailyQuizAttemptActivityParams.moduleId =
                    viewModel.selvoLiaLiveData.moduleId!!
                dailyQuizAttemptActivityParams.courseId =
                    viewModel.selvoLiaLiveData.courseId!!
                dailyQuizAttemptActivityParams.screenName = "Quiz Analysis"
                dailyQuizAttemptActivityParams.isModuleAvailable =
                    viewModel.selvoLiaLiveData.isActive
                dailyQuizAttemptActivityParams.secondCourseId =
                    viewModel.selvoLiaLiveData.secondCourseId
                dailyQuizAttemptActivityParams.isFromPremiumCourse = true
                val ah = Pair(requireContext(), dailyQuizAttemptActivityParams)
                SelectModule.start(ah)
            }

            // Both practice types go to onCytaNoModuleClicked, which checks ids for null instead
            // of asserting them.
            moduleContract.practice -> {
                onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
            }

            moduleContract.practiceQuestions -> {
                onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
            }

            moduleContract.ignoredType -> {
            }

            moduleContract.lesson -> {
                val lessonExploreActivityParams = LessonExploreActivityParams()
                lessonExploreActivityParams.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                lessonExploreActivityParams.courseId = viewModel.selvoLiaLiveData.courseId!!
                lessonExploreActivityParams.isSkillCourse = isSkillCourse
                val ah = Pair(requireContext(), lessonExploreActivityParams)
                SelectModule.start(ah)
            }
        }

        //Analytics
        val moduleClickTracker = buildSelectScreenAttributes(
            courseId,
            viewModel.selvoLiaLiveData.courseName.toString(),
            "SkillCourseInternal",
            viewModel.selvoLiaLiveData.moduleName.toString()
        )
        // Here clickText is the resolved course id, category the course name and screen the module
        // name; nulls turn into the text "null". For course id "c1", click text is
        // "SelectCourseGlobal~c1" and action is "SkillCourseInternal~c1".
        Analytics.trackEvent(
            SelectScreenClickEvent(moduleClickTracker),
            (context)
        )
    }
    /**
     * Category is always the fixed "SelectCourseGlobal". The action joins activity and clickText
     * with "~".
     */
    fun buildSelectScreenAttributes(
        clickText: String,
        category: String,
        activity: String,
        screen: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            setCategory("SelectCourseGlobal")
            setClickText("SelectCourseGlobal~$clickText")
            setScreen(screen)
            setType(activity)
            setAction(
                "$activity~$clickText"
            )
        }
    }

    /**
     * Shows the offline panel and hides the server panel and shimmer. It does not change the
     * list's visibility.
     */
    private fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        binding.networkContainer.networkContainer.visibility = View.VISIBLE
        binding.networkContainer1.networkContainer.visibility = View.GONE
        binding.shimmerViewContainer.shimmerViewContainer.visibility = View.GONE
        AnimUtils.animateIn(binding.networkContainer.networkContainer)

        ErrorUtils.showError(
            requireContext(),
            getString(R.string.network_not_found)
        )
    }

    /**
     * Pairs with the launcher shown in onStart, so the launcher is hidden whenever the screen
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        IntercomHelper.hideLauncher()
    }

    /**
     * Shows the count text only for a positive unseenCount. Zero hides it, and a missing action
     * view is skipped.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val notification_item = menu.findItem(UiR.id.action_notifications)

        notification_item?.let {


            val counterTextview: TextView? =
                notification_item.actionView?.findViewById(SelectR.id.count_tv)
            if (unseenCount > 0) {
                counterTextview?.visibility = View.VISIBLE
                counterTextview?.text = unseenCount.toString()
            } else {
                counterTextview?.visibility = View.GONE
            }
        }
    }

    /**
     * With a pending secondCourseId, only that course card is refreshed. Otherwise cards and
     * notification count are fetched, and the landing refresh and super group restore run once a
     * list has loaded.
     */
    override fun onResume() {
        super.onResume()

        if (secondCourseId != "") viewModel.refreshCourseCard(secondCourseId)
        else {
            viewModel.updateCards()
            viewModel.fetchNotificationCount()
            if (listLoaded) {
                viewModel.refreshOnResume()
                // With no items left, the next paging emission has to insert the header and paging
                // slot again.
                if (viewModel.items.isNullOrEmpty()) hasLiveHeader = false
                restoreSuperGroup()
            }
        }
    }

    /**
     * Shows the server panel instead of the offline one. The message comes from the error details,
     * and the error is then reported as an analytics event.
     */
    private fun onServerError(error: Throwable) {
        error.printStackTrace()
        binding.networkContainer.networkContainer.visibility = View.GONE
        binding.networkContainer1.networkContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.shimmerViewContainer.visibility = View.GONE
        AnimUtils.animateIn(binding.networkContainer1.networkContainer)

        val msg = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showError(
            requireContext(),
            msg
        )

        postServerError(error)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts until onStop, so EventBus only reaches the onEventMainThread handlers
        // while the fragment is started.
        EventBus.getDefault().register(this)
        IntercomHelper.showLauncherForScreen(
            180,
            "Testbook Skill Academy"
        )
    }

    /**
     * Loading and Error map to no-op handlers, so only Success does anything.
     */
    private fun onStartInstalmentPaymentOfCourse(it: RequestResult<Any>?) {
        when (it) {
            is RequestResult.Loading -> onStartInstalmentPaymentOfCourseLoading()
            is RequestResult.Success -> onStartInstalmentPaymentOfCourseSuccess(it)
            is RequestResult.Error -> onStartInstalmentPaymentOfCourseError()
        }
    }

    fun onStartInstalmentPaymentOfCourseError() = Unit

    /**
     * Requires the host activity to be a BasePaymentActivity, because the cast below is not
     * null-safe.
     */
    fun onStartInstalmentPaymentOfCourseSuccess(it: RequestResult.Success<Any>) {
        // Non-course payloads are ignored. The item is tagged as CalveDex with the product id
        // before payment starts.
        val course = it.value as? CourseResponse ?: return
        course.itemId = course.data.product.id
        course.itemType = "CalveDex"

        (activity as BasePaymentActivity).startPayment(
            course
        )
    }

    fun onStartInstalmentPaymentOfCourseLoading() = Unit

    override fun onStop() {
        super.onStop()
        // Unregisters in the stop callback that matches the onStart registration, keeping
        // registrations balanced.
        EventBus.getDefault().unregister(this)
    }

    private fun onUpdatedModuleListResponse(it: RequestResult<Any?>?) = when (it) {
        is RequestResult.Success -> onUpdatedModuleListSuccess(it)
        else -> Unit
    }

    fun onUpdatedModuleListSuccess(it: RequestResult.Success<*>) = Unit

    /**
     * Starts nothing when the params are null or the download tracker is unavailable. The child
     * fragment manager is passed so any dialog the tracker opens belongs to this fragment.
     */
    private fun onVideoDownloadDialogParamsDataReceived(videoDownloadDialogParams: VideoDownloadDialogParams?) {
        if (videoDownloadDialogParams != null) {
            val downloadTracker = DownloadDependencies.get(requireContext()).downloadTracker()
            downloadTracker?.startDownload(
                videoDownloadDialogParams.moduleId,
                videoDownloadDialogParams.duration,
                videoDownloadDialogParams.manifestUrl,
                childFragmentManager,
                videoDownloadDialogParams.moduleItemViewType,
                videoDownloadDialogParams.downloadList
            )
        }
    }

    /**
     * Order matters: initViewModel must come before initAdapter and observeViewModel, which read
     * viewModel. initViews sets the layout manager before the adapter attaches, and observers are
     * registered before loadHomeData triggers the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        trackCalveDexExplore()
        initViews()
        setupToolbar()
        initAdapter()
        initNetworkContainer()
        observeViewModel()
        loadHomeData()
        initSharedPref()
        trackCustomScreenVisit()
        initDownloadSettings()
        setupRefreshListener()
        loadGenericFeedback()
    }

    /**
     * Sets SelectModule.isInitialized from the remote callback flag only while it is false. Once
     * it is true, later calls leave it alone.
     */
    private fun initDownloadSettings(){
        if (!SelectModule.isInitialized)
            SelectModule.isInitialized = RemoteConfigManager2.getInstance().isRequestACallbackEnabled()
    }

    /**
     * The error code and API are filled only for HttpException. A missing code is stored as -1,
     * and other errors leave both at their defaults.
     */
    private fun postServerError(error: Throwable) {
        val eventAttributes = ErrorStateEventAttributes()
        eventAttributes.screen = Analytics.getCurrentScreenName()
        eventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        eventAttributes.fileLineNo = getFileLineNo()
        eventAttributes.setConstantAttributes(requireContext())
        if (error is HttpException) {
            val errorcode = ApiErrorUtils.getErrorCode(error)
            eventAttributes.errorCode = errorcode ?: -1
            eventAttributes.api = ApiErrorUtils.getApi(error)
        }
        postErrorEvent(eventAttributes, error)
    }

    /**
     * Same request as loadHomeData, except that a null package name is passed straight to the
     * CalveDex app check instead of being replaced with an empty string.
     */
    private fun retry() {
        pageNum = RemoteConfigManager2.getInstance().getCalveDexLandingComponentBufferLimit().toInt()
        val packageName = context?.applicationContext?.packageName
        if (LibsCommon.isThisCalveDexApp(packageName)) {
            packageName?.let {
                viewModel.fetchLandingPageSequence(
                    pageNum,
                    "Home",
                    it
                )
            }
        }
        else {
            viewModel.fetchLandingPageSequence(pageNum)
        }
    }

    /**
     * Hides the list and both error panels while the shimmer is visible.
     */
    private fun showLoading() {
        binding.rv.visibility = View.GONE
        binding.shimmerViewContainer.shimmerViewContainer.visibility = View.VISIBLE
        binding.networkContainer.networkContainer.visibility = View.GONE
        binding.networkContainer1.networkContainer.visibility = View.GONE
    }

    private fun showWhatsappOptInPopUp(showWhatsappOptInPopUp: WhatsappTextTriple?) {
        // Returns when the triple is null, or when it asks for neither the popup nor a direct text
        // send.
        if (showWhatsappOptInPopUp == null || (!showWhatsappOptInPopUp.shouldShowPopUp && !showWhatsappOptInPopUp.directlySendText)) return
        val items = OptInConfirmationFragmentBundle(
            Logger2.getCategoryName(this),
            "master_class",
            showWhatsappOptInPopUp.assetName,
            showWhatsappOptInPopUp.directlySendText
        )
        context?.let {
            val ah = Pair(it, items)
            MasterclassModule.start(ah)
        }
        // Cleared after starting so a later observer does not receive the same popup request
        // again.
        viewModel.showPopUp.value = null
    }

    /**
     * Fetched on each view creation; the result lands in the activity-scoped feedback view model.
     */
    private fun loadGenericFeedback() {
        genericFeedbackViewModel.fetchGenericFeedbackForm(
            GenericFeedbackFormRequest(
                "skillPage", "", ""
            )
        )
    }

    /**
     * EventBus handler; it opens search only when fragNum is 3.
     */
    fun onEventMainThread(searchFragNumEvent: SearchFragNumEvent){
        if(searchFragNumEvent.fragNum == 3) openSearch()
    }

    fun onEventMainThread(selectExploreEvent: SelectExploreEvent) {
        trackSelectExplore(selectExploreEvent.category, selectExploreEvent.clickText)
    }

    fun onEventMainThread(eventAttributes: SkillExploreActivityEventAttributes) {
        Analytics.trackEvent(SkillExploreActivityEvent(eventAttributes), context)
    }

    /**
     * Refreshes the page only when the event targets SELECT_FRAGMENT.
     */
    fun onEventMainThread(refreshFragment: RefreshFragment) {
        if (refreshFragment.enum == ClassToReload.SELECT_FRAGMENT) {
            viewModel.refreshPage()
        }
    }

    private fun handleRVScroll() {
        binding.rv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Sends the referral event once the referral card is the last visible item
                    val layoutManager = binding.rv.layoutManager as LinearLayoutManager
                    // findLastVisibleItemPosition returns the last row at least partly on screen,
                    // so the event can fire as soon as the referral card's row appears at the
                    // bottom.
                    if(layoutManager.findLastVisibleItemPosition() == referralCardIndex && !referralSent){
                        sendReferralEvent()
                    }
                }
            }
        )
    }

    /**
     * Needs viewModel and binding, so it has to run after initViewModel and onCreateView. The
     * adapter gets the parent fragment manager and the shared download and masterclass view
     * models.
     */
    fun initAdapter() {
        adapter =
            SelectAdapter(
                requireContext(),
                parentFragmentManager,
                viewModel,
                downloadViewModel,
                "Testbook Skill Academy",
                lifecycle,
                masterclassViewModel,
                isSkillCourse
        )

        binding.rv.adapter = adapter
    }

    /**
     * Resets pageNum from remote config before the first batch, so paging after a pull-to-refresh
     * starts from the configured limit again.
     */
    private fun loadHomeData() {
        pageNum = RemoteConfigManager2.getInstance().getCalveDexLandingComponentBufferLimit().toInt()

        val packageName = context?.applicationContext?.packageName
        // Passes an empty string when the package name is null, then reads the package name again
        // for the request itself.
        if (LibsCommon.isThisCalveDexApp(packageName ?: "")) {
            context?.applicationContext?.packageName?.let {
                viewModel.fetchLandingPageSequence(
                    pageNum,
                    "Home",
                    it
                )
            }
        }
        else {
            viewModel.fetchLandingPageSequence(pageNum)
        }
    }

    private fun setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the adapter first means the old list is gone while the new load runs. The
            // spinner is stopped at once, and the shimmer from the Loading state shows progress
            // instead.
            adapter.submitList(null)
            loadHomeData()
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Null is skipped, so the adapter keeps its last super group.
     */
    private fun updateSuperGroup(superGroup: MCSuperGroup?) {
        superGroup?.let {
            adapter.setSuperGroup(it)
        }
    }

    /**
     * Shows the onboarding dialog in the child fragment manager only for true.
     */
    private fun showOnBoarding(it: Boolean) {
        if (it) TBSelectOnBoardingDialogFragment.show(childFragmentManager)
    }
}

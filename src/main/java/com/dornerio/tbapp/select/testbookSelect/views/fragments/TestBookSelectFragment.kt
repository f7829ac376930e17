package com.dornerio.tbapp.select.testbookSelect.views.fragments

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

import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.GlobalLearnCoursePageVisitedEvent
import analyticsevents.ModuleDownloadEvent
import analyticsevents.ReferralEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectExploreActivityEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.VideoDownloadedEvent
import ws.SkillExploreActivityEvent

import com.google.android.material.badge.BadgeDrawable
import app.channels.SelectModule
import app.config.AppPreferences
import downloads.VideoDownloadViewModel
import app.emi.access.EmiAccessSharedViewModel
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import eventobserver.EventObserver
import masterclass.data2.HeaderItem
import app.fragment.util.LiveDataUtils
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import app.select.adapter.SelectAdapter
import selectadapter.SelectItemDecoration
import app.databinding6.SwipeListBinding
import app.coursecategories.viewmodel.TestBookSelectViewModel
import viewmodelfactory.ViewModelInitializer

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
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent
import com.dornerio.tbapp.models.dashboard.SearchFragNumEvent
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
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.testbookSelect.views.fragments.onBoarding.TBSelectOnBoardingDialogFragment
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.tbapp.resource_module.R as ResR

import de.greenrobot.event.EventBus

import retrofit2.HttpException

/**
 * showToolbar and skillCourse are plain fields set by newInstance; they have to hold their final
 * values before onViewCreated, because initViewModel, initViews, initAdapter and trackScreenVisit
 * all read skillCourse there.
 */
class TestBookSelectFragment : BaseFragment() {

    lateinit var binding: SwipeListBinding
    lateinit var viewModel: TestBookSelectViewModel
    lateinit var adapter: SelectAdapter
    /**
     * Recomputed inside addMasterclassItems and forced back to false in onResume when the view
     * model holds no module items.
     */
    private var hasHeader = false
    /**
     * Becomes true on the first successful module list; until then onResume skips refreshing
     * lessons, live coaching and modules.
     */
    private var listLoaded = false
    /**
     * Copied from the clicked module in onModuleClicked; while it is non-empty, onResume calls
     * refreshForCourse instead of the full refresh, and updateLiveCoachingCard matches card
     * entries by this id. Any live-coaching result sets it back to "".
     */
    var secondCourseId = ""
    var skillCourse = false
    private var optionsMenu: Menu? = null
    /**
     * Taken from the notification count response and read by onCreateOptionsMenu and
     * onPrepareOptionsMenu after the menu is invalidated.
     */
    private var unseenCount = 0
    var showToolbar = false
    /**
     * Guards trackReferralVisit so the referral event is logged at most once per fragment
     * instance.
     */
    private var referralSent = false
    /**
     * Position of the first ReferralCardResponse in the last list shown; when a new list has no
     * referral card it keeps its previous value, starting at 0.
     */
    private var lastReferralIndex: Int = 0

    /**
     * Scoped to the host activity through requireActivity(), so other fragments of the same
     * activity that ask for EmiAccessSharedViewModel get this instance; being lazy, it is first
     * built when initAdapter reads it, after the fragment is attached.
     */
    val dataViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) }
        )[EmiAccessSharedViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike dataViewModel; the adapter gets it too, and its download
     * LiveData feed the analytics observers in observeViewModel.
     */
    val downloadViewModel by viewModels<VideoDownloadViewModel> {
        ViewModelInitializer(VideoDownloadViewModel::class) { VideoDownloadViewModel() }
    }

    /**
     * Sets the SelectModule flag only when it is not set yet, using the remote-config value read
     * at that moment; later calls leave it unchanged.
     */
    private fun initAnalyticsSession() {
        if (!SelectModule.isInitialized())
            SelectModule.setInitialized(RemoteConfigManager2.getInstance().isRequestACallbackEnabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.testbook_select_fragment, container, false)
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called,
        // and the notification badge never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun setupRefresh() {
        // Clearing the list first keeps stale rows off screen during the refetch; the swipe
        // spinner is dropped at once, and progress then shows only if the module list result posts
        // Loading, which switches to the loading container.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.submitList(null)
            reloadPage()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initNetworkContainer() {
        // Both error screens share retry(), which refetches the page the same way reloadPage does.
        binding.noNetworkLayout.retryButton.setOnClickListener { retry() }
        binding.serverErrorLayout.retryButton.setOnClickListener { retry() }
    }

    private fun trackScreenVisit() {
        // Skill courses and the regular select page are logged under different screen names; the
        // first call passes the activity, the second the fragment's context.
        if (skillCourse) {
            Analytics.trackScreen(ScreenViewEvent("CalveDexExplore"), activity)
        } else {
            Analytics.trackScreen(ScreenViewEvent("Testbook Select"), context)
        }
    }

    private fun setupToolbar() {
        // Only when showToolbar is true does this touch the host, which then has to be a
        // BaseActivity or the cast throws; the toolbar text area's click listener is removed so
        // tapping the title does nothing on this screen.
        if (showToolbar) {
            (activity as BaseActivity).setToolBarTitle(getString(ResR.string.testbook_select), "")
            (activity as BaseActivity).findViewById<LinearLayout>(UiR.id.toolbar_texts).setOnClickListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before initAdapter and observeViewModel, which both read it,
        // and skillCourse must already be final because the factory passes it into both
        // repositories.
        initViewModel()
        trackScreenVisit()
        initViews()
        setupToolbar()
        // The adapter is built before observers are registered because the result handlers call
        // adapter methods directly.
        initAdapter()
        initNetworkContainer()
        observeViewModel()
        // The fetch starts only after observeViewModel, so its Loading, Success and Error results
        // reach the handlers.
        reloadPage()
        fetchIfNotSkill()
        // saveModuleId returns false and stores nothing until this has run.
        initSharedPrefs()
        trackSelectPageVisit()
        initAnalyticsSession()
        setupRefresh()
    }

    /**
     * Every observer uses viewLifecycleOwner, so all are removed when the view is destroyed and
     * registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.notificationCountResult.observe(viewLifecycleOwner, ::handleNotificationResult)
        viewModel.moduleListResult.observe(viewLifecycleOwner, ::handleModuleListResult)
        viewModel.masterclassPagingData.observe(viewLifecycleOwner) {
            // LiveData counts an observer as active only while its owner is at least STARTED, so
            // paging data is merged into the list only while this view is started.
            if (viewModel.moduleListResult.hasActiveObservers()) {
                // The returned list is ignored; the work is done by editing viewModel.moduleItems
                // and redrawing them through showModuleList.
                addMasterclassItems(viewModel.moduleItems, it)
            }
        }
        viewModel.selectedSuperGroup.observe(viewLifecycleOwner) {
            addSuperGroup(it)
        }
        viewModel.lessonResult.observe(viewLifecycleOwner) {
            handleLessonResult(it)
        }

        viewModel.showOnBoarding.observe(viewLifecycleOwner) {
            showOnBoardingDialog(it)
        }
        // Any download change, whatever its kind, makes the view model recompute the download
        // state of its modules.
        downloadViewModel.downloadStateChanged.observe(viewLifecycleOwner) {
            viewModel.updateModuleDownloadState()
        }
        viewModel.updatedModuleList.observe(
            viewLifecycleOwner
        ) { result ->
            onUpdatedModuleListResponse(result)
        }

        // Unlike the paused, stopped, completed and failed observers below, this one reads
        // moduleItem without a null check.
        downloadViewModel.downloadInitiated.observe(viewLifecycleOwner) { moduleItem ->
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Testbook Select",
                    moduleItem.courseName,
                    "Module Download Initiated - ${moduleItem.type}",
                    moduleItem.selvoLiaModuleBundle?.moduleId,
                    moduleItem.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
            // The video-download event is logged only when both moduleId and moduleName are
            // non-null; courseId is taken with a plain let, so a null course id still goes through
            // and simply leaves productId unset.
            moduleItem.selvoLiaModuleBundle?.moduleId?.let { moduleId ->
                moduleItem.selvoLiaModuleBundle?.moduleName?.let { moduleName ->
                    moduleItem.selvoLiaModuleBundle?.courseId.let { courseId ->
                        trackVideoDownloaded(
                            moduleId, moduleName, courseId, moduleItem.selvoLiaModuleBundle?.courseName
                        )
                    }
                }
            }
        }
        downloadViewModel.downloadPaused.observe(viewLifecycleOwner) { moduleItem ->
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Testbook Select",
                    moduleItem?.courseName,
                    "Module Download Paused - ${moduleItem?.type}",
                    moduleItem?.selvoLiaModuleBundle?.moduleId,
                    moduleItem?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }
        downloadViewModel.downloadStopped.observe(viewLifecycleOwner) { moduleItem ->
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Testbook Select",
                    moduleItem?.courseName,
                    "Module Download Stopped - ${moduleItem?.type}",
                    moduleItem?.selvoLiaModuleBundle?.moduleId,
                    moduleItem?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }
        downloadViewModel.downloadCompleted.observe(viewLifecycleOwner) { moduleItem ->
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Testbook Select",
                    moduleItem?.courseName,
                    "Download Complete - ${moduleItem?.type}",
                    moduleItem?.selvoLiaModuleBundle?.moduleId,
                    moduleItem?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }

        downloadViewModel.downloadFailed.observe(viewLifecycleOwner) { moduleItem ->
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Testbook Select",
                    moduleItem?.courseName,
                    "Download Failed  - ${moduleItem?.type}",
                    moduleItem?.selvoLiaModuleBundle?.moduleId,
                    moduleItem?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }
        downloadViewModel.videoDownloadDialogParams.observe(
            viewLifecycleOwner
        ) { event ->
            event.consume()?.let {
                onVideoDownloadDialogParamsDataReceived(it)
            }
        }
        viewModel.getShowComingSoonToast().observe(viewLifecycleOwner) { showToast ->
            if (showToast == true) {
                ToastUtil.showToast(context, getString(ResR.string.coming_soon))
            }
        }
        // Whatever text the view model posts is shown unchanged as a toast.
        viewModel.getRescheduleInfo().observe(viewLifecycleOwner) {
            ToastUtil.showToast(context, it)
        }
        viewModel.moduleClicked.observe(viewLifecycleOwner) {
            onModuleClicked(it)
        }
        viewModel.subModuleClicked.observe(viewLifecycleOwner) {
            openSubModule(it)
        }
        viewModel.liveCoachingResult.observe(
            viewLifecycleOwner
        ) { result: RequestResult<LiveCoachingCardData> ->
            handleLiveCoachingResult(result)
        }
        dataViewModel.courseResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { onStartInstalmentPaymentOfCourse(it) })
        viewModel.skillExploreEvent.observe(viewLifecycleOwner) {
            // The consumed attributes go straight to the SkillExploreActivityEventAttributes
            // overload of onEventMainThread, not through EventBus.
            it?.consume()?.let {
                onEventMainThread(eventAttributes = it)
            }
        }
        // The as? cast yields null when the host is not a BasePaymentActivity, and then nothing is
        // started.
        LiveDataUtils.toLiveData(viewModel.installmentPaymentResult).observe(viewLifecycleOwner, EventObserver {
                (activity as? BasePaymentActivity)?.startPayment(
                it
            )
        })
    }

    /**
     * Each call builds a new HeaderItem; its button opens the all-series screen with the currently
     * selected super group id, which may be null, and then logs the click.
     */
    private fun createMasterclassHeader(): HeaderItem {
        return HeaderItem(
            titleId = ResR.string.free_title,
            subtitleId = ResR.string.live_classes_title,
            btnTitleId = ResR.string.view_all, skillCourse = this.skillCourse,
            btnAction = View.OnClickListener {
                AllMasterclassSeriesActivity.start(
                    requireContext(), viewModel.selectedSuperGroup.value?.id, skillCourse
                )
                // Skill courses log directly; otherwise the event goes through EventBus to
                // onEventMainThread(SelectExploreEvent), which is delivered only while this
                // fragment is registered between onStart and onStop.
                if (skillCourse) {
                    onEventMainThread(
                        SkillExploreActivityEventAttributes(
                            "ViewAll", "LiveMasterclases-ViewAllClicked"
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        SelectExploreEvent(
                            "MasterclassViewAll", "ViewAll"
                        )
                    )
                }
            })
    }

    /**
     * Loading results fall through with no action; in both other cases secondCourseId is cleared
     * only after the card update or error handling, because updateLiveCoachingCard still needs the
     * id.
     */
    private fun handleLiveCoachingResult(result: RequestResult<LiveCoachingCardData>) {
        when (result) {
            is RequestResult.Success -> {
                updateLiveCoachingCard(result.data)
                secondCourseId = ""
            }
            is RequestResult.Error -> {
                handleError(result.data)
                secondCourseId = ""
            }
        }
    }

    /**
     * Scans the adapter's items for live-coaching cards; inside a card, only the entry whose id
     * equals secondCourseId is compared with the entry at the same index in the new data. Example:
     * card [a, b], secondCourseId = b.id, new data [a, b2] gives index 1 with b != b2, so the
     * whole card is replaced by the new data. A null data or no matching entry changes nothing.
     */
    private fun updateLiveCoachingCard(data: LiveCoachingCardData?) {
        adapter.items?.forEachIndexed { index, obj ->
            when (obj) {
                is LiveCoachingCardData -> {
                    data?.let {
                        obj.liveCoaching.forEachIndexed { coachingIndex, liveCoaching ->
                            if (liveCoaching.id == secondCourseId) {
                                if (liveCoaching != data.liveCoaching.getOrNull(coachingIndex)) {
                                    // The card is replaced in place in adapter.items and that same
                                    // list is resubmitted; notifyItemChanged(index) then asks the
                                    // RecyclerView to rebind that row explicitly.
                                    adapter.items!![index] = data
                                    adapter.submitList(adapter.items)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Notification Loading uses the same full-page loading container as the module list, hiding
     * the list until one of them shows it again.
     */
    private fun handleNotificationResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> {
                updateNotificationCount(result.data as NotificationCountResponse)
            }
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Error -> {
                handleError(result.data)
            }
        }
    }

    /**
     * The count is stored before the menu is invalidated, so the onPrepareOptionsMenu that follows
     * reads the new value; requireActivity() throws when the fragment is not attached, and that
     * exception is caught and printed.
     */
    private fun updateNotificationCount(notificationCountResponse: NotificationCountResponse) {
        hideLoading()
        // A response with null data leaves the old count and the menu as they were.
        notificationCountResponse.data?.let {
            unseenCount = it.unseen
            try {
                requireActivity().invalidateOptionsMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleModuleListResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> {
                // The unchecked cast assumes the view model posts a list on success;
                // showModuleList further needs it to be an ArrayList.
                showModuleList(result.data as List<Any>)
            }
            is RequestResult.Loading -> {
                showLoadingState()
            }
            is RequestResult.Error -> {
                handleError(result.data)
            }
        }
    }

    private fun showLoadingState() {
        showLoading()
    }

    /**
     * The connectivity check at the moment of failure decides which error screen appears, whatever
     * the throwable was.
     */
    private fun handleError(error: Throwable) {
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(error)
        else
            onNetworkError(error)
    }

    /**
     * The incoming list must be an ArrayList at runtime or the cast below throws; the recycled
     * view pool is cleared so no row view built for an earlier list is reused.
     */
    private fun showModuleList(modules: List<Any>) {
        hideLoading()
        binding.recyclerView.recycledViewPool.clear()
        listLoaded = true
        val moduleList = modules as ArrayList<Any>

        // submitItems may insert or replace a masterclass header inside moduleList itself, so the
        // list handed to updateModuleItems can differ from the one that came in.
        submitItems(moduleList)
        adapter.notifyDataSetChanged()
        viewModel.updateModuleItems(viewModel.moduleItems)

        // Only the first referral card is recorded; the loop stops there.
        for ((index, item) in moduleList.withIndex()) {
            if (item is ReferralCardResponse) {
                lastReferralIndex = index
                break
            }
        }
    }

    private fun submitItems(list: ArrayList<Any>) {
        // insertHeaderIfNeeded edits the given list in place and returns that same list.
        adapter.submitList(insertHeaderIfNeeded(list))
    }

    private fun openSubModule(bundle: LessonSubModuleClickedBundle) {
        // The fragment's skill flag is written onto the bundle before it is passed on.
        bundle.skillCourse = skillCourse

        SelectModule.initSelectChannel(Pair(requireContext(), bundle))
    }

    /**
     * Loading is ignored, so no spinner appears for a single lesson; failures only show a
     * server-error toast and leave the list untouched.
     */
    fun handleLessonResult(result: RequestResult<Lesson>) {
        when (result) {
            is RequestResult.Success<*> -> {
                onLessonLoaded(result.data as Lesson?)
            }
            is RequestResult.Loading -> {
            }
            is RequestResult.Error -> {
                ToastUtil.showToast(requireContext(), getString(ResR.string.server_error))
            }
        }
    }

    private fun onLessonLoaded(result: Lesson?) {
        if (result != null) {
            // The adapter is updated first; the join toast appears only when reminderFlag is true,
            // and the reminder update runs for every non-null lesson.
            adapter.updateLesson(result)
            if (result.reminderFlag) {
                val gToast = GToast()
                gToast.showToast(requireContext(), requireContext().getString(ResR.string.masterclass_join_toast_msg), null)
            }
            viewModel.updateLessonReminder(requireContext(), result)
        }
    }

    /**
     * Offline, nothing happens and no message is shown; online, the search parameters carry
     * screenName "select_page" and a fade transition is applied.
     */
    private fun openSearch() {
        if (NetworkUtils.isOnline(requireContext())) {
            SelectModule.initSelectChannel(
                Pair(
                    requireContext(),
                    SearchActivityParams().apply { screenName = "select_page" })
            )
            requireActivity().overridePendingTransition(ResR.anim.fade_in, ResR.anim.fade_out)
        }
    }

    private fun initViews() {
        // Vertical, non-reversed list; the item decoration is told whether this is a skill course.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            SelectItemDecoration(
                requireContext(), skillCourse
            )
        )
        // Registers the scroll listener that logs the referral card view.
        handleRVScroll()
    }

    private fun initSharedPrefs() {
        // The preferences object lives in the companion, so saveModuleId and getSavedModuleId work
        // without a fragment instance once any instance has run this.
        localSharedPref = requireContext().getSharedPreferences(localPrefName, Context.MODE_PRIVATE)
    }

    private fun initViewModel() {
        // The factory runs only when no TestBookSelectViewModel exists yet for this fragment, so
        // both repositories keep the skill flag they got at first creation; initSkillCourse is
        // called on every view creation.
        viewModel = ViewModelProvider(this, ViewModelInitializer(

            TestBookSelectViewModel::class

        ) {
            TestBookSelectViewModel(
                TestBookSelectRepo(
                    resources,
                    isSkillCourse()
                ), SelvoLiaDashboardRepo(
                    resources,
                    isSkillCourse()
                )
            )
        })[TestBookSelectViewModel::class.java]
        viewModel.initSkillCourse(skillCourse)

    }

    /**
     * The notification icon must be a LayerDrawable or the cast throws; the badge is always drawn
     * with visible = true here, which picks the red color.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
        inflater.inflate(UiR.menu.dashboard_menu_item, menu)

        // A menu without the notifications item gets no badge or click handler.
        val menuItem = menu.findItem(UiR.id.action_notifications)
        if (menuItem != null) {
            val badgeMenuIcon = menuItem.icon as LayerDrawable
            activity?.let {
                setBadgeCount(it, badgeMenuIcon, unseenCount, true)
            }
            menuItem.actionView.let {
                // Tapping the item's action view passes fresh NotificationActivityParams to
                // SelectModule.
                it?.setOnClickListener {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(), NotificationActivityParams()
                        )
                    )
                }
            }
        }
    }

    /**
     * Nothing is drawn unless the icon has an ic_badge layer. An existing BadgeDrawable in that
     * layer is reused; otherwise a new one is made, red when visible is true and grey when false.
     */
    private fun setBadgeCount(context: Context, icon: LayerDrawable, count: Int, visible: Boolean) {
        var badge: BadgeDrawable? = null

        // Reuse drawable if possible
        val reuse: Drawable? = icon.findDrawableByLayerId(ResR.id.ic_badge)
        if (reuse != null) {
            if (reuse is BadgeDrawable) {
                badge = reuse
            } else {
                badge = if (visible) BadgeDrawable(
                    context, ContextCompat.getColor(context, ResR.color.red)
                ) else BadgeDrawable(
                    context, ContextCompat.getColor(context, ResR.color.button_grey)
                )
            }

            badge.setCount(count)

            // mutate() gives this icon its own drawable state, so swapping the layer does not
            // affect other drawables loaded from the same resource.
            icon.mutate()
            icon.setDrawableByLayerId(ResR.id.ic_badge, badge)
        }
    }

    /**
     * Runs after each invalidateOptionsMenu; for example unseenCount 3 shows "3" in count_tv,
     * while 0 or below hides the text view.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(UiR.id.action_notifications)

        if (menuItem != null) {
            val actionView = menuItem.actionView
            val tv = actionView?.findViewById<TextView>(R.id.count_tv)

            if (unseenCount > 0) {
                tv?.visibility = View.VISIBLE
                tv?.text = unseenCount.toString()
            } else {
                tv?.visibility = View.GONE
            }
        }
    }

    /**
     * Finds the first LessonsModel.Data only. If it is at index 0 or its predecessor is not a
     * HeaderItem, a new header is inserted before it: [X, L] becomes [X, H, L]. If a header
     * already precedes it, that header is replaced by a fresh one: [H, L] becomes [H2, L]. Without
     * lesson data the list comes back as it was.
     */
    private fun insertHeaderIfNeeded(list: MutableList<Any>): MutableList<Any> {
        list.forEachIndexed { position, any ->
            if (any is LessonsModel.Data) {
                //check if header is already added
                if (position == 0 || list[position - 1] !is HeaderItem) {
                    list.add(position, createMasterclassHeader())
                } else {
                    list[position - 1] = createMasterclassHeader()
                }
                // Returning right after the edit ends the loop, so the iteration never continues
                // over the list it just changed.
                return list
            }
        }
        return list
    }

    /**
     * Places the masterclass paging data right after the first GenericModel in
     * viewModel.moduleItems. Example without a header: [A, G, B] becomes [A, H, G, B] after the
     * header insert at index 1, and then [A, H, G, P, B] after the paging data is added at index +
     * 2 = 3. With paging data already after G, that slot is overwritten with the new PagingData.
     * The list passed in is only copied, and that copy is returned unchanged.
     */
    private fun addMasterclassItems(
        list: List<Any>,
        newItems: PagingData<Any>,
    ): List<Any> {
        val items = list.toMutableList()
        // Recomputed on every call; at the first GenericModel it is taken from whether paging data
        // already follows it, so the header next to it is never added twice.
        hasHeader = viewModel.moduleItems.firstOrNull { it is HeaderItem } != null
        for ((index, item) in viewModel.moduleItems.withIndex()) {
            if (item is GenericModel) {
                hasHeader = viewModel.moduleItems.getOrNull(index + 1) is PagingData<*>
                if (!hasHeader) {
                    viewModel.moduleItems.add(index, createMasterclassHeader())
                    viewModel.moduleItems.add(index + 2, newItems)
                    hasHeader = true
                } else {
                    viewModel.moduleItems[index + 1] = newItems
                }
                break
            }
        }
        // showModuleList again runs insertHeaderIfNeeded on viewModel.moduleItems, hands them to
        // updateModuleItems and resets lastReferralIndex.
        showModuleList(viewModel.moduleItems)
        return items
    }

    /**
     * Callers pass viewModel.selvoLiaLiveData, so bundle and the view model's data are the same
     * object here. The bundle is sent only when both ids are non-null, and courseName must be
     * non-null or the !! throws; the screen event below is logged in every case.
     */
    private fun onCytaNoModuleClicked(bundle: SelvoLiaModuleBundle) {
        val moduleId = bundle.moduleId
        val courseId = bundle.courseId

        if (moduleId != null && courseId != null) {
            CytaNoBundle(courseId, moduleId).apply {
                // Inactive modules are sent with moduleAvailable false; active ones keep the
                // bundle's default.
                if (!bundle.isActive) {
                    moduleAvailable = false
                }
                courseName = viewModel.selvoLiaLiveData.courseName!!

            }.also {
                SelectModule.initSelectChannel(
                    Pair(
                        requireContext(),
                        it
                    )
                )
            }
        }

        CustomScreenVisitEventAttributes().apply {
            screenName = "SelectCourseEntity"
            // For course "c1" and module "m1" this gives
            // "SelectCourseEntity~c1~practice~notDemo~m1".
            screenType = "SelectCourseEntity~${viewModel.selvoLiaLiveData.courseId}~practice~notDemo~${viewModel.selvoLiaLiveData.moduleId}"
        }.also {
            Analytics.trackEvent(CustomScreenVisitEvent(it), context)
        }
    }

    override fun onDestroyView() {
        // The prefs are cleared before the view goes away, so getSavedModuleId returns "" until
        // the next click saves an id.
        clearPrefs()
        super.onDestroyView()
    }

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the main thread while this
     * fragment is registered; only fragNum 2 opens search.
     */
    fun onEventMainThread(searchEvent: SearchFragNumEvent) {
        if (searchEvent.fragNum == 2) {
            openSearch()
        }
    }

    /**
     * courseId and moduleId must be non-null or the !! throws. The pair is saved as
     * "courseId_moduleId", for example "c1_m1", and secondCourseId is kept for onResume.
     * Course-card clicks send a SelvoLiaBundle first and still fall into the type-specific branch
     * below.
     */
    private fun onModuleClicked(it: Any?) {
        val courseId = viewModel.selvoLiaLiveData.courseId!!
        secondCourseId = viewModel.selvoLiaLiveData.secondCourseId
        val moduleId = viewModel.selvoLiaLiveData.moduleId!!
        val modulePref = "${courseId}_$moduleId"
        saveModuleId(modulePref)
        if (viewModel.selvoLiaLiveData.isFromCourseCards) {
            val selvoLiaBundle = SelvoLiaBundle(
                viewModel.selvoLiaLiveData.courseId!!,
                viewModel.selvoLiaLiveData.courseName
            )

            selvoLiaBundle.skillCourse = skillCourse
            SelectModule.initSelectChannel(Pair(requireContext(), selvoLiaBundle))
        }
        // it is compared by equality with each CourseModuleContract constant; a value matching
        // none of them sends nothing, but the click event at the end is still logged.
        when (it) {
            // The video, class, live-class and recorded-class branches build the same
            // CourseVideoActivityParams from the same fields.
            CourseModuleContract.videoModule -> {
                val videoParams = CourseVideoActivityParams().apply {
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    sectionId = viewModel.selvoLiaLiveData.sectionId
                    skillCourse = this@TestBookSelectFragment.skillCourse
                }
                SelectModule.initSelectChannel(Pair(requireContext(), videoParams))
            }
            CourseModuleContract.classModule -> {
                CourseVideoActivityParams().apply {
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    sectionId = viewModel.selvoLiaLiveData.sectionId
                    skillCourse = this@TestBookSelectFragment.skillCourse
                }.also {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(),
                            it
                        )
                    )
                }
            }


            CourseModuleContract.liveClassModule -> {
                CourseVideoActivityParams().apply {
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    sectionId = viewModel.selvoLiaLiveData.sectionId
                    skillCourse = this@TestBookSelectFragment.skillCourse

                }.also {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(),
                            it
                        )
                    )
                }
            }


            CourseModuleContract.recordedClassModule -> {
                CourseVideoActivityParams().apply {
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    sectionId = viewModel.selvoLiaLiveData.sectionId
                    skillCourse = this@TestBookSelectFragment.skillCourse
                }.also {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(),
                            it
                        )
                    )
                }
            }


            // Notes also need moduleName and courseName to be non-null.
            CourseModuleContract.notesModule -> {
                IxbeVexNotesActivityParams().apply {
                    moduleName = viewModel.selvoLiaLiveData.moduleName!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    courseName = viewModel.selvoLiaLiveData.courseName!!
                    moduleAvailable = viewModel.selvoLiaLiveData.isActive
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                }.also {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(),
                            it
                        )
                    )
                }
            }
            // Test analysis carries only the module id.
            CourseModuleContract.testAnalysisModule -> {
                val testParams = TestAnalysisActivityParams().apply {
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                }
                SelectModule.initSelectChannel(Pair(requireContext(), testParams))
            }
            // Test and mock-test modules build identical question params, both marked as from a
            // premium course.
            CourseModuleContract.testModule -> {
                TestQuestionsActivityParams().apply {
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    this.screenName = "Live Courses Notes"
                    this.moduleAvailable = viewModel.selvoLiaLiveData.isActive
                    this.isFromPremiumCourse = true
                }.also {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(),
                            it
                        )
                    )
                }
            }
            CourseModuleContract.mockTestModule -> {
                TestQuestionsActivityParams().apply {
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    this.screenName = "Live Courses Notes"
                    this.moduleAvailable = viewModel.selvoLiaLiveData.isActive
                    this.isFromPremiumCourse = true
                }.also {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(),
                            it
                        )
                    )
                }
            }
            CourseModuleContract.quizAnalysisModule -> {
                val dailyQuizParams = DailyQuizAnalysisActivityParams().apply {
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    screenName = "Live Courses"
                    isFromPremiumCourse = true
                    instanceFrom = "from_select_landing"
                    // A missing module name becomes an empty string instead of throwing.
                    moduleName = viewModel.selvoLiaLiveData.moduleName ?: ""
                }
                SelectModule.initSelectChannel(Pair(requireContext(), dailyQuizParams))
            }
            CourseModuleContract.quizModule -> {
                val dailyQuizParams = DailyQuizAttemptActivityParams().apply {
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    // The quiz branch requires a non-null course name; the branch for
                    // renroVelModule below sends no course name but adds the secondCourseId.
                    courseName = viewModel.selvoLiaLiveData.courseName!!
                    screenName = "Quiz Analysis"
                    moduleAvailable = viewModel.selvoLiaLiveData.isActive
                    isFromPremiumCourse = true
                    instanceFrom = "from_select_landing"
                }
                SelectModule.initSelectChannel(Pair(requireContext(), dailyQuizParams))
            }
            CourseModuleContract.renroVelModule -> {
                val dailyQuizParams = DailyQuizAttemptActivityParams().apply {
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    screenName = "Quiz Analysis"
                    moduleAvailable = viewModel.selvoLiaLiveData.isActive
                    this.secondCourseId = viewModel.selvoLiaLiveData.secondCourseId
                    isFromPremiumCourse = true
                }
                SelectModule.initSelectChannel(Pair(requireContext(), dailyQuizParams))
            }
            // Both practice module types go to onCytaNoModuleClicked with the same data.
            CourseModuleContract.practiceModule -> {
                onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
            }
            CourseModuleContract.practiceQuestionsModule -> {
                onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
            }
            // Skill-builder modules send nothing; only the click event is logged.
            CourseModuleContract.skillBuilderModule -> {
            }
            CourseModuleContract.lessonModule -> {
                LessonExploreActivityParams().apply {
                    this.moduleId = viewModel.selvoLiaLiveData.moduleId!!
                    this.courseId = viewModel.selvoLiaLiveData.courseId!!
                    setSkillCourse(this@TestBookSelectFragment.skillCourse)
                }.also {
                    SelectModule.initSelectChannel(
                        Pair(
                            requireContext(),
                            it
                        )
                    )
                }
            }
        }

        selectScreenClickAttributes(
            courseId,
            viewModel.selvoLiaLiveData.courseName.toString(),
            "SelectCourseInternal",
            viewModel.selvoLiaLiveData.moduleName.toString()
        ).let {
            Analytics.trackEvent(SelectScreenClickEvent(it), context)
        }
    }

    private fun initAdapter() {
        // The adapter shares the fragment's view model, the fragment-scoped download model and the
        // activity-scoped dataViewModel, and gets the fragment lifecycle, not the view lifecycle.
        adapter = SelectAdapter(
            requireContext(),
            parentFragmentManager,
            viewModel,
            downloadViewModel,
            "Testbook Select",
            lifecycle,
            dataViewModel,
            skillCourse
        )

        binding.recyclerView.adapter = adapter
    }

    private fun reloadPage() {
        // For that app the page is fetched with "Home" and the package name; when the context is
        // null, the let block is skipped and no fetch starts.
        if (LibsCommon.isThisCalveDexApp(context?.applicationContext?.packageName))
            context?.applicationContext?.packageName?.let {
                viewModel.fetchSelectPage(
                    skillCourse,
                    "Home", it
                )
            }
        else
            viewModel.fetchSelectPage(skillCourse)
    }

    /**
     * Same branching as reloadPage, run from the two retry buttons.
     */
    private fun retry() {
        if (LibsCommon.isThisCalveDexApp(context?.applicationContext?.packageName)) {
            context?.applicationContext?.packageName?.let {
                viewModel.fetchSelectPage(
                    skillCourse,
                    "Home", it
                )
            }
        } else
            viewModel.fetchSelectPage(skillCourse)
    }

    /**
     * Read by the view model factory in initViewModel.
     */
    fun isSkillCourse(): Boolean = skillCourse

    /**
     * Shows only the no-network container and leaves the recycler view's visibility as it was.
     */
    private fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        binding.noNetworkLayout.noNetworkContainer.visibility = View.VISIBLE
        binding.serverErrorLayout.serverErrorContainer.visibility = View.GONE
        binding.loadingLayout.loadingContainer.visibility = View.GONE
        AnimUtils.animateView(binding.noNetworkLayout.noNetworkContainer)
        ErrorUtils.showErrorMessage(
            requireContext(), getString(
                ResR.string.network_not_found
            )
        )
    }

    /**
     * Shows only the server-error container, with the message from NetworkUtils, then reports the
     * error.
     */
    private fun onServerError(error: Throwable) {
        error.printStackTrace()
        binding.serverErrorLayout.serverErrorContainer.visibility = View.VISIBLE
        binding.noNetworkLayout.noNetworkContainer.visibility = View.GONE
        binding.loadingLayout.loadingContainer.visibility = View.GONE
        AnimUtils.animateView(binding.serverErrorLayout.serverErrorContainer)
        val serverError = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showErrorMessage(requireContext(), serverError)
        postServerError(error)
    }

    /**
     * HTTP failures also record the API and error code, with -1 when no code is found; other
     * throwables send only screen, message, location and the constant attributes.
     */
    private fun postServerError(error: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (error is HttpException) {
            errorStateEventAttributes.errorCode = ApiErrorUtils.getErrorCode(error) ?: -1
            errorStateEventAttributes.api = ApiErrorUtils.getApi(error)
        }
        postErrorEvent(errorStateEventAttributes, error)
    }

    // Describes the calling location as "SimpleClassName.method():line"
    private fun getFileLineNo(): String {
        val fullClassName = Thread.currentThread().stackTrace[2].className
        // The class name is cut after its last dot, so "a.b.C" gives "C"; a name without a dot
        // stays whole because lastIndexOf returns -1 and substring then starts at 0.
        val simpleClassName = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return simpleClassName + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * Exact opposite of hideLoading: the list is hidden and only the loading container shows.
     */
    private fun showLoading() {
        binding.recyclerView.visibility = View.GONE
        binding.loadingLayout.loadingContainer.visibility = View.VISIBLE
        binding.noNetworkLayout.noNetworkContainer.visibility = View.GONE
        binding.serverErrorLayout.serverErrorContainer.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.loadingLayout.loadingContainer.visibility = View.GONE
        binding.noNetworkLayout.noNetworkContainer.visibility = View.GONE
        binding.serverErrorLayout.serverErrorContainer.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * The select-only data is fetched only for the regular, non-skill page.
     */
    private fun fetchIfNotSkill() {
        if (!skillCourse) viewModel.fetchSelectOnlyData()
    }

    override fun onStart() {
        super.onStart()
        // Registration here, paired with unregister in onStop, limits EventBus delivery to the
        // time the fragment is started.
        EventBus.getDefault().register(this)
        // Paired with hideLauncher in onPause.
        IntercomHelper.showLauncherForScreen(180, "Testbook Select")
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        IntercomHelper.hideLauncher()
    }

    /**
     * Also runs on the first resume, when listLoaded is still false and only refreshOnResume and
     * reloadScreenData run. After a module click (secondCourseId non-empty) only that course is
     * refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (secondCourseId != "") {
            viewModel.refreshForCourse(secondCourseId)
        } else {
            viewModel.refreshOnResume()

            viewModel.reloadScreenData()
            if (listLoaded) {
                viewModel.refreshLessons()
                viewModel.refreshLiveCoaching()
                // An empty or null module list clears hasHeader so the next merge recomputes it
                // from scratch.
                if (viewModel.moduleItems.isNullOrEmpty()) {
                    hasHeader = false
                }

                refreshModules()
            }
        }
    }


    /**
     * Setting the selected super group to null and back makes its observers fire again;
     * addSuperGroup ignores the null, so only the second value reaches the adapter. With no super
     * group, the module items are resent only when there are any.
     */
    private fun refreshModules() {
        if (viewModel == null) {
            return
        }
        viewModel.selectedSuperGroup.value?.let {
            viewModel.selectedSuperGroup.value = null
            viewModel.selectedSuperGroup.value = it
        } ?: run {
            if (!viewModel.moduleItems.isNullOrEmpty()) {
                viewModel.updateModuleItems(viewModel.moduleItems)
            }
        }

    }


    /**
     * Null parameters, or a null downloadTracker, mean no dialog; the dialog uses the child
     * fragment manager.
     */
    private fun onVideoDownloadDialogParamsDataReceived(videoDownloadDialogParams: VideoDownloadDialogParams?) {
        if (videoDownloadDialogParams != null) {
            childFragmentManager?.let { fragmentManager ->
                DownloadDependencies.getInstance(requireContext()).downloadTracker?.showDownloadDialog(
                    videoDownloadDialogParams.moduleId,
                    videoDownloadDialogParams.duration,
                    videoDownloadDialogParams.manifestUrl,
                    fragmentManager,
                    videoDownloadDialogParams.moduleItemViewType,
                    videoDownloadDialogParams.downloadList
                )
            }
        }
    }


    /**
     * Logs two events with fixed values on every view creation; isEnrolled is always true here.
     */
    private fun trackSelectPageVisit() {
        val customScreenVisitEventAttributes = CustomScreenVisitEventAttributes()
        customScreenVisitEventAttributes.screenName = "SelectCourseGlobal"
        customScreenVisitEventAttributes.screenType = "SelectCourseGlobal"
        Analytics.trackEvent(CustomScreenVisitEvent(customScreenVisitEventAttributes), context)

        val globalLearnCoursePageVisitedEventAttributes = GlobalLearnCoursePageVisitedEventAttributes()
        globalLearnCoursePageVisitedEventAttributes.isEnrolled = true
        globalLearnCoursePageVisitedEventAttributes.courseId = "SelectCoursesGlobal"
        globalLearnCoursePageVisitedEventAttributes.courseName = "SelectCourse"
        Analytics.trackEvent(GlobalLearnCoursePageVisitedEvent(globalLearnCoursePageVisitedEventAttributes), requireContext())
    }

    /**
     * clickText becomes the activity id and category the activity name.
     */
    fun trackExploreClick(category: String, clickText: String) {
        val exploreActivityEventAttributes = SelectExploreActivityEventAttributes()
        exploreActivityEventAttributes.activityId = clickText
        exploreActivityEventAttributes.activityName = category
        Analytics.trackEvent(SelectExploreActivityEvent(exploreActivityEventAttributes), context)
    }

    /**
     * moduleItem holds the module name, used for both clickText and entityName. productId and
     * productName keep their defaults when the values are null, and screen is built after
     * productName is set so it includes the name.
     */
    private fun trackVideoDownloaded(
        moduleId: String,
        moduleItem: String,
        courseId: String?,
        courseName: String?,
    ) {
        val videoDownloadedEventAttributes = VideoDownloadedEventAttributes()
        if (courseId != null) {
            videoDownloadedEventAttributes.productId = courseId
        }
        videoDownloadedEventAttributes.type = "Paid"
        videoDownloadedEventAttributes.entityId = moduleId
        if (courseName != null) {
            videoDownloadedEventAttributes.productName = courseName
        }
        videoDownloadedEventAttributes.screen = "Specific Select Course Internal - ${videoDownloadedEventAttributes.productName}"
        videoDownloadedEventAttributes.productType = "SelectCourse"
        videoDownloadedEventAttributes.clickText = moduleItem
        videoDownloadedEventAttributes.entityName = moduleItem
        Analytics.trackEvent(VideoDownloadedEvent(videoDownloadedEventAttributes), context)
    }

    /**
     * Delivered by EventBus, for example from the masterclass header's view-all button on the
     * non-skill page.
     */
    fun onEventMainThread(exploreEvent: SelectExploreEvent) {
        trackExploreClick(exploreEvent.category, exploreEvent.clickText);
    }

    /**
     * Called directly from the skill explore LiveData and the header button, not only through
     * EventBus.
     */
    fun onEventMainThread(eventAttributes: SkillExploreActivityEventAttributes) {
        Analytics.trackEvent(SkillExploreActivityEvent(eventAttributes), context)
    }

    /**
     * For courseId "c1" and screenName "SelectCourseInternal": clickText "SelectCourseGlobal~c1",
     * screenUrl "SelectCourseInternal~c1", and screen holds the module name.
     */
    private fun selectScreenClickAttributes(
        courseId: String, courseName: String, screenName: String, moduleName: String,
    ): SelectScreenClickEventAttributes {
        val attributes = SelectScreenClickEventAttributes()
        attributes.category = "SelectCourseGlobal"
        attributes.clickText = "SelectCourseGlobal~$courseId"
        attributes.screen = moduleName
        attributes.screenName = screenName
        attributes.screenUrl = "$screenName~$courseId"
        return attributes
    }

    companion object {
        /**
         * One instance for all fragments of this class; each initSharedPrefs opens the same
         * private file, so the last assignment wins without changing where data goes.
         */
        lateinit var localSharedPref: SharedPreferences
        private val className = TestBookSelectFragment::class.java.name
        private val localPrefName = "tbselect_local_shared_pref"
        private val prefModuleIdKey = "pref_module_id"

        private fun getPrefKey(): String {
            return prefModuleIdKey
        }

        /**
         * commit() writes synchronously and returns whether it succeeded; false is also returned
         * when no fragment has opened the prefs yet. Android treats putString with a null value
         * like remove.
         */
        fun saveModuleId(moduleId: String?): Boolean {
            return if (::localSharedPref.isInitialized) {
                localSharedPref.edit().run {
                    putString(getPrefKey(), moduleId)
                    commit()
                }
            } else false
        }

        /**
         * null means the prefs were never opened; "" means nothing is saved, including right after
         * clearPrefs.
         */
        fun getSavedModuleId(): String? {
            return if (::localSharedPref.isInitialized) {
                localSharedPref.getString(getPrefKey(), "")
            } else null
        }

        /**
         * The flags are set on fields, not in fragment arguments.
         */
        fun newInstance(
            showToolbar: Boolean = false,
            skillCourse: Boolean = false,
        ): TestBookSelectFragment {
            val selectInstance = TestBookSelectFragment()
            selectInstance.showToolbar = showToolbar
            selectInstance.skillCourse = skillCourse
            return selectInstance
        }

        fun createInstance(showToolbar: Boolean): TestBookSelectFragment {
            // Always builds a non-skill instance.
            return newInstance(showToolbar)
        }

    }

    /**
     * Only Success reaches onUpdatedModuleListSuccess; Loading and Error are ignored.
     */
    private fun onUpdatedModuleListResponse(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Success<*> -> {
                onUpdatedModuleListSuccess(result)
            }
        }
    }

    private fun onUpdatedModuleListSuccess(result: RequestResult.Success<*>) {
        result.data
    }

    private fun clearPrefs() {
        // Clears the whole preference file, not just the module key, and needs initSharedPrefs to
        // have run first since localSharedPref is lateinit.
        localSharedPref.edit().clear().commit()
    }

    private fun handleRVScroll() {
        // Runs on every scroll step; the event fires when the last fully or partly visible
        // position equals lastReferralIndex exactly and none has been sent yet.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val currentLastItem = mLayoutManager.findLastVisibleItemPosition()
                if (currentLastItem == lastReferralIndex) {
                    if (!referralSent)
                        trackReferralVisit()
                }
            }
        })
    }

    private fun trackReferralVisit() {
        val referralEvent = ReferralEventAttributes()
        // Uses the stored student's id; the event is sent once and then referralSent blocks
        // repeats.
        referralEvent.sid = AppPreferences.getStudent()._id
        referralEvent.pageType = "select"
        referralEvent.client = "tbApp"
        Analytics.trackEvent(ReferralEvent(referralEvent), context)
        referralSent = true
    }

    private fun showOnBoardingDialog(isFirstTimeUser: Boolean) {
        if (isFirstTimeUser) {
            // The child fragment manager ties the onboarding dialog to this fragment; false shows
            // nothing.
            val fragmentManager = childFragmentManager
            TBSelectOnBoardingDialogFragment.show(fragmentManager)
        }
    }

    /**
     * Only a successful result acts; Loading and Error go to handlers that do nothing.
     */
    private fun onStartInstalmentPaymentOfCourse(it: RequestResult<out Any>) {
        when (it) {
            is RequestResult.Loading -> {
                onStartInstalmentPaymentOfCourseLoading()
            }
            is RequestResult.Success -> {
                onStartInstalmentPaymentOfCourseSuccess(it)
            }
            is RequestResult.Error -> {
                onStartInstalmentPaymentOfCourseError()
            }
        }
    }

    private fun onStartInstalmentPaymentOfCourseError() {}

    private fun onStartInstalmentPaymentOfCourseLoading() {}

    private fun onStartInstalmentPaymentOfCourseSuccess(it: RequestResult.Success<out Any>) {
        // Only a CourseResponse starts payment, after its itemId is set from the product id and
        // its itemType to "selectCourse"; the host must be a BasePaymentActivity here, as the
        // plain cast throws otherwise. Any other data type is ignored.
        when (val course = it.data) {
            is CourseResponse -> {
                course.itemId = course.data.product.id
                course.itemType = "selectCourse"
                (activity as BasePaymentActivity).startPayment(course)
            }
            else -> {}
        }
    }

    private fun addSuperGroup(group: MCSuperGroup?) {
        // A null group is ignored, which is what lets refreshModules set the value to null for a
        // moment.
        group?.let {
            adapter.setSuperGroup(it)
        }
    }
}

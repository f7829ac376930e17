/*
 * Shows the modules of one purchased course section and opens the screen that fits whichever
 * module the user taps. Everything is configured from the fragment arguments written by
 * newInstance. onViewCreated builds the view models and LiveData observers, and each onResume asks
 * the view model for the module list and the student's EMI status. Results come back through
 * observers: list results fill the adapter and toolbar or switch to an error container, and EMI
 * results set the fields that gate clicks. Adapter clicks arrive as tags on viewModel.clickTag and
 * are dispatched in onModuleClicked. Download LiveData from VideoDownloadViewModel feed analytics
 * events and the download tracker.
 */
package com.dornerio.tbapp.android.modulelist

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.analytics.events.CustomScreenVisitEvent
import analyticsevents.ModuleDownloadEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.VideoDownloadedEvent

import testattempt.TestAttemptParams

import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.allPayments.paymentutil.EMIUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadedEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.selvoLia.ModuleNavigator
import com.dornerio.tbapp.android.selvoLia.download.LicenseExpiryBottomSheet
import com.dornerio.tbapp.android.selvoLia.emiAccess.EmiAccessBottomSheetFragment
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.webView.WebViewActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.access.CoursesResponseData
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams as PromotedVideoLessonActivityBundle
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.repo.repositories.dependency.DownloadTracker
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.ui.R

import app.basecourse.VideoDownloadViewModel
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.channel.LegacyModule
import app.emi.access.EmiAccessSharedViewModel

import viewmodelfactory.ApplicationViewModelFactory

import viewmodelfactory.ViewModelInitializer

import event.EventObserver

import retrofit2.HttpException

/**
 * Lifecycle order: onCreateView inflates the layout, onViewCreated wires view models and
 * observers, and onResume triggers the network loads whose results those observers handle.
 */
class PurchasedModuleListFragment : BaseFragment() {

    /**
     * Assigned only in onGetPendingEmiSuccess; onModuleClicked checks isInitialized before reading
     * it, so clicks made before any EMI response skip the EMI gate.
     */
    lateinit var instalmentDetails: InstalmentDetails
    private lateinit var emiAccessSharedViewModel: EmiAccessSharedViewModel
    /**
     * Recomputed from each InstalmentDetails item found in an EMI response, so it follows the last
     * such item received.
     */
    var isEmiGracePeriodOngoing: Boolean = false
    /**
     * Only ever assigned true in this class, so once a response reports revoked EMI access it
     * stays true for this fragment instance.
     */
    var emiAccessRevoked: Boolean = false
    /**
     * Scoped to the activity rather than this fragment; the enroll click sets its startPayment
     * flag so the host can react.
     */
    private lateinit var moduleListViewModel: ModuleListViewModel
    /**
     * Appended to on each module click and not otherwise read here.
     */
    var languageInfo: MutableList<String> = mutableListOf()

    var isSkillCourse = false

    /**
     * Reads the flag from the module list bundle on every call; the isSkillCourse field above is
     * not consulted.
     */
    private fun getIsSkillCourse(): Boolean {
        return getModuleListBundle().isSkillCourse
    }

    /**
     * Set by most branches of onModuleClicked and then embedded in clickedItemPath. Branches that
     * don't set it (EMI gate, enroll, lesson, assignment) leave the value from the previous click
     * in place.
     */
    var moduleType = ""
    private fun getIsDalteVia(): Boolean {
        // False when there are no arguments; Bundle.getBoolean also yields false when the key is
        // absent.
        return if (arguments != null) requireArguments().getBoolean(IS_SUPER_COURSE) else false
    }

    /**
     * Declared nullable but always returns a non-null value: false without arguments or without
     * the key.
     */
    private fun getPremiumCourseInfo(): Boolean? {
        return if (arguments != null) requireArguments().getBoolean(IS_PREMIUM) else false
    }

    /**
     * Null either when arguments are missing or when GOAL_ID was stored as null by newInstance.
     */
    private fun getGoalId(): String? {
        return if (arguments != null) requireArguments().getString(GOAL_ID) else null
    }

    /**
     * Same rules as getGoalId, read from the GOAL_TITILE key.
     */
    private fun getGoalTitle(): String? {
        return if (arguments != null) requireArguments().getString(GOAL_TITILE) else null
    }

    /**
     * Fragment-scoped view model that loads the module list and EMI data, posts click tags, holds
     * the clicked module in selvoLiaLiveData, and is handed to the adapter in two parameter
     * positions.
     */
    lateinit var viewModel: PurchasedModuleListViewModel
    /**
     * Fragment-scoped; its LiveData report download progress and state changes that are tracked in
     * analytics or passed to the download tracker.
     */
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel

    /**
     * Kept null until the first successful list result. It is cleared in onDestroyView, so a
     * recreated view gets a new adapter and a fresh RecyclerView setup.
     */
    private var adapter: ModuleListAdapter? = null

    /**
     * Only read as the fallback product in getModuleListBundle when the fragment has no arguments.
     */
    var product: Product? = null

    /**
     * Argument keys shared by newInstance and the getters below; a key changed on one side only
     * makes the getter fall back to its default or throw on a !!.
     */
    companion object {
        private const val IS_PREMIUM = "isPremium"
        private const val MODULE_LIST_BUNDLE = "moduleListBundle"
        private const val SECTION_BUNDLE = "sectionBundle"
        private const val IS_SUPER_COURSE = "isDalteVia"
        private const val GOAL_TITILE = "goal_title"
        private const val GOAL_ID = "goal_id"
        private const val IS_ELITE = "isElite"
        private const val ELITE_ID = "eliteId"

        /**
         * Stores every input in the fragment arguments so the values travel with the fragment and
         * are available to all getters once the view exists. Defaults give a non-premium,
         * non-DalteVia section with no goal.
         */
        fun newInstance(
            moduleListBundle: ModuleListBundle,
            sectionBundle: SelvoLiaSectionBundle,
            isPremium: Boolean = false,
            isDalteVia: Boolean = false,
            goalTitle: String? = null,
            goalId: String? = null,
            isElite: Boolean = false,
            eliteId: String = ""
        ): PurchasedModuleListFragment {
            val bundle = Bundle()
            bundle.putParcelable(
                MODULE_LIST_BUNDLE,
                moduleListBundle
            )
            bundle.putParcelable(
                SECTION_BUNDLE,
                sectionBundle
            )
            bundle.putBoolean(IS_PREMIUM, isPremium)
            bundle.putBoolean(IS_SUPER_COURSE, isDalteVia)
            bundle.putString(GOAL_ID, goalId)
            bundle.putString(GOAL_TITILE, goalTitle)
            bundle.putBoolean(IS_ELITE, isElite)
            bundle.putString(ELITE_ID, eliteId)
            val fragment = PurchasedModuleListFragment()
            // The arguments must be set before the fragment is attached, because every getter
            // reads them after onViewCreated.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Setup is done here rather than in onCreateView because the observers use viewLifecycleOwner
     * and findViewById needs the inflated view.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: the lateinit view models must exist before observers attach to them, and the
     * retry listeners need the inflated view.
     */
    private fun init() {
        initViewModel()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.module_list_fragment,
            container,
            false
        )
    }

    /**
     * Dropping the adapter lets the next view build a new one; otherwise initAdapter would skip
     * setup and the new RecyclerView would have no adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * Reloads on every resume, for example after returning from a module screen, so progress and
     * EMI status reflect any change made there.
     */
    override fun onResume() {
        super.onResume()
        getModuleList()
        getStudentEmi()
    }

    /**
     * Sets up the RecyclerView only when no adapter exists, then hands the new list over on every
     * call.
     */
    private fun initAdapter(list: Any?) {

        // The adapter, animator, layout manager and item decoration are set up only once per view. Calling
        // addItemDecoration again on each response would stack the same decoration several times.
        if (adapter == null) {
            adapter = ModuleListAdapter(
                requireContext(),
                viewModel, videoDownloadViewModel, viewModel, getIsDalteVia()
            )
            // The !! calls throw if the view is gone; the observers that lead here use
            // viewLifecycleOwner, so LiveData delivers to them only while the view exists.
            view?.findViewById<RecyclerView>(R.id.module_list_rv)!!.adapter = adapter
            (view?.findViewById<RecyclerView>(R.id.module_list_rv)!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            view?.findViewById<RecyclerView>(R.id.module_list_rv)!!.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL, false
            )

            view?.findViewById<RecyclerView>(R.id.module_list_rv)!!.addItemDecoration(PurchasedModuleListItemDecorator())
        }

        // The list must be an ArrayList; any other type, or null, makes this cast throw.
        adapter?.submitList(list as ArrayList<Any>)
        // Forces every row to rebind after the new list is handed over.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Despite its name, returns true when nothing is on screen: no adapter yet, or an adapter with
     * zero items. For example, a refresh in onResume with 12 rows showing gives false, so loading
     * and error states leave those rows visible.
     */
    private fun isAdapterInitialised(): Boolean {
        return adapter == null || (adapter?.itemCount == 0)
    }

    private fun initRV() {
    }

    /**
     * Both empty-state containers have a retry button, found through the base module's R class,
     * and both simply reload the list.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener { retry() }
        view?.findViewById<View>(R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener { retry() }
    }

    /**
     * Retries only the module list; the EMI status is refreshed on the next onResume.
     */
    private fun retry() {
        getModuleList()
    }

    /**
     * Fills the header from the list metadata. With progressPercentage 40, the label reads "40%"
     * and the bar's progress is set to 40 against the bar's own maximum. The subtitle is hidden
     * and the progress container shown on each call.
     */
    private fun initToolbar(metaData: ModuleListViewType.MetaData) {
        view?.findViewById<TextView>(R.id.toolbar_title_tv)!!.text = metaData.name
        view?.findViewById<TextView>(R.id.toolbar_sub_title)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.section_progress_text)!!.text = "${metaData.progressPercentage}%"
        view?.findViewById<ProgressBar>(R.id.section_progress)!!.progress = metaData.progressPercentage
        view?.findViewById<ImageView>(R.id.toolbar_navigation_iv)!!.setOnClickListener {
            requireActivity().onBackPressed()
        }
        view?.findViewById<LinearLayout>(R.id.section_progress_container)!!.visibility = View.VISIBLE
    }

    /**
     * Scopes differ on purpose: viewModel and videoDownloadViewModel live with this fragment,
     * while moduleListViewModel and emiAccessSharedViewModel come from the activity so other
     * components of the same activity see the same instances.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            ModuleListViewModelFactory(
                TBLegacyApplication.getApplication(),
                resources
            )
        ).get(
            PurchasedModuleListViewModel::class.java
        )

        moduleListViewModel = ViewModelProviders.of(
            requireActivity()
        ).get(
            ModuleListViewModel::class.java
        )

        videoDownloadViewModel =
            ViewModelProviders.of(
                this,
                ApplicationViewModelFactory(TBLegacyApplication.getApplication())
            )
                .get(
                    VideoDownloadViewModel::class.java
                )
        // Built through a ViewModelInitializer because EmiAccessSharedViewModel needs resources in
        // its constructor.
        emiAccessSharedViewModel =
            ViewModelProvider(requireActivity(), ViewModelInitializer(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) }).get(EmiAccessSharedViewModel::class.java)
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-added by the next onViewCreated.
     */
    private fun initViewModelObservers() {
        // Null results are ignored; every non-null RequestResult goes to onGetModuleListResponse.
        viewModel.getModuleList.observe(
            viewLifecycleOwner,
            Observer { it?.let { result -> onGetModuleListResponse(result) } }
        )

        // Only true shows the toast; false and null do nothing.
        viewModel.showComingSoonToast.observe(
            viewLifecycleOwner
        ) { isComingSoon ->
            if (isComingSoon == true) ToastUtil.showToast(
                context,
                getString(com.dornerio.tbapp.resource_module.R.string.coming_soon)
            )
        }

        viewModel.rescheduleInfo.observe(
            viewLifecycleOwner
        ) {
            ToastUtil.showToast(
                context,
                it
            )
        }

        // Each posted tag is dispatched by onModuleClicked, which reads the tapped module's
        // details from viewModel.selvoLiaLiveData at that moment.
        viewModel.clickTag.observe(
            viewLifecycleOwner,
            Observer {
                onModuleClicked(it)
            }
        )

        viewModel.pendingEmiResponse.observe(
            viewLifecycleOwner
        ) {
            onGetPendingEmiResponse(it)
        }

        // The progress value itself is not used; every update just asks the view model to refresh
        // the download state of the modules.
        videoDownloadViewModel.progress.observe(
            viewLifecycleOwner,
            Observer {
                viewModel.updateModuleDownloadState()
            }
        )

        // Sends a ModuleDownloadEvent for every queued value, even a null one. The extra
        // VideoDownloadedEvent is sent only when both module id and name are present, so its !!
        // cannot fail.
        videoDownloadViewModel.queuedModule.observe(
            viewLifecycleOwner,
            Observer {
                Analytics.trackEvent(
                    ModuleDownloadEvent(
                        "Specific Course Internal",
                        getModuleListBundle().productName,
                        "Module Download Initiated - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
                if (it != null && it.selvoLiaModuleBundle?.moduleId != null && it.selvoLiaModuleBundle?.moduleName != null) {
                    postVideoDownloadEvent(
                        it.selvoLiaModuleBundle?.moduleId!!,
                        it.selvoLiaModuleBundle?.moduleName!!,
                        it.target
                    )
                }
            }
        )

        // The next four observers send a ModuleDownloadEvent whose action text is fixed by which
        // LiveData fired: pendingRemoval gives "Paused", clickedModule "Stopped", resumeModule
        // "Download Complete" and pauseModule "Download Failed". Unlike the queued event, they
        // take the course name from the value rather than from the bundle.
        videoDownloadViewModel.pendingRemoval.observe(
            viewLifecycleOwner,
            Observer {
                Analytics.trackEvent(
                    ModuleDownloadEvent(
                        "Specific Course Internal",
                        it?.courseName,
                        "Module Download Paused - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        )

        videoDownloadViewModel.clickedModule.observe(
            viewLifecycleOwner,
            Observer {
                Analytics.trackEvent(
                    ModuleDownloadEvent(
                        "Specific Course Internal",
                        it?.courseName,
                        "Module Download Stopped - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        )

        videoDownloadViewModel.resumeModule.observe(
            viewLifecycleOwner,
            Observer {
                Analytics.trackEvent(
                    ModuleDownloadEvent(
                        "Specific Course Internal",
                        it?.courseName,
                        "Download Complete - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        )

        videoDownloadViewModel.pauseModule.observe(
            viewLifecycleOwner,
            Observer {
                Analytics.trackEvent(
                    ModuleDownloadEvent(
                        "Specific Course Internal",
                        it?.courseName,
                        "Download Failed  - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        )

        // Triggered by the check made after each successful list load. The sheet is shown on the
        // activity's fragment manager, and showIfNeeded decides whether it actually appears.
        viewModel.doesExpiredLicenseExist.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        LicenseExpiryBottomSheet
                            .Companion.create().showIfNeeded(fragmentManager)
                    }
                }
            }
        )

        // consume() returns the params or null; only non-null params reach
        // onVideoDownloadDialogParamsDataReceived.
        videoDownloadViewModel.dialogParams.observe(
            viewLifecycleOwner,
            Observer {

                it.consume()?.let { params ->
                    onVideoDownloadDialogParamsDataReceived(params)
                }
            }
        )

        // Sub-module clicks skip onModuleClicked and go straight to ModuleNavigator with the
        // posted bundle.
        viewModel.lessonSubModuleClickedMLD.observe(
            viewLifecycleOwner
        ) { lessonSubModuleClickedBundle ->
            ModuleNavigator.Companion().openModule(lessonSubModuleClickedBundle, requireContext())
        }

        // Receives the course fetch started for an instalment payment; EventObserver unwraps each
        // event before it reaches onStartInstalmentPaymentOfCourse.
        emiAccessSharedViewModel.courseResultLiveData.observe(viewLifecycleOwner, EventObserver {
            onStartInstalmentPaymentOfCourse(it)
        })
    }

    /**
     * Builds the attributes from the section bundle; product id and name are copied only when
     * non-null. A premium section named "Physics" gives screen "Specific Select Course Internal -
     * Physics" and productType "SelectCourse". Otherwise it gives "Specific Course Internal -
     * Physics" and "LearnCourse". A null name is interpolated as "null".
     */
    private fun postVideoDownloadEvent(lessonId: String, entityName: String, target: String?) {

        val eventAttributes = VideoDownloadedEventAttributes()

        getSectionBundle().productId?.let {
            eventAttributes.productId = it
        }
        eventAttributes.type = "Paid"
        eventAttributes.entityId = lessonId

        getSectionBundle().productName?.let {
            eventAttributes.productName = it
        }
        if (getSectionBundle().isPremiumCourse) {
            eventAttributes.screen = "Specific Select Course Internal - ${getSectionBundle().productName}"
            eventAttributes.productType = "SelectCourse"
        } else {
            eventAttributes.screen = "Specific Course Internal - ${getSectionBundle().productName}"
            eventAttributes.productType = "LearnCourse"
        }
        eventAttributes.target = target
        eventAttributes.clickText = entityName
        eventAttributes.entityName = entityName

        Analytics.trackEvent(
            VideoDownloadedEvent(
                eventAttributes
            ),
            context
        )
    }

    /**
     * The tracker may be null, in which case no download starts. The child fragment manager is
     * passed so anything the tracker shows is tied to this fragment.
     */
    private fun onVideoDownloadDialogParamsDataReceived(params: VideoDownloadDialogParams) {
        val fm = childFragmentManager
        val context = requireContext()
        val tracker: DownloadTracker? = DownloadDependencies.getInstance(context).downloadTracker
        tracker?.startDownload(
            params.moduleId,
            params.duration,
            params.manifestUrl,
            fm,
            params.moduleItemViewType,
            params.downloadList
        )
    }

    /**
     * Routes through LegacyModule instead of starting an activity directly. A missing goal id
     * becomes an empty string, but courseId and moduleId must be set or the !! throws.
     */
    private fun startPromotedVideoActivity() {
        LegacyModule.emitPair(
            Triple(
                requireContext(),
                PromotedVideoLessonActivityBundle(
                    getGoalId().orEmpty(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    null,
                    "class"
                ),
                LegacyModule.NavigationTarget.START_PROMOTED_VIDEO_ACTIVITY
            )
        )
    }

    /**
     * Other RequestResult subtypes are ignored.
     */
    private fun onGetModuleListResponse(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> {
                onGetModuleListLoading()
            }
            is RequestResult.Success -> {
                onGetModuleListSuccess(result)
            }
            is RequestResult.Error -> {
                onGetModuleListError(result)
            }
            else -> {}
        }
    }

    /**
     * A spinner replaces the list only when nothing is shown yet, so background refreshes keep the
     * current rows.
     */
    private fun onGetModuleListLoading() {
        if (isAdapterInitialised()) {
            showLoading()
        }
    }

    /**
     * data must be a ModuleListViewType or the cast throws. The list is bound before the toolbar,
     * loading is hidden, and then the expired-license check runs once per successful load.
     */
    private fun onGetModuleListSuccess(result: RequestResult.Success<Any?>) {
        val moduleListViewType = result.data as ModuleListViewType
        initAdapter(moduleListViewType.moduleList)
        initToolbar(moduleListViewType.metaData)
        hideLoading()

        viewModel.doesExpiredLicenseExist()
    }

    /**
     * When rows are already shown, errors are dropped and the old list stays. Otherwise
     * connectivity decides the error view: online means a server error, offline a network error.
     */
    private fun onGetModuleListError(result: RequestResult.Error<Any?>) {
        if (isAdapterInitialised()) {
            val error = result.throwable
            if (NetworkUtils
                    .isOnline(requireContext())
            ) {
                onServerError(error)
            } else {
                onNetworkError(error)
            }
        }
    }

    /**
     * Only success changes state; loading and error results leave the EMI fields as they were.
     */
    private fun onGetPendingEmiResponse(it: RequestResult<Any?>) {
        when (it) {
            is RequestResult.Loading -> {
                // not required
            }
            is RequestResult.Success -> {
                onGetPendingEmiSuccess(it)
            }
            is RequestResult.Error -> {
                // do nothing for now.
            }
            else -> {}
        }
    }

    /**
     * The response is a mixed list. Every InstalmentDetails overwrites the previous one, so the
     * last wins. Any CoursesResponseData with access false and enrolledViaEmi true marks access
     * revoked; one with access true does not clear it.
     */
    private fun onGetPendingEmiSuccess(it: RequestResult.Success<Any?>) {
        val response = it.data as MutableList<*>
        for (item in response) {
            if (item is InstalmentDetails) {
                instalmentDetails = item
                isEmiGracePeriodOngoing = EMIUtils.helper.isGracePeriodOngoing(instalmentDetails)
            }
            if (item is CoursesResponseData) {
                if (!item.access && item.enrolledViaEmi) {
                    emiAccessRevoked = true
                }
            }
        }
    }

    /**
     * With sc "c1", screenType "SelectCourseEntity", moduleType "notes" and entityId "m9", the
     * path is "SelectCourseEntity~c1~notDemonotes~m9", with no separator between "notDemo" and the
     * module type.
     */
    private fun getSelectScreenClickEventAttributes(
        sc: String?,
        screen: String?,
        screenType: String?,
        entityName: String?,
        entityId: String?
    ): SelectScreenClickEventAttributes {
        val selectScreenClickEventAttributes = SelectScreenClickEventAttributes()
        selectScreenClickEventAttributes.category = "SelectCourseInternal"
        selectScreenClickEventAttributes.label = "SelectCourseInternal~$sc"
        selectScreenClickEventAttributes.clickText = entityName
        selectScreenClickEventAttributes.screenType = screenType
        selectScreenClickEventAttributes.clickedItemPath = "$screenType~$sc~notDemo$moduleType~$entityId"
        return selectScreenClickEventAttributes
    }

    /**
     * Dispatches a tap using the tag compared with the CourseModuleContract labels in order; the
     * first match wins and an unmatched tag opens nothing. The module data comes from
     * viewModel.selvoLiaLiveData. Premium analytics run after whichever branch was taken.
     */
    private fun onModuleClicked(clickedModuleTag: Any) {
        val percentComplete: Int? = getSectionBundle().percentComplete
        val pc: Int? = percentComplete?.toInt()

        languageInfo.add("English")
        languageInfo.add("Hindi")

        // EMI gate: once EMI details are loaded, revoked access or an ongoing grace period shows
        // the EMI bottom sheet instead of the module, unless the shared view model asks for a
        // refresh.
        if (::instalmentDetails.isInitialized && (emiAccessRevoked || isEmiGracePeriodOngoing) && !emiAccessSharedViewModel.refreshRequired) {
            val data = Bundle()
            data.putParcelable(
                "installmentDetails",
                instalmentDetails
            )
            data.putBoolean(
                "isPremiumCourse",
                getSectionBundle().isPremiumCourse
            )
            // Hands the tapped module to the activity-scoped view model so the EMI flow can use
            // it.
            emiAccessSharedViewModel.selvoLiaLiveData = viewModel.selvoLiaLiveData
            EmiAccessBottomSheetFragment.createFragment(data).show(childFragmentManager, "AccessEMI")
        } else if (clickedModuleTag == CourseModuleContract.labels.premiumLiveClassTag) {
            moduleType = "selectLiveClass"
            CourseVideoActivity.startCourseVideo(
                requireContext(),
                viewModel.selvoLiaLiveData.courseId!!,
                viewModel.selvoLiaLiveData.moduleId!!,
                true,
                "from_module_list",
                "",
                getModuleListBundle().sectionId,
                getModuleListBundle().productName,
                getModuleListBundle().sectionName,
                false,
                getIsSkillCourse(), getIsDalteVia(), getGoalId(), getGoalTitle()
            )
        } else if (clickedModuleTag == CourseModuleContract.labels.liveClassTag) {
            moduleType = "liveClass"
            // Demo modules of a DalteVia course open the promoted video screen instead of the
            // course video.
            if (viewModel.selvoLiaLiveData.isDemo && getIsDalteVia()) {
                startPromotedVideoActivity()
            } else {
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_module_list",
                    "",
                    getModuleListBundle().sectionId,
                    getModuleListBundle().productName,
                    getModuleListBundle().sectionName,
                    false,
                    getIsSkillCourse(), getIsDalteVia(), getGoalId(), getGoalTitle()
                )
            }
        } else if (clickedModuleTag == CourseModuleContract.labels.doubtClassTag) {
            moduleType = "doubtClass"
            if (viewModel.selvoLiaLiveData.isDemo && getIsDalteVia()) {
                startPromotedVideoActivity()
            } else {
                // Unlike the other class types, doubt classes pass false for the DalteVia flag.
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_module_list",
                    "",
                    getModuleListBundle().sectionId,
                    getModuleListBundle().productName,
                    getModuleListBundle().sectionName,
                    false,
                    getIsSkillCourse(), false, getGoalId(), getGoalTitle()
                )
            }
        } else if (clickedModuleTag == CourseModuleContract.labels.videoClassTag) {
            moduleType = "videoClass"
            if (viewModel.selvoLiaLiveData.isDemo && getIsDalteVia()) {
                startPromotedVideoActivity()
            } else {
                // Video classes pass the course name where the other class branches pass an empty
                // string.
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_module_list",
                    viewModel.selvoLiaLiveData.courseName,
                    getModuleListBundle().sectionId,
                    getModuleListBundle().productName,
                    getModuleListBundle().sectionName,
                    false,
                    getIsSkillCourse(), getIsDalteVia(), getGoalId(), getGoalTitle()
                )
            }
        } else if (clickedModuleTag == CourseModuleContract.labels.notesTag) {
            moduleType = "notes"
            val moduleId = viewModel.selvoLiaLiveData.moduleId!!
            val courseId = viewModel.selvoLiaLiveData.courseId!!
            // An inactive notes module opens the state-handling screen instead of the content.
            if (!viewModel.selvoLiaLiveData.isActive) {
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Notes",
                    moduleId,
                    courseId,
                    "from_module_list",
                    getModuleListBundle().sectionName,
                    getModuleListBundle().sectionId,
                    getModuleListBundle().productName,
                    getIsDalteVia(), getGoalId(), getGoalTitle()
                )
            } else {
                // Exactly one external resource opens its link in a web view; zero or several fall
                // through to the notes screen.
                if (viewModel.selvoLiaLiveData.isExternal == true &&
                    viewModel.selvoLiaLiveData.external != null &&
                    viewModel.selvoLiaLiveData.external?.size == 1
                ) {

                    val externalResource: ExternalResource =
                        viewModel.selvoLiaLiveData.external!![0]
                    WebViewActivity.startWebView(
                        requireContext(),
                        externalResource.link.toString(),
                        externalResource.linkText.toString()
                    )
                } else {
                    // moduleName, productName and sectionId must be non-null or the !! throws.
                    IxbeVexNotesActivity.startNotesWithDetails(
                        requireContext(),
                        moduleId,
                        viewModel.selvoLiaLiveData.moduleName!!,
                        getModuleListBundle().productName!!,
                        true,
                        true,
                        null,
                        sectionId = getModuleListBundle().sectionId!!,
                        isDemo = false,
                        courseId = getModuleListBundle().courseId,
                        sectionName = getModuleListBundle().sectionName,
                        instanceFrom = "from_module_list",
                        goalId = getGoalId(),
                        goalTitle = getGoalTitle(),
                        isSuper = getIsDalteVia()
                    )
                }
            }
        } else if (clickedModuleTag == CourseModuleContract.labels.testAnalysisTag) {
            moduleType = "test"
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Test",
                viewModel.selvoLiaLiveData.moduleId!!,
                viewModel.selvoLiaLiveData.courseId!!,
                "from_module_list",
                getModuleListBundle().sectionName,
                getModuleListBundle().sectionId,
                getModuleListBundle().productName,
                getIsDalteVia(), getGoalId(), getGoalTitle()
            )
        } else if (clickedModuleTag == CourseModuleContract.labels.testAttemptTag) {
            moduleType = "test"

            // Starts only when moduleId is present. A missing course id or product name becomes an
            // empty string, and the premium flag comes from the module itself.
            viewModel.selvoLiaLiveData.moduleId?.let {
                TestAttemptActivityHelper.startTestAttempt(
                    context,
                    TestAttemptParams(
                        testId = it,
                        courseId = viewModel.selvoLiaLiveData.courseId ?: "",
                        courseName = getModuleListBundle().productName ?: "",
                        isFromPremiumCourse = viewModel.selvoLiaLiveData.isPremium,
                        testName = "Live Courses Notes"
                    )

                )
            }
        } else if (clickedModuleTag == CourseModuleContract.labels.testAttemptUnavailableTag) {
            moduleType = CourseModuleContract.labels.testAttemptUnavailableTag
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Test",
                viewModel.selvoLiaLiveData.moduleId!!,
                viewModel.selvoLiaLiveData.courseId!!,
                "from_module_list",
                getModuleListBundle().sectionName,
                getModuleListBundle().sectionId,
                getModuleListBundle().productName,
                getIsDalteVia(), getGoalId(), getGoalTitle()
            )
        } else if (clickedModuleTag == CourseModuleContract.labels.quizAnalysisTag) {
            moduleType = "quiz"
            // Quiz screens use secondCourseId as the course id and pass fixed false and null for
            // the DalteVia flag and goal values.
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Quiz",
                viewModel.selvoLiaLiveData.moduleId!!,
                viewModel.selvoLiaLiveData.secondCourseId!!,
                "from_module_list",
                getModuleListBundle().sectionName,
                getModuleListBundle().sectionId,
                getModuleListBundle().productName,
                false, null, null
            )
        } else if (clickedModuleTag == CourseModuleContract.labels.quizAttemptTag) {
            moduleType = "quiz"
            viewModel.selvoLiaLiveData.moduleId?.let {
                // The premium flag comes from the fragment arguments, not the module, and
                // secondCourseId becomes the parent of type "class".
                TestAttemptActivityHelper.startTestAttempt(
                    context,
                    TestAttemptParams(
                        testId = it,
                        isQuiz = true,
                        courseId = viewModel.selvoLiaLiveData.courseId ?: "",
                        parentId = viewModel.selvoLiaLiveData.secondCourseId,
                        isFromPremiumCourse = getPremiumCourseInfo() ?: false,
                        parentType = "class",
                        testName = "Quiz Analysis"
                    )
                )
            }
        } else if (clickedModuleTag == CourseModuleContract.labels.quizAttemptUnavailableTag) {
            moduleType = "quiz"
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Quiz",
                viewModel.selvoLiaLiveData.moduleId!!,
                viewModel.selvoLiaLiveData.secondCourseId!!,
                "from_module_list",
                getModuleListBundle().sectionName,
                getModuleListBundle().sectionId,
                getModuleListBundle().productName,
                false, null, null
            )
        } else if (clickedModuleTag == CourseModuleContract.labels.practiceTag) {
            moduleType = "practice"
            // Practice modules branch further on whether the module is active.
            onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
        } else if (clickedModuleTag == CourseModuleContract.labels.enrollCourseTag) {
            // Only raises the activity-scoped flag; the payment itself is started by whatever
            // observes it.
            moduleListViewModel.startPayment.value = true
        } else if (clickedModuleTag == CourseModuleContract.labels.lessonTag) {
            val moduleId = viewModel.selvoLiaLiveData.moduleId
            val courseId = viewModel.selvoLiaLiveData.courseId
            // Ids are passed as they are, so null values reach LessonsExploreActivity instead of
            // throwing here.
            LessonsExploreActivity.launchCourse(requireContext(), courseId, moduleId, false, getIsDalteVia())
        } else if (clickedModuleTag == CourseModuleContract.labels.practiceAttemptedTag) {
            moduleType = "practice"
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Practice",
                viewModel.selvoLiaLiveData.moduleId!!,
                viewModel.selvoLiaLiveData.courseId!!,
                "from_module_list",
                getModuleListBundle().sectionName,
                getModuleListBundle().sectionId,
                getModuleListBundle().productName,
                getIsDalteVia(), getGoalId(), getGoalTitle()
            )
        } else if (clickedModuleTag == CourseModuleContract.labels.assignmentTag) {
            AssignmentModuleActivity.start(
                requireContext(),
                moduleName = viewModel.selvoLiaLiveData.moduleName,
                date = viewModel.selvoLiaLiveData.date,
                deadLineDate = viewModel.selvoLiaLiveData.deadLineDate,
                courseId = viewModel.selvoLiaLiveData.courseId,
                moduleId = viewModel.selvoLiaLiveData.moduleId,
                isActive = viewModel.selvoLiaLiveData.isActive,
                isExpired = viewModel.selvoLiaLiveData.isExpired,
                isFinallyExpired = viewModel.selvoLiaLiveData.isFinallyExpired,
                finallyExpiredDate = viewModel.selvoLiaLiveData.finallyExpiredDate,
                assignmentStatus = viewModel.selvoLiaLiveData.assignmentStatus
            )
        }

        // Runs for any click in a premium section, including the enroll and EMI cases. courseId,
        // courseName, moduleName and moduleId must all be non-null or the !! throws.
        if (getSectionBundle().isPremiumCourse) {
            Analytics.trackEvent(
                SelectScreenClickEvent(
                    getSelectScreenClickEventAttributes(
                        viewModel.selvoLiaLiveData.courseId!!,
                        viewModel.selvoLiaLiveData.courseName!!,
                        "SelectCourseEntity",
                        viewModel.selvoLiaLiveData.moduleName!!,
                        viewModel.selvoLiaLiveData.moduleId!!
                    )
                ),
                context
            )
        }
    }

    /**
     * Opens practice content only when both ids are present. An active module goes to
     * CytaNoActivity, an inactive one to the state-handling screen, and a missing id opens
     * nothing.
     */
    private fun onCytaNoModuleClicked(cytaNoModuleData: SelvoLiaModuleBundle) {
        cytaNoModuleData.moduleId?.let {
            cytaNoModuleData.courseId?.let { it1 ->
                if (cytaNoModuleData.isActive) {
                    CytaNoActivity.LAUNCHER.launch(
                        requireContext(),
                        CytaNoNewBundle(
                            classId = it1,
                            moduleId = it,
                            sectionId = getModuleListBundle().sectionId,
                            courseName = getModuleListBundle().sectionName,
                            isFromPremiumCourse = getSectionBundle().isPremiumCourse,
                            isDalteViaPractice = getIsDalteVia(),
                            goalTitle = getGoalTitle(),
                            goalId = getGoalId()
                        )
                    )
                } else {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Practice",
                        it,
                        it1,
                        "from_module_list",
                        getModuleListBundle().sectionName,
                        getModuleListBundle().sectionId,
                        getModuleListBundle().productName,
                        getIsDalteVia(), getGoalId(), getGoalTitle()
                    )
                }
            }
        }

        // Sent for premium sections even when no screen opened. With courseId "c1" and moduleId
        // "m9", screenType is "SelectCourseEntity~c1~practice~notDemo~m9".
        if (getSectionBundle().isPremiumCourse) {
            val screenVisitAttributes = CustomScreenVisitEventAttributes()
            screenVisitAttributes.screenName = "SelectCourseEntity"
            screenVisitAttributes.screenType =
                "SelectCourseEntity~${viewModel.selvoLiaLiveData.courseId!!}~practice~notDemo~${viewModel.selvoLiaLiveData.moduleId}"
            Analytics.trackEvent(
                CustomScreenVisitEvent(
                    screenVisitAttributes
                ),
                context
            )
        }
    }

    /**
     * From Android 13 (TIRAMISU) the typed getParcelable is used, and before that the older
     * untyped form. If arguments exist but lack the section bundle, the !! throws. With no
     * arguments at all, an empty placeholder bundle is returned.
     */
    private fun getSectionBundle(): SelvoLiaSectionBundle {
        return if (arguments != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(SECTION_BUNDLE, SelvoLiaSectionBundle::class.java)
            } else {
                arguments?.getParcelable<SelvoLiaSectionBundle>(SECTION_BUNDLE)
            })!!
        } else {
            SelvoLiaSectionBundle("", "", false, 0, "", "", 0, "")
        }
    }

    /**
     * A null value falls into the else branch and is ignored.
     */
    private fun onStartInstalmentPaymentOfCourse(it: RequestResult<Any?>?) {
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
            else -> {}
        }
    }

    private fun onStartInstalmentPaymentOfCourseLoading() {
    }
    private fun onStartInstalmentPaymentOfCourseError() {
    }
    /**
     * Only a CourseResponse starts payment: the product id becomes the item id and the type is
     * "selectCourse". The host activity must be a BasePaymentActivity or this cast throws.
     */
    private fun onStartInstalmentPaymentOfCourseSuccess(it: RequestResult.Success<Any?>) {
        val responseData = it.data

        if (responseData is CourseResponse) {
            responseData.itemId = responseData.data.product.id
            responseData.itemType = "selectCourse"
            (activity as BasePaymentActivity).startPayment(responseData)
        }
    }

    private fun onUpdatedModuleListResponse(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Success -> {
                onUpdatedModuleListSuccess(result)
            }
            else -> {}
        }
    }

    private fun onUpdatedModuleListSuccess(result: RequestResult.Success<Any?>) {
        initAdapter(result.data as ArrayList<*>)
    }

    /**
     * Shows the no-network container, hides the error and spinner views, animates the container,
     * shows a toast and still logs the failure as an error event.
     */
    private fun onNetworkError(error: Throwable) {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)?.visibility = View.VISIBLE
        AnimUtils.animateView(view?.findViewById(R.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )

        postServerError(error)
    }

    /**
     * Like onNetworkError but shows the generic error container, with a message derived from the
     * throwable by NetworkUtils.
     */
    private fun onServerError(error: Throwable) {

        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)!!.visibility = View.VISIBLE

        AnimUtils.animateView(view?.findViewById(R.id.empty_state_error_container))

        val errorDetails = NetworkUtils.getErrorDetails(
            requireContext(),
            error
        )

        Common.showErrorMessage(
            requireContext(),
            errorDetails
        )

        postServerError(error)
    }

    /**
     * Hides the list while loading; only called when no rows are shown.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)!!.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.module_list_rv)!!.visibility = View.GONE
    }

    /**
     * Restores the list and hides every loading and error view.
     */
    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)!!.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.module_list_rv)!!.visibility = View.VISIBLE
    }

    /**
     * courseId, sectionId and productName must be non-null; courseId has just been overwritten
     * from the section bundle's productId.
     */
    private fun getModuleList() {
        val moduleListBundle = getModuleListBundle()
        viewModel.getModuleList(
            moduleListBundle.courseId!!,
            moduleListBundle.sectionId!!,
            moduleListBundle.productName!!,
            false
        )
    }

    /**
     * Requests EMI details and course access for the same course id the list uses.
     */
    private fun getStudentEmi() {
        val moduleListBundle = getModuleListBundle()
        viewModel.getStudentEmiAndAccess(moduleListBundle.courseId!!)
    }

    /**
     * Built afresh on each call. The section bundle's sectionName and productId overwrite the
     * module bundle's sectionName and courseId, and both must be non-null or the !! throws.
     * Without arguments, a placeholder built around the product field is returned.
     */
    private fun getModuleListBundle(): ModuleListBundle {
        return if (arguments != null) {
            val moduleListBundle = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(MODULE_LIST_BUNDLE, ModuleListBundle::class.java)
            } else {
                arguments?.getParcelable<ModuleListBundle>(MODULE_LIST_BUNDLE)
            })!!
            moduleListBundle.sectionName = getSectionBundle().sectionName!!
            moduleListBundle.courseId = getSectionBundle().productId!!
            moduleListBundle
        } else {
            ModuleListBundle("", "", "", false, true, 0, product)
        }
    }

    private fun isSelfPacedCourse(): Boolean {
        return getModuleListBundle().isSelfPacedCourse
    }

    /**
     * HTTP errors add a status code, -1 when none can be read, and the api, empty when unknown.
     * Other throwables leave both unset.
     */
    private fun postServerError(error: Throwable) {
        val eventAttribute = ErrorStateEventAttributes()
        eventAttribute.screen = Analytics.getCurrentScreenName()
        eventAttribute.errorMsg =
            NetworkUtils.getErrorDetails(
                context,
                error
            )
        eventAttribute.fileLineNo = fileLineNo
        eventAttribute.setConstantAttributes(context = requireContext())
        if (error is HttpException) {
            eventAttribute.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            eventAttribute.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(eventAttribute, error)
    }

    /**
     * Reads element 2 of the current thread's stack trace. The class name is cut after its first
     * dot, so "com.x.Y" becomes "x.Y" and a name without dots is kept whole. The method name and
     * line number follow, as in "x.Y.foo():42".
     */
    private val fileLineNo: String
        get() {
            val fullClassName = Thread.currentThread().stackTrace[2].className
            val classSimpleName = fullClassName.substring(fullClassName.indexOf(".") + 1)
            val methodName = Thread.currentThread().stackTrace[2].methodName
            val lineNo = Thread.currentThread().stackTrace[2].lineNumber
            return "$classSimpleName.$methodName():$lineNo"
        }
}

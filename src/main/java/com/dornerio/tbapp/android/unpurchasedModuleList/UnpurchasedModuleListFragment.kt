/*
 * Shows the modules of a course section the user has not bought, and routes taps on them to
 * content screens, lead tracking or a purchase flow. Each resume asks
 * UnpurchasedModuleListViewModel to fetch the list, and the RequestResult it posts through
 * LiveData switches the screen between loading, no-network, server-error and list states. Row taps
 * arrive as a tag on clickTag, with the tapped module held in the view model's unpurchasedBundle.
 * Purchase and payment requests go to the activity-scoped ModuleListViewModel by setting its
 * LiveData flags. The ModuleListBundle from the arguments is read again on every use, and init
 * must run only after the view exists.
 */
package com.dornerio.tbapp.android.unpurchasedModuleList

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.DemoModuleViewedEvent
import app.analytics.events.SpecificCourseInternalEvent
import app.analytics.events.UnlockModuleEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.modulelist.ModuleListViewModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.ui.R
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import callbacks.TelraViaCallback
import retrofit2.HttpException
import app.lead.LeadGenerator
import app.lead.LeadData
import app.fragment.util.LiveDataUtils
import app.course.unpurchased.UnpurchasedCourseAdapter
import app.channel.LegacyModule
import app.config.AppPreferences
import testattempt.TestAttemptParams
import app.course.moduleitem.UnpurchasedModuleListViewModel
import unpurchasedmodules.UnpurchasedModuleListViewModelFactory
import java.util.Date

/**
 * A fragment representing a list of Items.
 */
class UnpurchasedModuleListFragment : BaseFragment(), TelraViaCallback {
    /**
     * Read only when getModuleListBundle builds its fallback bundle for a fragment with no
     * arguments.
     */
    private var product: Product? = null
    /**
     * These six target fields are assigned only in trackScreenOpen, just before the demo event
     * reads them; reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var target: String
    lateinit var targetID: String
    lateinit var targetGroup: String
    lateinit var targetGroupID: String
    lateinit var superGroup: String
    lateinit var superGroupID: String

    /**
     * Holds the section name from the fetched metadata, set in initToolbar.
     */
    private var title: String? = ""

    /**
     * Copied from the bundle in loadBundleFields; when true it enables the promoted video for demo
     * classes, the goal curriculum lead and the payment sheet for lessons.
     */
    private var isDalteVia = false
    /**
     * The JVM getter is renamed because a plain goalId property would compile to getGoalId(),
     * which clashes with the getGoalId() override from TelraViaCallback.
     */
    @get:JvmName("getGoalIdField")
    var goalId: String = ""
        private set
    var goalTitle: String = ""
        private set
    /**
     * Decides the product type ("career_program" or "mini_course") sent with the locked-module
     * lead.
     */
    private var isCareerProgram = false
    /**
     * When isElite is true, handlePurchase sends eliteId to the elite pass purchase screen and
     * skips every other purchase branch.
     */
    private var isElite = false
    private var eliteId = ""
    /**
     * Scoped to this fragment, created with the factory in initViewModels; it holds the list
     * result, the click tag and the tapped module.
     */
    private lateinit var viewModel: UnpurchasedModuleListViewModel
    /**
     * Scoped to the host activity, so the flags set here reach whatever observes the same activity
     * view model.
     */
    private lateinit var moduleListViewModel: ModuleListViewModel
    private val languages = arrayListOf<String>()
    private lateinit var adapter: UnpurchasedCourseAdapter
    /**
     * Kept so a repeated request shows the same sheet instance, and so dismissGoalSheet can close
     * it.
     */
    private var alnoLiaSheet: AlnoLiaBottomSheet? = null

    /*Initiate purchase*/
    private fun handlePurchase(it: UnpurchasedCourseModuleListBundle) {
        // Elite products skip the unlock event. Otherwise a cost of exactly 0 starts free
        // enrollment, and any other cost picks the flag by purchaseType. For example, cost 500
        // with "purchase_mode_course_pass" sets showCoursePassDialog; an unknown purchaseType sets
        // nothing.
        if (isElite) {
            // Passes the context, the elite id and the elite pass navigation target to
            // LegacyModule as one Triple.
            LegacyModule.emitPair(Triple(requireContext(), eliteId, LegacyModule.NavigationTarget.START_PASS_ELITE_PURCHASE_ACTIVITY))
        } else {
            Analytics.trackEvent(UnlockModuleEvent(getModuleListBundle(), it), context)

            when (getModuleListBundle().cost) {
                0 -> moduleListViewModel.startFreeCourseEnrollment.value = true
                else -> {
                    when (it.purchaseType) {
                        "purchase_mode_course_pass" -> moduleListViewModel.showCoursePassDialog.value = true
                        "purchase_mode_individual" -> {
                            moduleListViewModel.startPayment.value = true
                        }
                        "purchase_mode_enroll" ->
                            moduleListViewModel.enrollCourse.value = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the bundle under "moduleListBundle", the same key getModuleListBundle reads back.
         */
        fun newInstance(moduleListBundle: ModuleListBundle): UnpurchasedModuleListFragment {
            return UnpurchasedModuleListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("moduleListBundle", moduleListBundle)
                }
            }
        }

    }

    /**
     * A null module or course id becomes an empty string, so the register request always carries
     * both fields.
     */
    private fun buildRegisterBody(bundle: UnpurchasedCourseModuleListBundle, moduleType: String): RegisterModuleBody {
        val registerModuleBody = RegisterModuleBody(
                moduleId = bundle.moduleId ?: "",
                moduleType = moduleType,
                courseId = bundle.courseId ?: ""
        )
        return registerModuleBody
    }

    /**
     * Must run before the observers and click handlers, which read these fields; init calls it
     * first. The fields are copies of the bundle's values at that point.
     */
    private fun loadBundleFields() {
        isDalteVia = getModuleListBundle().isDalteVia
        goalId = getModuleListBundle().goalId
        goalTitle = getModuleListBundle().goalTitle
        val product = getModuleListBundle().product
        isCareerProgram = product?.isCareerProgram ?: false
        eliteId = getModuleListBundle().eliteId
        isElite = getModuleListBundle().isElite
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
            com.dornerio.tbapp.base_course.R.layout.unpurchased_module_list_fragment,
            container,
            false
        )
    }

    /**
     * Builds "class.method():line" from frame 2 of the current thread's stack trace. The class
     * name is cut after its first dot, so "com.a.B" becomes "a.B".
     */
    private fun getFileLineNo(): String {
        return "${(Thread.currentThread().stackTrace[2].className.substring(
            Thread.currentThread().stackTrace[2].className.indexOf(".") + 1
        ))}" + "." +
                "${Thread.currentThread().stackTrace[2].methodName}" + "():" +
                "${Thread.currentThread().stackTrace[2].lineNumber}"
    }

    /**
     * Both ids are force-unwrapped, so a bundle without a course or section id throws here on
     * every resume.
     */
    private fun getModuleList() {
        val bundle = getModuleListBundle()
        viewModel.fetchModuleList(bundle.courseId!!, bundle.sectionId!!)
    }

    /**
     * On API 33 and above the typed getParcelable is used, below it the older untyped form. A
     * missing key throws through the !!. With no arguments at all, a fallback bundle is built with
     * empty ids, both flags false, cost 0 and the fragment's current product and goal fields, so
     * handlePurchase would take the free-enrollment branch.
     */
    private fun getModuleListBundle(): ModuleListBundle {

        return if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable<ModuleListBundle>(
                        "moduleListBundle",
                        ModuleListBundle::class.java
                )!!
            } else {
                arguments?.getParcelable<ModuleListBundle>("moduleListBundle")!!
            }
        } else {
            ModuleListBundle("", "", "", false, false, 0, product, isDalteVia = isDalteVia, goalId = goalId, goalTitle = goalTitle)
        }
    }

    /**
     * Leaves only the RecyclerView visible. It runs after a successful result, once the adapter
     * and toolbar are set.
     */
    private fun hideLoading() {

        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.module_list_rv)?.visibility = View.VISIBLE
    }

    /**
     * The order matters: bundle fields are read first, and the lateinit view models exist before
     * the observers subscribe to them. The RecyclerView layout manager and retry buttons need the
     * view, which is why this runs from onViewCreated.
     */
    private fun init() {
        loadBundleFields()
        initViewModels()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
    }

    /**
     * A new adapter is built and attached on every successful result, so each refresh replaces the
     * previous one. The cast throws if moduleList is null or is not an ArrayList.
     */
    private fun initAdapter(moduleList: Any?) {
        adapter = UnpurchasedCourseAdapter(requireContext(), viewModel, false)
        val moduleListRV = view?.findViewById<RecyclerView>(R.id.module_list_rv)
        moduleListRV?.adapter = adapter
        adapter.submitList(moduleList as ArrayList<*>)
    }

    /**
     * The no-network and error containers each hold a retry button with the same id; both refetch
     * the list.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(R.id.empty_state_error_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    private fun initRV() {
        view?.findViewById<RecyclerView>(R.id.module_list_rv)?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)


    }

    /**
     * Besides the title, the subtitle and section progress are hidden. The back arrow goes to the
     * activity's onBackPressed, and a ModuleListActivity host is also given the section name.
     */
    private fun initToolbar(data: ModuleListViewType.MetaData) {
        view?.findViewById<TextView>(R.id.toolbar_title_tv)?.text = data.name
        title = data.name
        view?.findViewById<TextView>(R.id.toolbar_sub_title)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.section_progress_container)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.toolbar_navigation_iv)?.apply {
            setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        if (activity is ModuleListActivity) {
            (activity as ModuleListActivity).setSectionName(data.name)
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they detach with the view and attach again when the
     * view is recreated.
     */
    private fun initViewModelObservers() {
        // The sheet opens only when the flag is true and goalTitle is not empty. The flag is then
        // set back to false, because LiveData hands its last value to a new observer and would
        // otherwise reopen the sheet when the view is recreated.
        LiveDataUtils.asLiveData(moduleListViewModel.showSuperPaymentBottomSheetMLD).observe(viewLifecycleOwner) {
            if (it && !goalTitle.isNullOrEmpty()) {

                // Reuses the cached sheet when one exists, and creates it only on the first
                // request.
                alnoLiaSheet = if (alnoLiaSheet == null) {
                    AlnoLiaBottomSheet.create(
                            goalId = goalId,
                            goalTitle = goalTitle,
                            screen = "ZalteTia Notes"
                    )
                } else {
                    alnoLiaSheet
                }
                alnoLiaSheet?.show(
                        parentFragmentManager,
                        "AlnoLiaBottomSheet"
                )
                moduleListViewModel.showSuperPaymentBottomSheetMLD.value = false
            }
        }
        // A null result is ignored; every other value goes to handleResult for the loading,
        // success or error state.
        viewModel.getModuleList.observe(viewLifecycleOwner, Observer {
            it?.let {
                handleResult(it)
            }
        })
        // The emitted value is the tag of the tapped row; onModuleClicked reads the tapped
        // module's details from viewModel.unpurchasedBundle, not from the emission.
        viewModel.clickTag.observe(viewLifecycleOwner, Observer {
            onModuleClicked(it)
        })

        // A demo module logs a download-initiated event, with the module type appended to the
        // action text. Every emission then goes through handlePurchase.
        viewModel.unpurchasedModuleListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.isDemo) {
                    Analytics.trackEvent(SpecificCourseInternalEvent("Specific Course", getModuleListBundle().productName, "Demo Module Download Initiated" + it.moduleType, it.moduleId, it.moduleName), context)
                }
            }
            handlePurchase(it)
        })
    }

    private fun initViewModels() {
        // The factory receives the fragment's resources to build the view model.
        viewModel = ViewModelProviders.of(this, UnpurchasedModuleListViewModelFactory(resources))
                .get(UnpurchasedModuleListViewModel::class.java)
        // requireActivity() gives this fragment the same ModuleListViewModel instance as its host
        // and any sibling fragments.
        moduleListViewModel =
                ViewModelProviders.of(this.requireActivity()).get(ModuleListViewModel::class.java)

    }

    /**
     * Launches practice only when both course and module ids are present; otherwise the tap does
     * nothing.
     */
    private fun openCytaNo(bundle: UnpurchasedCourseModuleListBundle) {
        val courseId = bundle.courseId
        val moduleId = bundle.moduleId
        if (courseId != null && moduleId != null) {
            val cytaNoNewBundle = CytaNoNewBundle(
                    courseId,
                    moduleId,
                    null,
                    null,
                    null
            )
            CytaNoActivity.launch(requireContext(), cytaNoNewBundle)
        }
    }

    /**
     * Online means the server failed, so the error view is shown and reported. Offline means the
     * no-network view is shown instead.
     */
    private fun handleError(result: RequestResult.Error<Any?>) {
        if (NetworkUtils.isOnline(requireContext())) onServerError(result.error)
        else onNetworkError(result.error)
    }

    /**
     * Maps each RequestResult variant to a screen state.
     */
    private fun handleResult(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> showLoadingState()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    /**
     * The data is cast to ModuleListViewType: the list fills a new adapter, the metadata sets the
     * toolbar, and then the loading views are hidden.
     */
    private fun handleSuccess(result: RequestResult.Success<Any?>) {
        (result.data as ModuleListViewType).let {
            this.initAdapter(it.moduleList)
            this.initToolbar(it.metaData)
        }
        hideLoading()
    }

    private fun onModuleClicked(it: Any) {
        // The flag is saved only while it is still false, using whether this module is a demo. A
        // non-demo tap saves false, and the first demo tap saves true, after which this block is
        // skipped.
        if (!AppPreferences.hasViewedDemo()) {
            AppPreferences.saveHasViewedDemo(viewModel.unpurchasedBundle.isDemo)
        }

        // A locked (non-demo) module in a skill course sends a "locked_module_clicked" lead with
        // the course id and the product type.
        if (!viewModel.unpurchasedBundle.isDemo && getIsSkillCourse()) {
            val productType = if (isCareerProgram) "career_program" else "mini_course"
            val postLeadBody = PostLeadBody()
            postLeadBody.action = "locked_module_clicked"
            postLeadBody.prodId = viewModel.unpurchasedBundle.courseId ?: ""
            postLeadBody.prodType = productType
            postLeadBody.type = "CalveDex"
            postLeadBody.on = ""
            LeadGenerator.enqueue(LeadData.Post(postLeadBody))
        }

        // Demo taps log DemoModuleViewedEvent before any navigation.
        if (viewModel.unpurchasedBundle.isDemo) {
            trackScreenOpen()
        }
        // Used only for the register body; a missing type is sent as "Video".
        val moduleType = viewModel.unpurchasedBundle.moduleType ?: "Video"

        // A "set reminder" tap registers the module, clears the flag so the next tap navigates
        // normally, shows a confirmation and opens nothing.
        if (viewModel.unpurchasedBundle.isSetReminderClicked) {
            val registerModuleBody = buildRegisterBody(viewModel.unpurchasedBundle, moduleType)
            viewModel.postRegisterModule(registerModuleBody)
            viewModel.unpurchasedBundle.isSetReminderClicked = false
            ErrorUtils.showMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.reminder_set))
        } else {
            // In a DalteVia goal context, every navigating tap also posts a goal curriculum lead.
            if (isDalteVia && goalId.isNotEmpty())
                viewModel.postGoalCurriculumClickedLead(goalId)
            // Navigation is chosen by the tapped tag; a tag not listed here opens nothing.
            when (it) {
                // Premium live classes always open the course video player, with no demo check.
                CourseModuleContract.labels.premiumLiveClassTag -> CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.unpurchasedBundle.courseId!!,
                    viewModel.unpurchasedBundle.moduleId!!,
                    false, null, null, null, null, null,
                    isSkillCourse = getIsSkillCourse(),
                    isDalteVia = isDalteVia
                )
                // Live, doubt and video classes open the promoted video when the module is a demo
                // in a DalteVia context, and the course video player otherwise; the ids are
                // force-unwrapped.
                CourseModuleContract.labels.liveClassTag -> if (viewModel.unpurchasedBundle.isDemo && isDalteVia) {
                    openPromotedVideo()
                } else {
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        viewModel.unpurchasedBundle.courseId!!,
                        viewModel.unpurchasedBundle.moduleId!!,
                        false, null, null, null, null, null,
                        isSkillCourse = getIsSkillCourse(),
                        isDalteVia = isDalteVia
                    )
                }
                CourseModuleContract.labels.doubtClassTag -> if (viewModel.unpurchasedBundle.isDemo && isDalteVia) {
                    openPromotedVideo()
                } else {
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        viewModel.unpurchasedBundle.courseId!!,
                        viewModel.unpurchasedBundle.moduleId!!,
                        false, null, null, null, null, null,
                        isSkillCourse = getIsSkillCourse(),
                        isDalteVia = isDalteVia
                    )
                }
                CourseModuleContract.labels.videoClassTag -> if (viewModel.unpurchasedBundle.isDemo && isDalteVia) {
                    openPromotedVideo()
                } else {
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        viewModel.unpurchasedBundle.courseId!!,
                        viewModel.unpurchasedBundle.moduleId!!,
                        false, null, null, null, null, null,
                        isSkillCourse = getIsSkillCourse(),
                        isDalteVia = isDalteVia
                    )
                }

                // Opens notes with moduleId, moduleName and courseId force-unwrapped, so a null in
                // any of them throws; the demo flag is passed through.
                CourseModuleContract.labels.notesTag -> IxbeVexNotesActivity.startNotesFull(
                    requireContext(),
                    viewModel.unpurchasedBundle.moduleId!!,
                    viewModel.unpurchasedBundle.moduleName!!,
                    getModuleListBundle().productName,
                    true,
                    false,
                    null,
                    "",
                    viewModel.unpurchasedBundle.isDemo,
                    viewModel.unpurchasedBundle.courseId!!
                )
                CourseModuleContract.labels.testAnalysisTag ->
                    TestAnalysis2Activity.launchFromIxbeVex(requireContext(), viewModel.unpurchasedBundle.moduleId!!)
                // Runs only when moduleId is present; a missing course id is sent as an empty
                // string.
                CourseModuleContract.labels.testAttemptTag -> {
                    viewModel.unpurchasedBundle.moduleId?.let {
                        val testAttemptParams = TestAttemptParams(
                            testId = it,
                            courseId = viewModel.unpurchasedBundle.courseId ?: "",
                            from = "Live Courses Notes",
                        )
                        TestAttemptActivityHelper.startTestAttempt(context, testAttemptParams)
                    }
                }
                // An unavailable test opens the state screen labelled "Test", with the DalteVia
                // flag.
                CourseModuleContract.labels.testAttemptUnavailableTag -> ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Test",
                    viewModel.unpurchasedBundle.moduleId!!,
                    viewModel.unpurchasedBundle.courseId!!,
                    null, null, null, null,
                    isDalteVia
                )
                // The analysis params are built only when module id, course id and module name are
                // all present; otherwise nothing opens. The end time is the moment of the tap, and
                // the flag is -1.
                CourseModuleContract.labels.quizAnalysisTag -> {
                    var params: TestPromoStartParams? = null
                    viewModel.unpurchasedBundle.moduleId?.let { moduleId ->
                        viewModel.unpurchasedBundle.courseId?.let { courseId ->
                            viewModel.unpurchasedBundle.moduleName?.let { moduleName ->
                                params = TestPromoStartParams(
                                    testId = moduleId,
                                    flag = -1,
                                    isFullAnalysis = true,
                                    endTime = Date(),
                                    type = "QUIZ",
                                    courseId = courseId,
                                    testName = moduleName,
                                )
                            }
                        }
                    }
                    params?.let {
                        TestPromotionActivity.launch(requireContext(), it)
                    }
                }
                // The quiz attempt sends no course id, only the module id as the test id and the
                // quiz flag.
                CourseModuleContract.labels.quizAttemptTag -> {
                    languages.add("English")
                    languages.add("Hindi")
                    viewModel.unpurchasedBundle.moduleId?.let {
                        val testAttemptParams = TestAttemptParams(
                            testId = it,
                            isQuiz = true,
                            from = "All Quizzes",
                        )
                        TestAttemptActivityHelper.startTestAttempt(context, testAttemptParams)
                    }
                }
                // Unlike the test branch, this passes secondCourseId (force-unwrapped) as the
                // course and sends no DalteVia flag.
                CourseModuleContract.labels.quizAttemptUnavailableTag -> ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    viewModel.unpurchasedBundle.moduleId!!,
                    viewModel.unpurchasedBundle.secondCourseId!!,
                    null, null, null, null
                )
                // The enroll row uses the same purchase routing as the view model's purchase data.
                CourseModuleContract.labels.enrollCourseTag -> handlePurchase(viewModel.unpurchasedBundle)
                CourseModuleContract.labels.practiceTag -> openCytaNo(viewModel.unpurchasedBundle)
                CourseModuleContract.labels.practiceAttemptedTag -> openCytaNo(viewModel.unpurchasedBundle)
                // In a DalteVia context with a non-blank goal, a non-demo lesson asks the shared
                // view model for the payment sheet; otherwise the lesson opens.
                CourseModuleContract.labels.lessonTag -> {
                    if (isDalteVia && goalId.isNotBlank() && !viewModel.unpurchasedBundle.isDemo) {
                        moduleListViewModel.showSuperPaymentBottomSheet()
                    } else
                        LessonsExploreActivity.launchCourse(
                            requireContext(),
                            viewModel.unpurchasedBundle.courseId,
                            viewModel.unpurchasedBundle.moduleId,
                            isDalteVia = isDalteVia
                        )
                }
                // The assignment screen gets the module's active and expiry state and its
                // assignment status, all as stored in the bundle.
                CourseModuleContract.labels.assignmentTag -> {
                    AssignmentModuleActivity.start(
                        requireContext(),
                        viewModel.unpurchasedBundle.moduleName,
                        courseId = viewModel.unpurchasedBundle.courseId,
                        moduleId = viewModel.unpurchasedBundle.moduleId,
                        isActive = viewModel.unpurchasedBundle.isActive,
                        isExpired = viewModel.unpurchasedBundle.isExpired,
                        isFinallyExpired = viewModel.unpurchasedBundle.isFinallyExpired,
                        finallyExpiredDate = viewModel.unpurchasedBundle.finallyExpiredDate,
                        assignmentStatus = viewModel.unpurchasedBundle.assignmentStatus
                    )
                }
            }
        }

    }

    /**
     * Shows the no-network container with an animation and a toast. loading_items stays visible,
     * while the progress bar and error container are hidden.
     */
    private fun onNetworkError(error: Throwable) {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)?.visibility = View.VISIBLE
        AnimUtils.animateView(view?.findViewById(R.id.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    /**
     * Fetching on every resume refreshes the list when the user comes back from a module screen or
     * a purchase flow.
     */
    override fun onResume() {
        getModuleList()
        super.onResume()
    }

    /**
     * Same layout as the network case, but with the error container and the server's error
     * message, and the error is also reported to analytics.
     */
    private fun onServerError(error: Throwable) {
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)?.visibility = View.VISIBLE
        AnimUtils.animateView(view?.findViewById(R.id.empty_state_error_container))
        val message = NetworkUtils.getErrorDetails(requireContext(), error)
        Common.showErrorMessage(requireContext(), message)
        postServerError(error)
    }


    /**
     * init needs the view and viewLifecycleOwner, both of which exist once super.onViewCreated has
     * run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    private fun trackScreenOpen() {
        val moduleData = viewModel.unpurchasedBundle
        var event = Analytics.getCurrentScreenName()
        // When the current screen name is exactly the template "Specific Select Course -
        // {courseName}", the placeholder is filled with the product name and the source is
        // "SelectCourse". For example, with the product "Physics", the event becomes "Specific
        // Select Course - Physics". Any other screen name is kept as the event, with the source
        // "LearnCourse".
        val source = when (event) {
            "Specific Select Course - {courseName}" -> {
                event = "Specific Select Course - {courseName}".replace(
                    "{courseName}", getModuleListBundle().productName!!
                )
                "SelectCourse"
            }
            else -> {
                "LearnCourse"
            }
        }

        // Each title and id pair is filled only when the product has the matching list (targets,
        // target groups or super groups); otherwise both are empty strings. The string getters are
        // force-unwrapped.
        if (getModuleListBundle().product?.targets != null) {
            target = getModuleListBundle().product?.targetTitleString!!
            targetID = getModuleListBundle().product?.targetIDString!!
        } else {
            target = ""
            targetID = ""
        }
        if (getModuleListBundle().product?.targetGroups != null) {
            targetGroup = getModuleListBundle().product?.targetGroupTitleString!!
            targetGroupID = getModuleListBundle().product?.targetGroupIDString!!
        } else {
            targetGroup = ""
            targetGroupID = ""
        }
        if (getModuleListBundle().product?.superGroups != null) {
            superGroup = getModuleListBundle().product?.superGroupTitleString!!
            superGroupID = getModuleListBundle().product?.superGroupIDString!!
        } else {
            superGroup = ""
            superGroupID = ""
        }
        // The bundle's cost fills two event parameters, and the event is flagged as a demo with
        // the constant "RenroTro".
        Analytics.trackEvent(
            DemoModuleViewedEvent(
                moduleData.moduleName,
                moduleData.moduleId,
                moduleData.moduleType,
                getModuleListBundle().productName,
                getModuleListBundle().courseId,
                source,
                event,
                true,
                getModuleListBundle().cost,
                getModuleListBundle().cost,
                "RenroTro",
                target,
                targetID,
                targetGroup,
                targetGroupID,
                superGroup,
                superGroupID,
            ),
            context
        )
    }

    /**
     * Reports a server error to analytics with the screen, message and calling location. The error
     * code and API name are filled in only for HttpException; if either lookup yields null, the
     * code falls back to -1 and the name to an empty string.
     */
    private fun postServerError(error: Throwable) {
        val config = ErrorStateEventAttributes()
        config.screen = Analytics.getCurrentScreenName()
        config.errorMsg = NetworkUtils.getErrorDetails(context, error)
        config.fileLineNo = getFileLineNo()
        config.setConstantAttributes(requireContext())

        if (error is HttpException) {
            config.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            config.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(config, error)
    }

    /**
     * Shows the progress bar and loading_items and hides the list and both empty states; it is the
     * opposite of hideLoading.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.module_list_rv)?.visibility = View.GONE
    }

    /**
     * Dismisses only a sheet that is still added. The state-loss variant avoids an exception if
     * the callback runs after the fragment saved its state.
     */
    override fun dismissGoalSheet() {
        alnoLiaSheet?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Both ids are force-unwrapped. The params go to LegacyModule with the promoted video target,
     * using the goal id read in loadBundleFields and "class" as the parent type.
     */
    private fun openPromotedVideo() {
        val bundle = SuperFreeDemoVideoActivityParams(
                goalId = goalId,
                courseId = viewModel.unpurchasedBundle.courseId!!,
                entityId = viewModel.unpurchasedBundle.moduleId!!,
                promoEntityLessonId = null,
                parentType = "class",

                )
        LegacyModule.emitPair(Triple(requireContext(), bundle, LegacyModule.NavigationTarget.START_PROMOTED_VIDEO_ACTIVITY))
    }

    /**
     * Reads the goal from the arguments rather than the goalTitle field, so it works even before
     * loadBundleFields has run.
     */
    override fun getGoalName(): String {
        return getModuleListBundle().goalTitle
    }

    override fun getGoalId(): String {
        return getModuleListBundle().goalId
    }

    /**
     * Read from the arguments on every call; it decides the locked-module lead and is passed to
     * the course video player.
     */
    private fun getIsSkillCourse(): Boolean = getModuleListBundle().isSkillCourse

    private fun showLoadingState() {
        showLoading()
    }

    /**
     * Refetches the list; the result arrives through the same getModuleList observer as the fetch
     * in onResume.
     */
    private fun retry() {
        getModuleList()
    }
}

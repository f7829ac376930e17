/*
 * Drives the screen that shows one course module's state and sends the learner onward from it.
 * newInstance stores course, module, section, goal and origin values in the arguments, and the
 * get* helpers read them back. Each fetch, started in onResume or by a retry tap, asks
 * ModuleStateViewModel for entity details, and resultLiveData reports the loading, error and
 * loaded states back here. The view model's many other LiveData streams either bind a card (quiz,
 * test, practice, notes, course title) or open another activity and close this one. An
 * activity-scoped shared view model relays enrollment outcomes, and CourseViewModel supplies the
 * next activity for Free Demo sections.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.module

import app.analytics.events.CustomScreenVisitEvent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import retrofit2.HttpException
import app.baseui.BaseUiModule
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.nextActivitiesSchedule.NextActivitiesScheduleDialogFragment
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.courseDetails.CourseModuleDetailsWithCheckoutBottomSheetDialogFragment
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.demo.NextActivityData
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis
import com.dornerio.tbapp.models.testSeries.testState.TestStateData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.CourseUtil
import com.dornerio.tbapp.repo.util.SelvoLiaUtil
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity
import com.dornerio.tbapp.utils.TimeUtils
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.CourseViewModel
import app.databinding2.ModuleStateHandlingFragmentBinding
import app.course.module2.ModuleStateViewModel
import modulestate.ModuleStateViewModelFactory
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import testattempt.TestAttemptParams
import ui.onThrottledClick
import com.dornerio.tbapp.resource_module.R as ModuleR
import com.dornerio.tbapp.ui.R as UiR

/**
 * Besides the binding and view models, state lives in bottomSheet and in the sectionId,
 * sectionName and nextActivity fields declared further down; all other values are read back from
 * arguments each time they are needed.
 */
class ModuleStateHandlingFragment : BaseFragment() {

    private lateinit var binding: ModuleStateHandlingFragmentBinding
    lateinit var viewModel: ModuleStateViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var sharedViewModel: ModuleStateHandlingSharedViewModel

    /**
     * Kept so dismissBottomSheet can close the sheet opened for the globalPass purchase route;
     * stays null until lockedLiveData fires with that route.
     */
    var bottomSheet: MeldaVexBottomSheet? = null

    companion object {
        /**
         * Builds the bundle the get* helpers read. Section id, section name and product name are
         * stored only as a group when all three are non-null, and goal id and title only as a
         * pair. So passing sectionId "s1" with a null product_name leaves all three section keys
         * absent, and getCourseName then returns null.
         */
        fun newInstance(
            courseID: String,
            moduleID: String,
            moduleType: String,
            instanceFrom: String?,
            sectionId: String?,
            sectionName: String?,
            product_name: String?,
            is_from_deeplink: Boolean,
            isDalteVia: Boolean,
            goal_id: String?,
            goal_title: String?
        ): ModuleStateHandlingFragment {
            val args = Bundle().apply {
                putString("COURSE_ID", courseID)
                putString("MODULE_ID", moduleID)
                putString("MODULE_TYPE", moduleType)
                putBoolean("is_from_deeplink", is_from_deeplink)
                // INSTANCE_FROM is omitted when null; getInstanceFrom then yields an empty string
                // and readArguments does not touch the back button.
                instanceFrom?.let { putString("INSTANCE_FROM", it) }
                if(sectionName!=null&&sectionId!=null&&product_name!=null) {
                    putString("section_id", sectionId)
                    putString("section_name", sectionName)
                    putString("product_name", product_name)
                }
                if(goal_id!=null&&goal_title!=null){
                    putString("goal_id",goal_id)
                    putString("goal_title",goal_title)
                }
                putBoolean("isDalteVia",isDalteVia)
            }
            return ModuleStateHandlingFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.module_state_handling_fragment,
            container,
            false
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init relies on the binding assigned in onCreateView, so it runs here rather than in
        // onCreate.
        init()

    }

    fun init() {
        // Order matters: readArguments touches only the binding, and the click listeners read
        // viewModel only when tapped, but initViewModelObservers reads the lateinit view models
        // directly and must follow initViewModels. Nothing is fetched here; onResume starts the
        // first load.
        readArguments()
        setupClickListeners()
        initViewModels()
        initViewModelObservers()
        initNetworkContainer()

    }

    /**
     * Both empty-state layouts contain a view with the same retry id, so each container is
     * searched separately, and both buttons re-run fetchModuleDetails.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { retry() }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    fun setupClickListeners() {
        // Enrollment is handed to the host, so this fragment must sit in
        // ModuleStateHandlingActivity or the cast throws. Only this button uses onThrottledClick.
        binding.enrollNowBtn.onThrottledClick {
            (activity as ModuleStateHandlingActivity).enrollCourse()
        }
        binding.courseInfoLayout.buyCourseBtn.setOnClickListener { viewModel.openPremiumClass() }
        binding.backBtn.setOnClickListener { activity?.finish() }
        binding.moduleCtaBtn.setOnClickListener {
            // Nothing happens if MODULE_TYPE is missing from the arguments.
            getModuleType()?.let { moduleType -> viewModel.openModule(moduleType) }
        }
        binding.nextActivityLayout.scheduleBtn.setOnClickListener { onScheduleClick() }
    }

    /**
     * Called each time a next activity is shown. The listener reads the nextActivity field at tap
     * time, so it always acts on the latest value.
     */
    fun setNextClickListener() {
        binding.nextActivityLayout.nextActivityBtn.setOnClickListener { view ->
            onNextActivityClick(view)

        }
    }

    /**
     * Every value is non-null-asserted, so the arguments must carry module id, course id and the
     * section/product group from newInstance, or the tap throws. getSectionName itself never
     * returns null; it falls back to an empty string.
     */
    private fun onScheduleClick() {
        val fragment = NextActivitiesScheduleDialogFragment.newInstance(
            getModuleId()!!,
            getCourseId()!!,
            getInstanceFrom()!!,
            getSectionId()!!,
            getCourseName()!!,
            getCourseName()!!,
            getSectionName()!!,
            false,
            false,
            getIsDalteViaInfo()!!
        )
        // fragmentManager is null while the fragment is detached, and then the dialog is not
        // shown.
        val fragmentManager = fragmentManager
        if (fragmentManager != null && fragment != null) {
            fragment.show(fragmentManager, "NEXTFragment")
        }
    }

    fun initViewModels() {

        // Scoped to the activity so the host and this fragment share one instance;
        // transactionSuccess and requestCourseEnrollment pass between them through it.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ModuleStateHandlingSharedViewModel::class.java)

        val factory = ModuleStateViewModelFactory(resources)
        viewModel = ViewModelProviders.of(this, factory).get(ModuleStateViewModel::class.java)
        // courseViewModel is assigned only when a module id exists. initViewModelObservers reads
        // it without a check, so init needs a module id argument.
        getModuleId()?.let {
            val courseFactory = CourseDemoViewModelFactory(resources, it)
            courseViewModel = ViewModelProviders.of(this, courseFactory)
                .get(CourseViewModel::class.java)
        }
    }

    fun initViewModelObservers() {
        // A completed transaction on the shared model makes this fragment's view model open the
        // free class. freeLiveData then asks the shared model to request enrollment, so the flow
        // makes a round trip through both models.
        sharedViewModel.transactionSuccess.observe(viewLifecycleOwner) {
            viewModel.openFreeClass()
        }
        viewModel.freeLiveData.observe(viewLifecycleOwner) {
            sharedViewModel.requestCourseEnrollment()
        }
        viewModel.actionResultLiveData.observe(viewLifecycleOwner) { onTestStateResult(it) }
        // Opens the course with true as the first flag and closes this screen. premiumIdLiveData
        // below opens it with false and leaves this screen open.
        viewModel.courseIdLiveData.observe(viewLifecycleOwner) {
            VelviRaActivity.startCourse(
                requireActivity(),
                it,
                true,
                false,
                "Live Courses"
            )
            requireActivity().finish()
        }
        // Both the class title and the id must be present; otherwise nothing opens and this screen
        // stays.
        viewModel.premiumLiveData.observe(viewLifecycleOwner) {
            if (it.basicClassInfo?.titles != null&&it.basicClassInfo?.id != null) {
                openCourse(it.basicClassInfo?.titles!!, it.basicClassInfo?.id!!)
            }
        }
        // The id is asserted non-null, so this stream must not emit null.
        viewModel.premiumIdLiveData.observe(viewLifecycleOwner) { openVelviRa(it!!) }
        // Unlike premiumLiveData, this closes the screen even when the title or id is missing and
        // no course was opened.
        viewModel.scheduledLiveData.observe(viewLifecycleOwner) {
            if (it.basicClassInfo?.titles != null&&it.basicClassInfo?.id != null) {
                openCourse(it.basicClassInfo?.titles!!, it.basicClassInfo?.id!!)
            }
            activity?.finish()
        }

        // Drives the loading, error and loaded states for the request started by
        // fetchModuleDetails.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { handleModuleResult(it) }
        viewModel.quizLiveData.observe(viewLifecycleOwner) { onBindQuizCard(it) }
        viewModel.practiceLiveData.observe(viewLifecycleOwner) { onBindTestCard(it) }
        // For a module that is not yet released, the CTA stays visible but disabled. The {date}
        // placeholder in the string resource is replaced by the formatted availableFrom date.
        viewModel.unreleasedLiveData.observe(viewLifecycleOwner) {
            binding.moduleCtaBtn.isEnabled = false
            binding.availableFromTv.visibility = VISIBLE
            val str = requireActivity().getString(ModuleR.string.avail_from)
            val dateStr = LibsCommon.formatDate(Common.parseIsoDate(it.entity.availableFrom))
            binding.availableFromTv.text = str.replace("{date}", dateStr)
        }
        viewModel.testLiveData.observe(viewLifecycleOwner) { onBindCourseCard(it) }
        viewModel.notesLiveData.observe(viewLifecycleOwner) { onBindDetailsCard(it) }
        viewModel.accessDeniedLiveData.observe(viewLifecycleOwner) { onBindCourseTitle(it) }

        // Each of the following observers launches a destination and then finishes the host
        // activity, so the state screen does not stay behind it on the back stack.
        viewModel.quizIdLiveData.observe(viewLifecycleOwner) {
            openQuizAttempt(it)
            activity?.finish()
        }
        viewModel.quizResultIdLiveData.observe(viewLifecycleOwner) {
            openReattempt(it)
            activity?.finish()
        }
        viewModel.practiceActionLiveData.observe(viewLifecycleOwner) {
            openCytaNo()
            activity?.finish()
        }
        viewModel.testResultLiveData.observe(viewLifecycleOwner) {
            openNotesTestAttempt()
            activity?.finish()
        }
        viewModel.testStartLiveData.observe(viewLifecycleOwner) {
            openTestAnalysis()
            activity?.finish()
        }
        viewModel.notesDataLiveData.observe(viewLifecycleOwner) {
            openIxbeVexNotes(it)
            activity?.finish()
        }
        viewModel.lockedLiveData.observe(viewLifecycleOwner) {
            // Purchases routed through globalPass open MeldaVexBottomSheet with fixed bundle
            // values. Every other route falls back to the checkout sheet, which needs the class id
            // and titles.
            if (it?.basicClassInfo?.canPurchaseThrough == "globalPass") {
                val bundle: MeldaVexBottomSheetBundle =
                    MeldaVexBottomSheetBundle(
                        "stateHandlingDeepLink",
                        "",
                        false,
                        "testPass",
                        "",
                        ""
                    )
                val bundleData = Bundle().apply {
                    putParcelable(MeldaVexBottomSheet.bundleKey, bundle)
                }
                // The instance is stored in bottomSheet before it is shown, so dismissBottomSheet
                // can close it later.
                bottomSheet = MeldaVexBottomSheet.newInstance(bundleData)
                fragmentManager?.let { manager ->
                    bottomSheet?.show(manager, "MeldaVexBottomSheet")
                }

            } else {
                // Reached for any purchase route other than globalPass, including a null route.
                openCheckoutSheet(it)
            }
        }
        // A required payment swaps the module CTA for the enroll button. cannotEnrollLiveData
        // shows the same button disabled, with the enrollment-over text.
        viewModel.paymentRequiredLiveData.observe(viewLifecycleOwner) {
            binding.enrollNowBtn.visibility = VISIBLE
            binding.moduleCtaBtn.visibility = GONE
        }
        viewModel.cannotEnrollLiveData.observe(viewLifecycleOwner) {
            binding.enrollNowBtn.visibility = VISIBLE
            binding.enrollNowBtn.isEnabled = false
            binding.enrollNowBtn.text = requireActivity().getString(ModuleR.string.enrollment_over)
            binding.moduleCtaBtn.visibility = GONE
        }
        // The value goes into the nextActivity field first because both showNextActivity overloads
        // and the click handler read that field, not a parameter.
        viewModel.nextActivityLiveData.observe(viewLifecycleOwner) {
            nextActivity ->
            this.nextActivity = nextActivity
            showNextActivity()
        }

        // Receives the result of getNextActivityAccordingToEntity, which is requested only for
        // Free Demo sections.
        courseViewModel.nextActivity.observe(viewLifecycleOwner) {
                nextActivityData ->
            showNextActivity(nextActivityData)

        }
    }

    /**
     * These getters read the bundle on every call and return null when arguments are absent.
     */
    fun getModuleType() = arguments?.getString("MODULE_TYPE")

    fun getCourseId() = arguments?.getString("COURSE_ID")

    fun getModuleId() = arguments?.getString("MODULE_ID")

    /**
     * Returns null only when there are no arguments; a bundle without the key gives false. Callers
     * assert the result with !!.
     */
    fun getIsFromDeeplinkInfo() = if (arguments != null) arguments?.getBoolean("is_from_deeplink", false) else null

    fun getIsDalteViaInfo() = if (arguments != null) arguments?.getBoolean("isDalteVia", false) else null

    /**
     * containsKey is non-null-asserted, so this throws if arguments were never set; otherwise a
     * missing key gives null.
     */
    fun getGoalId(): String? {
        return if (arguments?.containsKey("goal_id")!!) arguments?.getString("goal_id") else null
    }

    fun getGoalTitle(): String? {
        return if (arguments?.containsKey("goal_title")!!) arguments?.getString("goal_title") else null
    }

    fun getCourseName(): String? {
        return if (arguments?.containsKey("product_name")!!) arguments?.getString("product_name") else null
    }

    /**
     * Caches the value in the sectionId field the first time one is found. resolveSectionLabels
     * may assign that field from the response, and after that the argument is no longer read. With
     * neither source the result is null.
     */
    fun getSectionId(): String? {
        sectionId?.let { return it }
        if (arguments?.containsKey("section_id")!!) {
            sectionId = arguments?.getString("section_id")
        }
        return sectionId
    }

    /**
     * Same caching as getSectionId, but the result is never null: a missing name yields an empty
     * string, which showSectionName treats as nothing to show.
     */
    fun getSectionName(): String? {
        sectionName?.let { return it }
        if (arguments?.containsKey("section_name")!!) {
            sectionName = arguments?.getString("section_name")
        }
        return sectionName ?: ""
    }

    /**
     * Reads the argument directly and bypasses the sectionName cache. resolveSectionLabels
     * therefore checks the value the screen was opened with, not one derived from the response.
     */
    fun readSectionName(): String? {
        val hasSectionName = arguments?.containsKey("section_name") ?: false
        return if (hasSectionName) arguments?.getString("section_name") else null
    }

    fun readArguments() {
        // Requires arguments to be set. Only INSTANCE_FROM is read here; every other argument is
        // read on demand by the getters.
        if (arguments?.containsKey("INSTANCE_FROM")!!) {
            setBackButtonVisibility(arguments?.getString("INSTANCE_FROM"))
        }
    }

    fun setBackButtonVisibility(instanceFrom: String?) {
        // The back button is hidden only when the screen was opened from the video activity; any
        // other value shows it.
        if (instanceFrom == "from_video_activity") {
            binding.backBtn.visibility = GONE
        } else {
            binding.backBtn.visibility = VISIBLE
        }
    }

    fun showLoadingState() {
        showLoading()
    }

    fun retry() {
        fetchModuleDetails()
    }

    /**
     * Does nothing unless both module id and course id are present. The instance-from value is
     * asserted non-null, which holds because getInstanceFrom returns an empty string for a missing
     * key.
     */
    fun fetchModuleDetails() {
        getModuleId()?.let { moduleId ->
            getCourseId()?.let {
                viewModel.getEntityDetails(
                    it,
                    moduleId,
                    getIncludeParams(),
                    getInstanceFrom()!!
                )
            }
        }
    }

    /**
     * The string must stay valid JSON. Each key set to 1 requests that part of the response, and
     * onModuleDetailsLoaded depends on sectionInfo and basicClassInfo being among them.
     */
    fun getIncludeParams(): String {
        return "{\"nextActivity\":1,\"entity\":1,\"basicClassInfo\":1,\"sectionInfo\":1,\"nextScheduled\":1}"
    }

    private fun handleModuleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoadingState()
            }
            is RequestResult.Success -> {
                // The Success payload is cast without a check, so this stream must carry
                // CourseModuleDetailsData or the cast throws.
                onModuleDetailsLoaded(result.data as CourseModuleDetailsData)
            }
            is RequestResult.Error -> {
                handleLoadError(result.throwable)
            }
        }
    }

    /**
     * Handles the test-state request. Only Success has a visible effect, which is re-binding the
     * quiz card.
     */
    private fun onTestStateResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
                onTestStateLoading()
            }
            is RequestResult.Success -> {
                onTestStateLoaded(result.data as TestStateData)
            }
            is RequestResult.Error -> {
                onTestStateError(result.throwable)
            }
        }
    }

    fun onTestStateLoading() {}

    /**
     * Re-binds from the view model's current module data so the quiz card shows the latest attempt
     * state; nothing happens if that data is null.
     */
    fun onTestStateLoaded(testStateData: TestStateData) {
        viewModel.getCurrentModuleData()?.let { onBindQuizCard(it) }
    }

    fun onTestStateError(throwable: Throwable) {}

    /**
     * The inverse of hideStates: shows the loading layout and progress bar and hides both empty
     * states and the content.
     */
    fun showLoading() {
        binding.loadingLayout.visibility = VISIBLE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = GONE
        binding.contentLayout.visibility = GONE
    }

    /**
     * hideStates runs first so the content is visible before the card data is bound.
     * resolveSectionLabels must run before showSectionName, because the label shown comes from the
     * fields it assigns.
     */
    fun onModuleDetailsLoaded(courseModuleDetailsData: CourseModuleDetailsData) {
        hideStates()
        viewModel.onCourseDataReceived(courseModuleDetailsData)

        resolveSectionLabels(courseModuleDetailsData)
        showSectionName()
        // A visit is tracked only for premium classes whose response has both a section id and a
        // class id.
        courseModuleDetailsData.basicClassInfo?.let {
            if(it.isPremium == true) {
                courseModuleDetailsData.sectionInfo?.sectionId?.let { sectionId ->
                    courseModuleDetailsData.basicClassInfo?.id?.let { it1 ->
                        trackCourseVisit(it1,sectionId, courseModuleDetailsData.entity.isDemoClass)
                    }
                }
            }
        }

    }

    fun trackCourseVisit(courseId: String, sectionId: String, isDemoClass: Boolean) {
        val demoState = if (isDemoClass) "demo" else "notDemo"
        val attributes = CustomScreenVisitEventAttributes()
        attributes.setScreenName("SelectCourseEntity")
        // Example: course "c1", module type "quiz", a demo class and section "s1" give
        // "SelectCourseEntity~c1~quiz~demo~s1". A missing module type appears as the text null.
        attributes.setScreenType("SelectCourseEntity~" + courseId + "~" + getModuleType() + "~" + demoState + "~" + sectionId)
        Analytics.trackEvent(CustomScreenVisitEvent(attributes), context)
    }

    /**
     * Overrides the cached section id and name from the response, except when the screen was
     * opened from a deeplink, where the argument values stay. The first matching rule wins.
     */
    fun resolveSectionLabels(courseModuleDetailsData: CourseModuleDetailsData) {
        val sectionName = readSectionName()
        val instanceFrom = getInstanceFrom()
        val isFromDeeplink = getIsFromDeeplinkInfo()!!
        val sectionInfo = courseModuleDetailsData.sectionInfo

        if (!isFromDeeplink) {
            // A "Free Demo" section name in the arguments sets both id and name to "Free Demo".
            // That later switches the next-activity lookup to courseViewModel and opens notes in
            // demo mode.
            if (sectionName != null && sectionName == "Free Demo") {
                sectionId = "Free Demo"
                this.sectionName = "Free Demo"
            } else if (instanceFrom == "from_module_list" && sectionInfo != null) {
                sectionId = sectionInfo.sectionId
                this.sectionName = sectionInfo.sectionName
            } else if (instanceFrom == "from_day_view") {
                sectionId = CourseUtil.Companion.formatServerDateDashed(courseModuleDetailsData.entity.availableFrom)
                this.sectionName = CourseUtil.Companion.formatServerDateLong(courseModuleDetailsData.entity.availableFrom)
            }
        }
    }

    /**
     * Shows the next-activity layout only for a non-empty name. It never hides the layout, so one
     * shown earlier stays visible.
     */
    fun showSectionName() {
        val name = getSectionName()
        if (name != null && name != ""){
            binding.nextActivityLayout.root.visibility = VISIBLE
            binding.nextActivityLayout.sectionNameTv.text = name
        }
    }

    /**
     * Handles the Free Demo lookup result. A null result hides the button. Otherwise it acts only
     * when the nextActivity field is already set: a non-empty type replaces that field with a
     * NextActivity built from the lookup data and shows "Next: " plus the type, and an empty type
     * hides the button. If the field is null, the button is left as it was.
     */
    private fun showNextActivity(nextActivityData: NextActivityData?) {
        if(nextActivityData == null) {
            binding.nextActivityLayout.nextActivityBtn.visibility = GONE
        } else if(nextActivity!=null) {
            if(!TextUtils.isEmpty(nextActivityData.type)) {
                binding.nextActivityLayout.nextActivityBtn.visibility = VISIBLE
                binding.nextActivityLayout.nextActivityTv.text = "Next: " + nextActivityData.type
                // availableFrom and curTime are asserted non-null, so lookup data without them
                // throws here. availableFrom is passed in two positions.
                nextActivity = NextActivity(
                    false,
                    false,
                    null,
                    true,
                    nextActivityData.type,
                    " ",
                    nextActivityData.availableFrom!!,
                    nextActivityData.name,
                    false,
                    nextActivityData.availableFrom!!,
                    nextActivityData.id,
                    " ",
                    0,
                    nextActivityData.curTime!!
                )
                setNextClickListener()
            } else {
                binding.nextActivityLayout.nextActivityBtn.visibility = GONE
            }
        }

    }



    fun showNextActivity() {
        // Case-insensitive match on the cached or argument section name. For Free Demo, the button
        // is decided later by showNextActivity(NextActivityData) once courseViewModel answers.
        if (getSectionName().equals("Free Demo", true)) {
            getModuleId()?.let { moduleId ->
                getCourseId()?.let {
                    courseViewModel.getNextActivityAccordingToEntity(
                        moduleId,
                        it
                    )
                }

            }
        } else {

            if (nextActivity == null) {
                binding.nextActivityLayout.nextActivityBtn.visibility = GONE
            } else {
                if (!TextUtils.isEmpty(nextActivity!!.type)) {
                    binding.nextActivityLayout.nextActivityBtn.visibility = VISIBLE
                    // This label has no colon, unlike the "Next: " label set for Free Demo
                    // sections.
                    binding.nextActivityLayout.nextActivityTv.text = "Next ${nextActivity!!.type}"
                    setNextClickListener()
                } else {
                    binding.nextActivityLayout.nextActivityBtn.visibility = GONE
                }
            }
        }
    }

    /**
     * Sends an error analytics event. The HTTP status code and API are added only for
     * HttpException, with "-1" when no code is found and "" when no API is found.
     */
    fun postServerError(it: Throwable) {
        val attributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorDetails(context, it)
        attributes.fileLineNo = fileLineNo
        attributes.setConstantAttributes(requireContext())
        if (it is HttpException) {
            attributes.errorCode = ApiErrorUtils.getErrorCode(it)?.toString() ?: "-1"
            attributes.api = ApiErrorUtils.getApi(it) ?: ""
        }
        postErrorEvent(attributes, it)
    }


    /**
     * Formats "ShortClass.method():line" from the frame at index 2 of the current thread's stack
     * trace. Shortening drops the package, so "a.b.Foo" becomes "Foo".
     */
    val fileLineNo: String
        get() {
            val ste = Thread.currentThread().stackTrace
            val className = ste[2].className
            val shortenedClassName = className.substring(className.lastIndexOf('.') + 1)
            return "$shortenedClassName.${ste[2].methodName}():${ste[2].lineNumber}"
        }

    /**
     * Content and CTA are hidden in both cases. The online check decides which empty state
     * appears, and only server errors are reported to analytics.
     */
    fun handleLoadError(throwable: Throwable) {
        binding.contentLayout.visibility = GONE
        binding.moduleCtaBtn.visibility = GONE

        if (NetworkUtils.isOnline(requireContext()))
            onServerError(throwable)
        else
            onNetworkError(throwable)
    }

    /**
     * Shows the error container with a fade-in and a message built from the throwable, then posts
     * the analytics event.
     */
    fun onServerError(it: Throwable) {
        it.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = GONE
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        val error = NetworkUtils.getErrorDetails(requireContext(), it)
        Common.showErrorMessage(requireContext(), error)
        postServerError(it)
    }

    /**
     * The message is a fixed string resource whatever the throwable is, and no analytics event is
     * sent.
     */
    fun onNetworkError(it: Throwable) {
        it.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = GONE
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(ModuleR.string.network_not_found)
        )
    }

    /**
     * Called only on a successful load; it is the only place that makes contentLayout visible.
     */
    fun hideStates() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = GONE
        binding.loadingLayout.visibility = GONE
        binding.contentLayout.visibility = VISIBLE
    }

    private fun onBindCourseTitle(data: CourseModuleDetailsData) {
        // The display name falls back to entityName when name is null or empty, and to "" when
        // both are missing. openIxbeVexNotes uses the reverse priority.
        val moduleName = if (data.entity.name.isNullOrEmpty()) data.entity.entityName.orEmpty() else data.entity.name.orEmpty()
        binding.courseInfoLayout.courseTitleTv.text = data.basicClassInfo?.titles
        binding.courseInfoLayout.courseBelongsTv.text = "$moduleName Belongs to course :"
        binding.courseInfoLayout.root.visibility = VISIBLE
    }

    /**
     * Notes modules use the generic module card. Its CTA text comes from the module_cta string
     * resource id on the data.
     */
    private fun onBindDetailsCard(data: CourseModuleDetailsData) {
        val moduleName = if (data.entity.name.isNullOrEmpty()) data.entity.entityName.orEmpty() else data.entity.name.orEmpty()
        binding.moduleCard.moduleNameTv.text = moduleName
        binding.moduleCtaBtn.text = getString(data.module_cta)
        binding.moduleCard.root.visibility = VISIBLE
        binding.moduleCtaBtn.visibility = VISIBLE
    }

    /**
     * Sets the name and question count, then lets bindPracticeAttemptState choose between the
     * practice card and the attempted card.
     */
    private fun onBindTestCard(data: CourseModuleDetailsData) {
        val moduleName = if (data.entity.name.isNullOrEmpty()) data.entity.entityName.orEmpty() else data.entity.name.orEmpty()
        binding.practiceCard.practiceNameTv.text = moduleName
        binding.practiceCard.practiceQuestionsTv.text = data.entity.qCount.toString()
        bindPracticeAttemptState(data)
        binding.moduleCtaBtn.visibility = VISIBLE
    }

    /**
     * bindAttemptState runs before the duration is set so card visibility is decided first. The
     * duration view is hidden when the duration is 0 or when formatting throws. This same path
     * serves re-binds from onTestStateLoaded.
     */
    private fun onBindQuizCard(data: CourseModuleDetailsData) {
        val moduleName = if (data.entity.name.isNullOrEmpty()) data.entity.entityName.orEmpty() else data.entity.name.orEmpty()
        binding.quizCard.quizNameTv.text = moduleName
        binding.quizCard.quizQuestionsTv.text = data.entity.qCount.toString()
        bindAttemptState(data, true)
        if (data.entity.duration != 0L) {
            try {
                binding.quizCard.quizDurationTv.text = Common.formatDuration(data.entity.duration)
            } catch (e: Exception) {
                binding.quizCard.quizDurationTv.visibility = GONE
            }
        } else {
            binding.quizCard.quizDurationTv.visibility = GONE
        }
        binding.moduleCtaBtn.visibility = VISIBLE
    }

    /**
     * The test-module counterpart of the quiz card, with maximum marks added; here
     * bindAttemptState runs last, with isQuiz false.
     */
    private fun onBindCourseCard(data: CourseModuleDetailsData) {
        val moduleName = if (data.entity.name.isNullOrEmpty()) data.entity.entityName.orEmpty() else data.entity.name.orEmpty()
        binding.testCard.testNameTv.text = moduleName
        binding.testCard.testQuestionsTv.text = data.entity.qCount.toString()
        if (data.entity.duration != 0L) {
            try {
                binding.testCard.testDurationTv.text = Common.formatDuration(data.entity.duration)
            } catch (e: Exception) {
                binding.testCard.testDurationTv.visibility = GONE
            }
        } else {
            binding.testCard.testDurationTv.visibility = GONE
        }
        binding.testCard.testMarksTv.text = data.entity.maxM.toString()
        bindAttemptState(data, false)
        binding.moduleCtaBtn.visibility = VISIBLE
    }

    // Shows either the unattempted quiz/test card or the attempted card with its score summary
    fun bindAttemptState(data: CourseModuleDetailsData, isQuiz: Boolean) {
        // Nothing changes when miniAnalysis is null, so card visibility stays as the layout
        // defines it.
        val miniAnalysis = data.entity.miniAnalysis
        if (miniAnalysis != null) {
            // All counts equal to the string "0" mean no attempt, and the quiz or test card is
            // shown with the module's own CTA text.
            if (miniAnalysis.correct.equals("0") && miniAnalysis.incorrect.equals("0")
                && miniAnalysis.skipped.equals("0") && miniAnalysis.incorrect.equals("0")
            ) {
                binding.moduleCtaBtn.text = getString(data.module_cta)
                if (isQuiz) {
                    binding.quizCard.root.visibility = VISIBLE
                } else {
                    binding.testCard.root.visibility = VISIBLE
                }
                binding.attemptedCard.root.visibility = GONE
            } else {
                val moduleName = if (data.entity.name.isNullOrEmpty()) data.entity.entityName.orEmpty() else data.entity.name.orEmpty()
                binding.attemptedCard.attemptedNameTv.text = moduleName
                if (isQuiz) {
                    binding.attemptedCard.attemptedIconIv.setImageResource(ModuleR.drawable.ic_new_06)
                } else {
                    binding.attemptedCard.attemptedIconIv.setImageResource(ModuleR.drawable.ic_state_test)
                }
                binding.practiceCard.root.visibility = GONE
                binding.moduleCard.root.visibility = GONE
                binding.testCard.root.visibility = GONE
                binding.quizCard.root.visibility = GONE
                binding.attemptedCard.root.visibility = VISIBLE
                try {
                    // toInt runs on server strings, and a non-number lands in the catch below,
                    // which sets the CTA to "Start". Example: correct "0", incorrect "0" and
                    // skipped "3" on a quiz whose CTA is not view_results show the resume-quiz
                    // text without results. With correct "4", the view-solutions text and results
                    // are shown.
                    if (miniAnalysis.incorrect.toInt() <= 0 && miniAnalysis.correct.toInt() <= 0) {
                        if (miniAnalysis.skipped.toInt() > 0 && isQuiz) {
                            if (data.module_cta == ModuleR.string.view_results) {
                                binding.moduleCtaBtn.text = getString(data.module_cta)
                                binding.resultsLayout.visibility = VISIBLE
                            } else if (isQuiz) {
                                binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.resume_quiz)
                            } else {
                                binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.resume_test)
                            }
                        } else {
                            if (isQuiz) {
                                binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.view_solutions)
                            } else {
                                binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.review_test)
                            }
                            binding.resultsLayout.visibility = VISIBLE
                        }
                    } else {
                        if (isQuiz) {
                            binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.view_solutions)
                        } else {
                            binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.review_test)
                        }
                        binding.resultsLayout.visibility = VISIBLE
                    }
                    // The score rows are filled only after the CTA branch completes; a parse
                    // failure anywhere in this block skips them.
                    val qCount = data.entity.qCount
                    binding.scoreLayout.visibility = VISIBLE
                    binding.correctTv.text = miniAnalysis.correct
                    binding.partialTv.text = miniAnalysis.partial
                    binding.incorrectTv.text = miniAnalysis.incorrect
                    // Skipped is derived, not read: qCount 20 with correct 12 and incorrect 5
                    // shows 3.
                    val skipped = qCount - (miniAnalysis.correct.toInt() + miniAnalysis.incorrect.toInt())
                    binding.skippedTv.text = skipped.toString()
                    setRankDetails(miniAnalysis)
                } catch (e: Exception) {
                    binding.moduleCtaBtn.text = "Start"
                }
            }
        }
    }

    /**
     * Rank and total go into separate views; rank 5 of 120 shows "5" and "/120".
     */
    fun setRankDetails(miniAnalysis: MiniAnalysis) {
        binding.rankTv.text = miniAnalysis.rank.toString()
        binding.totalStudentsTv.text = "/" + miniAnalysis.totalStudents
    }

    // Shows either the unattempted practice card or the attempted card with its score summary
    fun bindPracticeAttemptState(data: CourseModuleDetailsData) {
        // Same attempted/unattempted split as bindAttemptState. Here "unattempted" means correct,
        // incorrect and skipped all equal "0".
        val miniAnalysis = data.entity.miniAnalysis
        val qCount = data.entity.qCount
        if (miniAnalysis != null) {
            if (miniAnalysis.correct.equals("0") && miniAnalysis.incorrect.equals("0") && miniAnalysis.skipped.equals("0")) {
                binding.moduleCtaBtn.text = getString(data.module_cta)
                binding.practiceCard.root.visibility = VISIBLE
                binding.attemptedCard.root.visibility = GONE
            } else {
                val moduleName = if (data.entity.name.isNullOrEmpty()) data.entity.entityName.orEmpty() else data.entity.name.orEmpty()
                binding.attemptedCard.attemptedNameTv.text = moduleName
                binding.practiceCard.root.visibility = GONE
                binding.moduleCard.root.visibility = GONE
                binding.testCard.root.visibility = GONE
                binding.quizCard.root.visibility = GONE
                val totalQuestions = data.entity.qCount
                binding.attemptedCard.root.visibility = VISIBLE
                // Resume is shown only when answered plus skipped differs from qCount and skipped
                // plus one also differs from it. Example: qCount 10, skipped 2, correct 5,
                // incorrect 1 gives 8 and 3, neither equal to 10, so resume. With correct 7 the
                // sum is 10, so view solutions is shown.
                if (miniAnalysis.skipped.toInt() + miniAnalysis.correct.toInt() + miniAnalysis.incorrect.toInt() != qCount
                    && miniAnalysis.skipped.toInt() + 1 != qCount
                ) {
                    binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.resume_practice)
                } else {
                    binding.moduleCtaBtn.text = requireContext().getString(ModuleR.string.view_solutions)
                    onPracticeCompleted()
                }
                binding.scoreLayout.visibility = VISIBLE
                binding.correctTv.text = miniAnalysis.correct
                binding.partialTv.text = miniAnalysis.partial
                binding.incorrectTv.text = miniAnalysis.incorrect
                // Remaining is clamped at zero: qCount 10 with 6 correct and 5 incorrect gives -1,
                // which is shown as "0".
                val remaining = totalQuestions - (miniAnalysis.correct.toInt() + miniAnalysis.incorrect.toInt())
                if (remaining > 0) {
                    binding.skippedTv.text = remaining.toString()
                } else {
                    binding.skippedTv.text = "0"
                }
            }
        }
    }

    fun onPracticeCompleted() {}

    /**
     * Closes the globalPass sheet if one was opened; does nothing while bottomSheet is null.
     */
    fun dismissBottomSheet() {
        bottomSheet?.dismiss()
    }

    /**
     * Opens the premium course without finishing this screen.
     */
    private fun openVelviRa(id: String) {
        VelviRaActivity.startCourse(
            requireActivity(),
            id,
            false,
            false,
            "Live Courses"
        )
    }

    /**
     * Outside a deeplink, the attempt is tied to its parent class. An empty entity id falls back
     * to the course id as parent, and a missing course id becomes an empty string. From a
     * deeplink, only the module id is passed. The slide transition runs in both cases, even when
     * no module id led to a launch.
     */
    private fun openQuizAttempt(entityId: String) {
        if (!getIsFromDeeplinkInfo()!!) {
            getModuleId()?.let { moduleId ->
                var attemptEntityId = entityId
                if (entityId == "") {
                    attemptEntityId = getCourseId() ?: ""
                }
                val courseId = getCourseId() ?: ""
                val launchParams = TestAttemptParams(
                    testId = moduleId,
                    isQuiz = true,
                    parentId = attemptEntityId,
                    parentType = "class",
                    courseId = courseId,
                    from = "Quiz Analysis",
                )
                TestAttemptActivityHelper.startTestAttempt(context, launchParams)
            }
        } else {
            getModuleId()?.let { moduleId ->
                val launchParams = TestAttemptParams(
                    testId = moduleId,
                    isQuiz = true,
                    from = "Quiz Analysis",
                )
                TestAttemptActivityHelper.startTestAttempt(context, launchParams)
            }
        }
        requireActivity().overridePendingTransition(ModuleR.anim.slide_in_right, ModuleR.anim.slide_out_left)
    }

    /**
     * Runs only while a context is available and a module id exists; testId is the result id from
     * quizResultIdLiveData.
     */
    private fun openReattempt(testId: String) {
        context?.run {
            getModuleId()?.let {
                QuestionsReattemptActivity.companion.start(this, it, "Quiz", "", BaseUiModule.localeManager.language, true, testId, false, false, 1)
            }
        }
    }

    /**
     * finish only schedules the close, so the activity reference can still be used to start
     * CourseActivity right after it.
     */
    private fun openCourse(titles: String, id: String) {
        requireActivity().finish()
        activity?.let {
            CourseActivity.start(it, titles, id)
        }
    }

    /**
     * From a deeplink, only the course and module ids are passed. Otherwise section, product,
     * origin and goal values from the arguments go along. The deeplink and DalteVia flags are
     * asserted, which holds whenever arguments exist.
     */
    private fun openCytaNo() {
        val moduleId = getModuleId()
        val courseId = getCourseId()
        if (moduleId == null || courseId == null) return

        if (getIsFromDeeplinkInfo()!!) {
            val newIntent = CytaNoNewBundle(
                courseId,
                moduleId,
                null,
                null,
                null
            )
            CytaNoActivity.launch(requireContext(),newIntent, true)
        } else {
            val sectionId = getSectionId().orEmpty()
            val sectionName = getSectionName().orEmpty()
            val productName = getCourseName().orEmpty()
            val instanceFrom = getInstanceFrom()
            val isSuper = getIsDalteViaInfo()!!
            val newIntent = CytaNoNewBundle(
                courseId,
                moduleId,
                sectionId,
                sectionName,
                productName,
                true,
                courseId,
                false,
                instanceFrom,
                isDalteViaPractice = isSuper,
                goalId = getGoalId(),
                goalTitle = getGoalTitle()
                )
            CytaNoActivity.launch(requireContext(),newIntent, true)
        }

    }

    /**
     * Outside a deeplink, the analysis opens with section and course context, any of which may be
     * null except the section name. From a deeplink it opens with the module id alone.
     */
    private fun openTestAnalysis() {

        if (!getIsFromDeeplinkInfo()!!) {
            TestAnalysis2Activity.launchFromSection(
                requireContext(),
                getModuleId(),
                false,
                getSectionName(),
                getSectionId(),
                getCourseId(),
                getCourseName(),
                getInstanceFrom()
            )
        } else {
            getModuleId()?.let {
                TestAnalysis2Activity.launchFromIxbeVex(requireContext(), it)
            }
        }

    }

    /**
     * Launches only when a module id exists; a missing course id or name becomes an empty string.
     */
    private fun openNotesTestAttempt() {
        val moduleId = getModuleId()
        if (moduleId != null) {
            val courseId =  getCourseId().orEmpty()
            val courseName = getCourseName().orEmpty()

            val launchParams = TestAttemptParams(
                testId = moduleId,
                courseId = courseId,
                courseName = courseName,
                from = "Live Courses Notes",
               )
            TestAttemptActivityHelper.startTestAttempt(context, launchParams)
        }
    }

    /**
     * No sheet appears unless the response has both a class id and titles. The module name uses
     * the same name-then-entityName fallback as the cards.
     */
    private fun openCheckoutSheet(it: CourseModuleDetailsData) {
        val name = if (it.entity.name.isNullOrEmpty()) it.entity.entityName.orEmpty() else it.entity.name.orEmpty()
        var fragment: BaseBottomSheetDialogFragment? = null
        val courseId = it.basicClassInfo?.id
        if (courseId != null) {
            val titles = it.basicClassInfo?.titles
            val extras = if (titles != null) {
                CourseModuleDetailsWithCheckoutBottomSheetDialogFragment.CourseDetailsExtras(
                    courseId,
                    titles,
                    name,
                    it.entity.id
                )
            } else {
                null
            }
            if (extras != null) {
                fragment = CourseModuleDetailsWithCheckoutBottomSheetDialogFragment.newInstance(extras)
            }
        }
        if (fragment != null) {
            fragment.show(
                parentFragmentManager,
                "CourseModuleDetailsWithCheckoutBottomSheetDialogFragment"
            )
        }
    }

    /**
     * Needs the module id and the class titles; without either no activity starts, but the
     * observer still finishes the host.
     */
    private fun openIxbeVexNotes(courseModuleDetailsData: CourseModuleDetailsData) {
        val moduleName = if(courseModuleDetailsData.entity.entityName.isNullOrEmpty()){
            if(courseModuleDetailsData.entity.name.isNullOrEmpty()){
                ""
            } else {
                courseModuleDetailsData.entity.name
            }
        }else {
            courseModuleDetailsData.entity.entityName
        }
        getModuleId()?.let {
            courseModuleDetailsData.basicClassInfo?.titles?.let {
                classjourneyTitle ->
                IxbeVexNotesActivity.startNotesForEntity(requireActivity(),it, moduleName, classjourneyTitle ,getCourseId()!!)
            }
        }
    }

    /**
     * Set from nextActivityLiveData and replaced in the Free Demo path; the click handler reads it
     * when the button is tapped.
     */
    private var nextActivity: NextActivity? = null

    /**
     * A missing key yields an empty string instead of null, so callers that assert the result only
     * need arguments to exist.
     */
    fun getInstanceFrom(): String? {
        return (if (arguments?.containsKey("INSTANCE_FROM")!!) arguments?.getString("INSTANCE_FROM") else "")!!
    }

    /**
     * Fetching here rather than in init re-requests the module each time the screen returns to the
     * foreground, so the attempt state is read again.
     */
    override fun onResume() {
        super.onResume()
        fetchModuleDetails()

    }

    /**
     * The field is copied into a local so every branch sees one value. Types are checked in order,
     * and the first match wins.
     */
    private fun onNextActivityClick(view: View) {
        val nextActivity = nextActivity

        when {
            // Live class, video and doubt class types open the course video screen with section
            // and course context.
            nextActivity?.type.equals("Live Class", true) || nextActivity?.type.equals("Video", true) || nextActivity?.type.equals("Doubt Class", true) -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(requireContext(), getCourseId()!!, nextActivity!!.id, true, getInstanceFrom(),
                    " ", getSectionId(), getCourseName(), getSectionName(), false, false, getIsDalteViaInfo()!!)
            }
            // Compared case-sensitively, unlike the other branches, so "notes" falls through to
            // the final branch.
            nextActivity?.type.equals("Notes") -> {
                openNotes(nextActivity)
            }
            nextActivity?.type.equals("Lesson", true) -> {
                requireActivity().finish()
                LessonsExploreActivity.launchCourse(requireContext(), getCourseId(), nextActivity!!.id)
            }
            nextActivity?.type.equals("Assignment", true) -> {
                // extraDays is never null here, so date is non-null: an empty string when the
                // deadline is null, otherwise the extended deadline formatted. daysLeft counts
                // whole days to the extended deadline, and zero or less marks it overdue.
                val date = formatDeadline(nextActivity?.deadline, nextActivity?.extraDays ?: 0)

                if (date != null) {
                    val deadlineDate = DateUtil.companion.addDays(LibsCommon.parseServerTime(nextActivity?.deadline), nextActivity?.extraDays ?: 0)
                    val daysLeft = if (deadlineDate != null) DateUtil.companion.daysCeil(deadlineDate, DateUtil.companion.now()) else null
                    AssignmentModuleActivity.start(requireContext(),
                        nextActivity?.name, null, nextActivity?.deadline, getCourseId()!!,
                        nextActivity?.id, isAvailableFromExpired(nextActivity?.availableFrom),
                        isDeadlineExpired(nextActivity?.deadline), daysLeft!! <= 0, date, "incomplete")
                }

            }
            else -> {
                // Any other type reopens this same state screen for the next entity and closes the
                // current one.
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(requireContext(), nextActivity!!.type, nextActivity.id,
                    getCourseId()!!, getInstanceFrom(), getSectionName()!!, getSectionId()!!, getCourseName()!!)
            }
        }

    }

    /**
     * True only when the time left until the given moment is negative; a null time counts as not
     * expired. isDeadlineExpired applies the same rule.
     */
    fun isAvailableFromExpired(availableFrom: String?): Boolean {
        return if (availableFrom != null)
            LibsCommon.getTimeLeftFromCurrentTimeInMillis(availableFrom).toLong() < 0L
        else false
    }

    fun isDeadlineExpired(deadline: String?): Boolean {
        return if (deadline != null)
            LibsCommon.getTimeLeftFromCurrentTimeInMillis(deadline).toLong() < 0L
        else false
    }

    /**
     * Caches behind getSectionId and getSectionName; resolveSectionLabels writes them directly.
     */
    private var sectionId: String? = null
    private var sectionName: String? = null



    /**
     * Three outcomes: an empty string for a null deadline, null when extraDays is null, and
     * otherwise the deadline moved by extraDays and formatted. Example: a deadline with 2 extra
     * days formats the date two days later.
     */
    fun formatDeadline(deadline: String?, extraDays: Int?):String? {
        var date = ""
        if (deadline == null) date = ""
        else if (extraDays != null){
            val deadlineDate = LibsCommon.parseServerTime(deadline)
            val extendedDate = DateUtil.companion.addDays(deadlineDate, extraDays)
            date = DateUtil.companion.formatDateTimeFull(extendedDate)
        } else
            return null
        return date

    }

    /**
     * Requires a non-null activity. Notes that are available now open in full, in demo mode for
     * Free Demo sections. Notes not yet available reopen this state screen for that entity, read
     * from the nextActivity field, which is the same object when called from onNextActivityClick.
     */
    fun openNotes(nextActivity: NextActivity?) {
        val notesActivity = nextActivity!!
        val id = notesActivity.id
        val isAvailable = SelvoLiaUtil.Companion.isAvailableNow(notesActivity.curTime, notesActivity.availableFrom, false)
        val isFreeDemo = getSectionName() == "Free Demo"
        if (isAvailable) {
            requireActivity().finish()
            IxbeVexNotesActivity.startNotesFull(
                requireContext(),
                id, notesActivity.name,
                getCourseName()!!,
                true, !isFreeDemo, null,
                getSectionId()!!, isFreeDemo, getCourseId() ?: ""
            )
        } else {
            requireActivity().finish()
            ModuleStateHandlingActivity.launcher.launch(requireContext(), this.nextActivity!!.type, this.nextActivity!!.id,
                getCourseId()!!, getInstanceFrom(), getSectionName()!!, getSectionId()!!, getCourseName()!!)
        }
    }
}

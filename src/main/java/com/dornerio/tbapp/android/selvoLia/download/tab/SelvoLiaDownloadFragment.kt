/*
 * Lists a course's modules for download in a RecyclerView and opens the matching video, notes,
 * test or quiz screen when an item is clicked. After the view is created, init builds three view
 * models, attaches observers, and wires the retry and schedule buttons. Each onResume, and each
 * download progress update, calls loadModules; the result comes back through resultLiveData into
 * onRequestResult, which switches between the progress, error, empty and list views. Download
 * events are sent to analytics, and dialog params start downloads through the shared download
 * tracker. SelvoLiaViewModel belongs to the host activity and carries the course-expiry check and
 * schedule button clicks.
 */
package com.dornerio.tbapp.android.selvoLia.download.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.events.AnalyticsEvent2
import app.basecourse.VideoDownloadViewModel
import app.course.modules.CourseModuleViewModel
import app.course.modules.CourseModuleViewModelFactory
import databinding.RecyclerListBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.selvolia.SelvoLiaViewModel
import viewmodelfactory.ApplicationViewModelFactory
import testattempt.TestAttemptParams
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListAdapter
import com.dornerio.tbapp.android.modulelist.PurchasedModuleListItemDecorator
import com.dornerio.tbapp.android.selvoLia.download.LicenseExpiryBottomSheet
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.ui.R
import retrofit2.HttpException
import java.util.Date

class SelvoLiaDownloadFragment : BaseFragment() {

    /**
     * Scoped to this fragment. It loads the modules, emits request results and clicked tags, and
     * exposes selvoLiaLiveData, whose ids and flags onModuleClicked reads to pick and launch a
     * screen.
     */
    private lateinit var viewModel: CourseModuleViewModel
    /**
     * Scoped to this fragment and also passed to the adapter. It supplies download progress, the
     * download event streams that are logged to analytics, and the dialog params that start a
     * download.
     */
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel
    /**
     * Fetched from the host activity's provider, so every fragment in that activity gets the same
     * instance. setUserVisibleHint checks isInitialized because it can run before initViewModel.
     */
    private lateinit var selvoLiaViewModel : SelvoLiaViewModel
    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerListBinding
    /**
     * Stays null until the first non-empty success result; initAdapter then creates it once per
     * view.
     */
    private var adapter: ModuleListAdapter? = null
    companion object {

        /**
         * The bundle keys written here must match the ones read by courseId, getIsSkillCourse and
         * getIsFreeCourse.
         */
        fun newInstance(courseId: String , isSkillCourse : Boolean, isFree : Boolean): SelvoLiaDownloadFragment {

            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            bundle.putBoolean("is_skill_course", isSkillCourse)
            bundle.putBoolean("is_free",isFree)

            val fragment = SelvoLiaDownloadFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns "" when there are no arguments at all. If arguments exist but hold no "course_id",
     * the !! throws NullPointerException.
     */
    val courseId: String
        get() {
            return if (arguments != null) arguments?.getString("course_id")!! else ""
        }

    /**
     * Gives false when arguments are null or the key is missing, because getBoolean defaults to
     * false.
     */
    fun getIsSkillCourse() : Boolean = arguments?.getBoolean("is_skill_course") ?: false

    /**
     * Read only together with getIsSkillCourse in init, where it decides the schedule button text.
     */
    fun getIsFreeCourse() : Boolean = arguments?.getBoolean("is_free") ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.download_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The order matters. The observers read the view models, so initViewModel must run first, and
     * initNetworkContainer needs the view that exists by onViewCreated.
     */
    private fun init() {
        initViewModel()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
        // Only a course that is both a skill course and free relabels the empty-state schedule
        // button to the dashboard string. Its click handler stays the same.
        if(getIsSkillCourse() && getIsFreeCourse()){
            binding.contentBinding?.scheduleCtaContainer?.scheduleCta?.text = context?.getString(com.dornerio.tbapp.R.string.go_to_dashboard)
        }
    }

    private fun initRV() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * The first two view models use application-based factories. SelvoLiaViewModel uses the
     * activity's default factory.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, CourseModuleViewModelFactory(TBLegacyApplication.getApplication())).get(CourseModuleViewModel::class.java)
        videoDownloadViewModel = ViewModelProviders.of(this, ApplicationViewModelFactory(TBLegacyApplication.getApplication())).get(VideoDownloadViewModel::class.java)
        selvoLiaViewModel = ViewModelProviders.of(requireActivity()).get(SelvoLiaViewModel::class.java)

    }

    /**
     * Every observer except courseExpired is tied to viewLifecycleOwner, so it is removed when the
     * view is destroyed and a re-created view does not get duplicates.
     */
    private fun initViewModelObservers() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            onRequestResult(it)
        }

        viewModel.clickTag.observe(viewLifecycleOwner) {
            onModuleClicked(it)
        }

        // The emitted value is ignored. Each progress update reloads the whole module list through
        // loadModules, and the refreshed items then show the new state.
        videoDownloadViewModel.progress.observe(viewLifecycleOwner) {
            loadCourse()
        }

        // This observer and the three after it each send one "Specific Course Internal" event. The
        // event holds the course name, a label with the item type, and the module id and name;
        // null fields are passed through as null.
        videoDownloadViewModel.pendingRemoval.observe(viewLifecycleOwner) {
            val event = AnalyticsEvent2(
                "Specific Course Internal",
                it?.courseName,
                "Module Download Paused - ${it?.type}",
                it?.selvoLiaModuleBundle?.moduleId,
                it?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(
                event, context
            )
        }

        videoDownloadViewModel.clickedModule.observe(viewLifecycleOwner) {
            val event = AnalyticsEvent2(
                "Specific Course Internal",
                it?.courseName,
                "Module Download Stopped - ${it?.type}",
                it?.selvoLiaModuleBundle?.moduleId,
                it?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(
                event, context
            )
        }

        videoDownloadViewModel.resumeModule.observe(viewLifecycleOwner) {
            val event = AnalyticsEvent2(
                "Specific Course Internal",
                it?.courseName,
                "Download Complete - ${it?.type}",
                it?.selvoLiaModuleBundle?.moduleId,
                it?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(
                event, context
            )
        }

        videoDownloadViewModel.pauseModule.observe(viewLifecycleOwner) {
            val event = AnalyticsEvent2(
                "Specific Course Internal",
                it?.courseName,
                "Download Failed  - ${it?.type}",
                it?.selvoLiaModuleBundle?.moduleId,
                it?.selvoLiaModuleBundle?.moduleName
            )
            Analytics.trackEvent(
                event, context
            )
        }

        // Starts a download only when consume() returns non-null params; a null result is ignored.
        videoDownloadViewModel.dialogParams.observe(viewLifecycleOwner) {
            val params = it.consume()
            if (params != null) {
                onVideoDownloadDialogParamsDataReceived(params)
            }
        }

        // This observer is tied to the activity, not to the view, so it can fire while the
        // fragment is detached. It is also added again each time the view is created. The activity
        // and isAdded checks skip those calls, and only a true value shows the license expiry
        // sheet.
        activity?.let {
            selvoLiaViewModel.courseExpired.observe(it) {
                try {
                    if(activity != null && isAdded){
                        if(it){
                            activity?.apply {
                                supportFragmentManager?.let { supportFragmentManager ->
                                    LicenseExpiryBottomSheet.Companion.create().showIfNeeded(
                                        supportFragmentManager
                                    )
                                }
                            }
                        }
                    }
                }catch (e: Exception){
                    //do nothing
                }
            }
        }

    }

    /**
     * Passes the params, together with this fragment's childFragmentManager, to the download
     * tracker held by DownloadDependencies.
     */
    private fun onVideoDownloadDialogParamsDataReceived(params: VideoDownloadDialogParams?) {
        if (params == null) return
        DownloadDependencies.getInstance(requireContext()).downloadTracker.startDownload(
            params.moduleId,
            params.duration,
            params.manifestUrl,
            childFragmentManager,
            params.moduleItemViewType,
            params.downloadList
        )
    }

    /**
     * Entry point for every resultLiveData emission. It sends Loading, Success and Error to their
     * view-state handlers.
     */
    fun onRequestResult(result: RequestResult<*>) {

        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
        }
    }

    /**
     * Connectivity at the moment of handling decides the panel. If the device is online, any
     * failure counts as a server error, which also posts analytics. If it is offline, the
     * no-network panel is shown.
     */
    private fun handleError(error: RequestResult.Error<*>) {
        val err = error.throwable
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(err)
        } else
            onNetworkError(err)
    }

    /**
     * The cast throws ClassCastException if data is not a ModuleListViewType. A null or empty list
     * leaves the adapter untouched and shows the empty state instead.
     */
    private fun handleSuccess(success: RequestResult.Success<*>) {
        val moduleListResult = success.data as ModuleListViewType
        val moduleList = moduleListResult.moduleList
        if (!moduleList.isNullOrEmpty()) {
            initAdapter(moduleList)
            hideLoading()
        } else {
            showEmptyState()
        }
    }

    /**
     * The cast on the last line throws if the list is not an ArrayList.
     */
    private fun initAdapter(moduleList: Any?) {
        // The adapter, item animator setting and decoration are set up once per view. Later results
        // only submit a new list, which keeps a second decorator from stacking its spacing.
        if (binding.recyclerView.adapter == null) {
            adapter = ModuleListAdapter(
                requireContext(),
                viewModel,
                videoDownloadViewModel,
                viewModel,
                false
            )
            binding.recyclerView.adapter = adapter
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            binding.recyclerView.addItemDecoration(PurchasedModuleListItemDecorator())
        }
        adapter?.submitList(moduleList as ArrayList<*>)
    }

    /**
     * Both retry buttons, the one in the no-network panel and the one in the error panel, only
     * call loadCourse again.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.let {
            val retryView = it.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            retryView?.setOnClickListener { retry() }
        }

        view?.findViewById<View>(R.id.empty_state_error_container)?.let {
            val retryView = it.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            retryView?.setOnClickListener { retry() }
        }
        // Sets the activity-shared flag to true, so whatever observes onScheduleCtaClicked sees
        // the click.
        binding.contentBinding?.scheduleCtaContainer?.scheduleCta?.setOnClickListener {
            selvoLiaViewModel.onScheduleCtaClicked.value = true
        }
    }

    /**
     * Because courseId is a non-null String, the let block always runs when its condition holds,
     * and it passes "" when there are no arguments.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(isVisibleToUser && this::selvoLiaViewModel.isInitialized) courseId?.let {
            selvoLiaViewModel.checkExpiredCourse(it)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
    /**
     * Reloads modules on every resume. The expiry check here runs only when the host is
     * SelvoLiaDownloadActivity.
     */
    override fun onResume() {
        super.onResume()
        loadCourse()
        if(activity is SelvoLiaDownloadActivity) courseId?.let {
            selvoLiaViewModel.checkExpiredCourse(it)
        }
    }

    private fun retry() {
        loadCourse()
    }

    /**
     * The only place that requests data. It is used by onResume, retry and every progress update,
     * and its result returns through resultLiveData.
     */
    private fun loadCourse() {
        viewModel.loadModules(courseId)
    }

    /**
     * Compares the clicked tag with each label in turn; a tag that matches none does nothing. The
     * premium live, live, doubt and video tags share one three-way choice. From lessons and not
     * non-course opens a lesson video, from lessons and non-course opens a masterclass lesson, and
     * anything else opens the course video. Each !! throws if that id is missing.
     */
    private fun onModuleClicked(any: Any) {
        if (any == CourseModuleContract.labels.premiumLiveClassTag) {
            if (viewModel.selvoLiaLiveData.isFromLessons && !viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startLessonVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName,
                )
            } else if (viewModel.selvoLiaLiveData.isFromLessons && viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startMasterclassLesson(
                    requireContext(), viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.parentId!!,
                    viewModel.selvoLiaLiveData.parentType,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName
                )
            } else {
                CourseVideoActivity.startCourseVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    false,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null
                )
            }
        } else if (any == CourseModuleContract.labels.liveClassTag) {
            if (viewModel.selvoLiaLiveData.isFromLessons && !viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startLessonVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName
                )
            } else if (viewModel.selvoLiaLiveData.isFromLessons && viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startMasterclassLesson(
                    requireContext(), viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.parentId!!,
                    viewModel.selvoLiaLiveData.parentType,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName
                )
            } else {
                CourseVideoActivity.startCourseVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    false,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null
                )
            }
        } else if (any == CourseModuleContract.labels.doubtClassTag) {
            if (viewModel.selvoLiaLiveData.isFromLessons && !viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startLessonVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName
                )
            } else if (viewModel.selvoLiaLiveData.isFromLessons && viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startMasterclassLesson(
                    requireContext(), viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.parentId!!,
                    viewModel.selvoLiaLiveData.parentType,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName
                )
            } else {
                CourseVideoActivity.startCourseVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    false,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null
                )
            }
        } else if (any == CourseModuleContract.labels.videoClassTag) {
            if (viewModel.selvoLiaLiveData.isFromLessons && !viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startLessonVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName,
                )
            } else if (viewModel.selvoLiaLiveData.isFromLessons && viewModel.selvoLiaLiveData.isFromNonCourse) {
                CourseVideoActivity.startMasterclassLesson(
                    requireContext(), viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.parentId!!,
                    viewModel.selvoLiaLiveData.parentType,
                    viewModel.selvoLiaLiveData.lessonId!!,
                    viewModel.selvoLiaLiveData.courseName,
                )
            } else {
                CourseVideoActivity.startCourseVideo(
                    requireContext(), viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    false,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    null
                )
            }
        }
        else if (any == CourseModuleContract.labels.notesTag) {
            // Opens notes for the module id. The two middle arguments are passed as empty strings.
            IxbeVexNotesActivity.startNotesForEntity(
                requireContext() , viewModel.selvoLiaLiveData.moduleId!! , "" , "" , viewModel.selvoLiaLiveData.courseId!!
            )
        } else if (any == CourseModuleContract.labels.testAnalysisTag) {
            TestAnalysis2Activity.launchFromIxbeVex(requireContext(), viewModel.selvoLiaLiveData.moduleId!!)
        } else if (any == CourseModuleContract.labels.testAttemptTag) {
            // Launches a test attempt only when moduleId is non-null, which becomes the test id. A
            // missing course id or course name becomes "".
            viewModel.selvoLiaLiveData.moduleId?.apply {
                val params = TestAttemptParams(
                    testId = this,
                    courseId = viewModel.selvoLiaLiveData.courseId ?: "",
                    courseName = viewModel.selvoLiaLiveData.courseName ?: "",
                    isFromPremiumCourse = viewModel.selvoLiaLiveData.isPremium,
                    from = "Live Courses Notes"
                )
                TestAttemptActivityHelper.startTestAttempt(context, params)
            }
        }
        else if (any == CourseModuleContract.labels.quizAnalysisTag) {
            // The early return leaves onModuleClicked itself, because let is inline. Once
            // moduleName, courseId and moduleId pass the null check, the !! reads below rely on
            // them staying set. The promo params also pass -1, true, the current Date() and
            // "QUIZ".
            viewModel.selvoLiaLiveData.let {
                if(it.moduleName == null || it.courseId == null || it.moduleId == null) return
                val promoStartParam = TestPromoStartParams(
                    it.moduleId!!,
                    -1,
                    true,
                    Date(),
                    "QUIZ",
                    it.courseId!!,
                    it.moduleName!!
                )
                TestPromotionActivity.launch(requireContext(), promoStartParam)
            }
        }
        else if (any == CourseModuleContract.labels.quizAttemptTag) {
            // Starts the test attempt flow in quiz mode, with isQuiz true and the module id as
            // test id. Nothing happens when moduleId is null, and a null courseId becomes "".
            viewModel.selvoLiaLiveData.let {
                it.moduleId?.apply {
                    val params = TestAttemptParams(
                        testId = this,
                        isQuiz = true,
                        courseId = it.courseId ?: "",
                        from = "Quiz Analysis"
                    )
                    TestAttemptActivityHelper.startTestAttempt(context, params)
                }
            }
        }
    }

    /**
     * Shows the no-network panel inside the content container, hides the error panel and progress
     * bar, animates the panel in, and shows the network-not-found message.
     */
    private fun onNetworkError(err: Throwable) {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.setVisibility(View.VISIBLE)
        view?.findViewById<View>(R.id.empty_state_error_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        binding?.contentBinding?.root?.visibility = View.VISIBLE
        AnimUtils.animateIn(view?.findViewById<View>(R.id.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    /**
     * Mirrors onNetworkError with the error panel instead. The shown message comes from
     * NetworkUtils.getErrorDetails, and the same error is then sent to analytics through
     * postServerError.
     */
    private fun onServerError(err: Throwable) {
        view?.findViewById<View>(R.id.empty_state_error_container)?.setVisibility(View.VISIBLE)
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        binding?.contentBinding?.root?.visibility = View.VISIBLE
        AnimUtils.animateIn(view?.findViewById<View>(R.id.empty_state_error_container))
        val msg = NetworkUtils.getErrorDetails(requireContext(), err)
        Common.showErrorMessage(requireContext(), msg)
        postServerError(err)
    }

    private fun onLoading() {
        showLoading()
    }

    /**
     * Hides the list whenever a Loading result arrives, so the list stays hidden until the next
     * success.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.empty_state_error_container)?.setVisibility(View.GONE)
        binding?.contentBinding?.root?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.GONE
    }

    /**
     * Hides the whole content container, including the panels and the schedule button, so only the
     * list is visible.
     */
    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.empty_state_error_container)?.setVisibility(View.GONE)
        binding?.contentBinding?.root?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Shows the content container with the schedule button, and hides the error, no-network and
     * progress views and the list.
     */
    private fun showEmptyState() {
        binding?.contentBinding?.root?.visibility = View.VISIBLE
        binding?.contentBinding?.scheduleCtaContainer?.root?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(R.id.empty_state_error_container))
    }

    /**
     * Builds the error event from the current screen name, the error details, the calling location
     * from getFileLineNo, and the constant attributes. HTTP fields are added below, and the event
     * is then posted.
     */
    private fun postServerError(err: Throwable){
        val extras = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(context, err)
            fileLineNo = getFileLineNo()
            setConstantAttributes(requireContext())
        }
        // Only HttpException carries an error code and API path. A missing value becomes -1 or an
        // empty string, so the event fields are always set.
        if(err is HttpException){
            extras.apply {
                errorCode = (ApiErrorUtils.getErrorCode(err) ?: -1).toString()
                api = ApiErrorUtils.getApi(err) ?: ""
            }
        }
        postErrorEvent(extras, err)
    }

    private fun getFileLineNo(): String {
        // Reads stack trace entry 2 three times, for the class, method and line, so all three
        // parts come from the same frame. Which frame that is depends on how many runtime frames
        // come before this call.
        val className = Thread.currentThread().stackTrace[2].className
        // Drops everything up to and including the first dot. For "com.dornerio.tbapp.X" this
        // leaves "testbook.tbapp.X", not the bare class name.
        val fileName = className.substring(className.indexOf(".") + 1)
        // Produces the form "<trimmed class>.<method>():<line>", for example
        // "tbapp.X.postServerError():120".
        return "$fileName." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
    }

}

/*
 * Shows a practice module's analysis screen: a list of analysis items, a header with the section
 * and next activity, and a rating sheet, and sends clicks on to other screens. onViewCreated reads
 * the CytaNoNewBundle argument, builds the practice, shared and next-activity view models,
 * observes their LiveData and requests feedback. The feedback result and the shared view model's
 * analysis result each raise loadCount; once both have arrived, the stored responses go to
 * getAnalysis, whose practice result fills the list and requests the entity details. Those details
 * set the section header and next activity, and for a "Free Demo" section they also fetch the
 * selling response, which is added as the list's last item. Many navigation paths finish the host
 * activity as they launch the next screen.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.analysis

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.RecyclerSectionBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.CytaNoFragment
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.nextActivitiesSchedule.NextActivitiesScheduleDialogFragment
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoBottomSheetDialogFragment
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.demo.NextActivityData
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.util.SelvoLiaUtil
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel
import com.dornerio.tbapp.test.analysis.analysis.TestAnalysisHelper
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.ui.R
import app.cytano.viewmodel2.CytaNoSharedViewModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoSharedViewModelProvider
import app.course.practice.CytaNoAnalysisAdapter
import app.course.practice.CytaNoAnalysisViewModel
import analysis.CytaNoAnalysisViewModelFactory
import analysis.DividerDecoration
import app.course.unpurchased.CourseViewModel
import app.course.unpurchased.CourseDemoViewModelFactory
import java.util.ArrayList
import java.util.Date
import app.errors.NetworkUtils
import app.errors.ApiErrorUtils
import retrofit2.HttpException
import testattempt.TestAttemptParams

/**
 * This fragment is passed into CytaNoAnalysisAdapter in setupRecycler, and onValueChanged turns an
 * integer reported through TestAnalysisHelper.IntListener into the feedback sheet's rating.
 */
class CytaNoAnalysisFragment : BaseFragment(), TestAnalysisHelper.IntListener {

    /**
     * Read in readBundleArguments. initViewModel needs its moduleId, and the navigation paths
     * unwrap classId, sectionId, courseName and sectionName with !!.
     */
    private var bundle: CytaNoNewBundle? = null
    /**
     * Set by onFeedbackLoaded to whether the feedback data was null, and passed to getAnalysis; it
     * stays true until feedback arrives.
     */
    private var isFeedbackEmptyOnLoad = true
    private var courseViewModel: CytaNoAnalysisViewModel? = null
    /**
     * Counts arrivals of the two results that loadWhenReady waits for, one from onFeedbackLoaded
     * and one from onAnalysisSuccess; onViewCreated and retry reset it to 0.
     */
    private var loadCount = 0
    /**
     * Activity-scoped model from CytaNoSharedViewModelProvider; it supplies responseState, reloads
     * practice on retry and receives published questions. It stays null if no activity is attached
     * during initViewModel.
     */
    private var sellingViewModel: CytaNoSharedViewModel? = null
    private lateinit var binding: RecyclerSectionBinding
    /**
     * Scoped to this fragment and keyed by the module id; only the Free Demo path asks it for the
     * next activity.
     */
    private var nextActivityViewModel: CourseViewModel? = null
    /**
     * Set from each Feedbacks emitted on extraLiveData to whether its data is null.
     */
    private var isFeedbackEmpty = true

    /**
     * Latest analysis success. loadWhenReady checks isInitialized because two feedback emissions
     * can bring the count to 2 before any analysis success arrives.
     */
    lateinit var requestResultData: RequestResult.Success<*>
    /**
     * Last selling response kept by onSellingSuccess.
     */
    private var velviRaResponse: Any? = null
    private var tempList: MutableList<String> = ArrayList()
    /**
     * Created in setupRecycler. setupSellingList and onSellingError submit to it, so a practice
     * success must have built it first, or the lateinit access throws.
     */
    private lateinit var adapter: CytaNoAnalysisAdapter
    /**
     * Set in storeResponses. getClassTitle, setupSellingList, onSellingError and
     * buildFeedbackExtras read it; while it is null they return "" or skip their work.
     */
    private var responses: CytaNoResponses? = null

    /**
     * Returns without action when either id is null. An active module starts CytaNoActivity with a
     * new bundle built from the two ids and three nulls; otherwise ModuleStateHandlingActivity
     * shows the "Practice" state. onModuleClicked, the caller, finishes the host afterwards.
     */
    fun onCytaNoModuleClicked(bundle: SelvoLiaModuleBundle) {
        val courseId = bundle.courseId
        val moduleId = bundle.moduleId

        if (courseId == null || moduleId == null) {
            return
        }

        if (bundle.isActive) {
            val newBundle = CytaNoNewBundle(courseId, moduleId, null, null, null)
            CytaNoActivity.LAUNCHER.launch(requireContext(), newBundle)
        } else {
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Practice",
                bundle.moduleId!!,
                bundle.courseId!!,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * The back handler is registered at attach time, before any view exists; because it is added
     * with this fragment as owner, it is removed when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBackHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so showLoading, hideLoading and the header and list code depend on
        // this inflation running first.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.course_practice_analysis_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count is reset before observers attach; LiveData hands each new observer its latest
        // value, so after a view is recreated the stored feedback and analysis results count again
        // from zero.
        loadCount = 0
        // init must run before requestFeedback, because the feedback observer is registered inside
        // init.
        init()
        requestFeedback()
    }

    /**
     * When the bundle has a non-empty section name, a back press finishes the host, reopens
     * ModuleStateHandlingActivity for "Practice" with the bundle's section data and plays a
     * slide-from-left transition; otherwise it only finishes. That path unwraps moduleId, classId,
     * sectionName, sectionId and courseName with !!, so all must be set whenever sectionName is.
     */
    private fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this.isEnabled = true

                if (bundle != null) {
                    if (!bundle!!.sectionName.isNullOrEmpty()) {
                        requireActivity().finish()
                        ModuleStateHandlingActivity.launcher.launch(
                            requireContext(),
                            "Practice",
                            bundle!!.moduleId!!,
                            bundle!!.classId!!,
                            bundle!!.instanceFrom,
                            bundle!!.sectionName!!,
                            bundle!!.sectionId!!,
                            bundle!!.courseName!!
                        )

                        activity?.overridePendingTransition(
                            com.dornerio.tbapp.resource_module.R.anim.slide_in_left,
                            com.dornerio.tbapp.resource_module.R.anim.slide_out_right
                        )
                    } else {
                        activity?.finish()
                    }
                } else {
                    activity?.finish()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun readBundleArguments() {
        // Missing arguments or a missing key both lead to finishWithInvalidId. The key comes from
        // CytaNoFragment.getBundleKey, so callers of newInstance must store the bundle under it.
        val args = arguments ?: return finishWithInvalidId()

        val key = CytaNoFragment.getBundleKey()
        if (args.containsKey(key)) {
            // The cast targets the nullable type, so a stored null gives a null bundle rather than
            // a cast failure.
            bundle = args[key] as CytaNoNewBundle?
        } else {
            finishWithInvalidId()
        }
    }

    /**
     * Order matters: the bundle is read before initViewModel uses its moduleId, the view models
     * exist before observers attach, and the retry buttons are wired before the loading state is
     * shown.
     */
    private fun init() {
        readBundleArguments()
        initViewModel()
        initViewModelObservers()
        initNetworkContainer()
        showLoading()
    }

    /**
     * Both empty-state containers share one retry action; this runs from onViewCreated, so view is
     * already set.
     */
    private fun initNetworkContainer() {
        val noNetworkView = view?.findViewById<View>(R.id.empty_state_no_network_container)
        noNetworkView?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener { retry() }

        val errorView = view?.findViewById<View>(R.id.empty_state_error_container)
        errorView?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener { retry() }
    }

    /**
     * The practice model is built with resources and scoped to this fragment, the shared model
     * comes from the activity, and the next-activity model is keyed by the bundle's module id.
     */
    private fun initViewModel() {
        courseViewModel = ViewModelProviders.of(
            this,
            CytaNoAnalysisViewModelFactory(resources)
        ).get(CytaNoAnalysisViewModel::class.java)

        if (activity != null) {
            sellingViewModel = CytaNoSharedViewModelProvider.provide(requireActivity())
        }

        nextActivityViewModel = ViewModelProviders
            .of(
                this,
                CourseDemoViewModelFactory(resources, bundle!!.moduleId!!)
            )
            .get(CourseViewModel::class.java)
    }

    /**
     * Connects each result stream to its handler: the feedback and analysis streams feed
     * loadWhenReady, the practice stream fills the list, and the details stream drives the header.
     * Values that are not Feedbacks are ignored on the two feedback streams.
     */
    private fun initViewModelObservers() {
        courseViewModel?.resultLiveData?.observe(viewLifecycleOwner, Observer {
            if (it is Feedbacks) {
                onFeedbackLoaded(it)
            }
        })

        courseViewModel?.extraLiveData?.observe(viewLifecycleOwner, Observer {
            if (it is Feedbacks) {
                setFeedbackEmpty(it)
            }
        })

        sellingViewModel?.responseState?.observe(viewLifecycleOwner, Observer {
            onAnalysisResult(it)
        })

        courseViewModel?.apply {
            practiceLiveData.observe(
                viewLifecycleOwner,
                Observer { requestResult ->
                    if (requestResult != null) {
                        handlePracticeResult(requestResult)
                    }
                }
            )
            practiceQuestionEvent.observe(viewLifecycleOwner, Observer { question ->
                publishQuestion(question)
            })
            // clickTag values are matched against CourseModuleContract labels in onModuleClicked.
            clickTag.observe(viewLifecycleOwner, Observer {
                onModuleClicked(it)
            })
            nextActivityLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    onLiveNextActivity(it)
                }
            )
            detailsLiveData.observe(viewLifecycleOwner, Observer {
                onSectionResult(it)
            })
        }

        nextActivityViewModel?.nextActivity?.observe(
            viewLifecycleOwner,
            Observer {
                showNextActivityData(it)
            }
        )

        // This access creates the lazy fragment-scoped velviRaViewModel; results only come after
        // onSectionResult requests them for a Free Demo section.
        velviRaViewModel.getVelviRaResultLiveData().observe(viewLifecycleOwner, Observer {
            onSellingResult(it)
        })
    }

    private fun handlePracticeResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onPracticeLoading()
            is RequestResult.Success -> handlePracticeSuccess(result)
            is RequestResult.Error -> onPracticeError(result)
        }
    }

    private fun onPracticeLoading() {
        showLoading()
    }

    /**
     * For CytaNoResponses data, this builds the list and requests entity details with the fixed
     * field set; that request is skipped when classId or moduleId is null. The loading view is
     * hidden in every case, even when the data has another type.
     */
    private fun handlePracticeSuccess(success: RequestResult.Success<*>) {
        val obj = success.data
        if (obj != null && obj is CytaNoResponses) {
            setupRecycler(obj)

            bundle!!.classId?.let { classId ->
                bundle!!.moduleId?.let { moduleId ->
                    courseViewModel?.getEntitiyDetails(
                        moduleId,
                        classId,
                        buildFeedbackFields()
                    )
                }
            }
        }

        hideLoading()
    }

    /**
     * Connectivity decides the screen: online means the server failed, so the error container and
     * server message are shown; offline shows the no-network container.
     */
    private fun onPracticeError(request: RequestResult.Error<*>) {
        val throwable = request.throwable

        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun onAnalysisResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onAnalysisLoading()
            is RequestResult.Success -> onAnalysisSuccess(result)
            is RequestResult.Error -> onAnalysisError(result)
        }
    }

    private fun onAnalysisLoading() {
        showLoading()
    }

    /**
     * Counts one arrival and keeps the result; loadWhenReady decides whether both inputs are in.
     */
    private fun onAnalysisSuccess(success: RequestResult.Success<*>) {
        loadCount++
        requestResultData = success

        loadWhenReady()
    }

    /**
     * Same online or offline split as onPracticeError, for failures on the shared analysis stream.
     */
    private fun onAnalysisError(request: RequestResult.Error<*>) {
        val throwable = request.throwable
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Shows only the progress container, hiding both empty states and the list; hideLoading does
     * the reverse and shows the list.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Turns the entity-based next activity into a NextActivity for the header, filling unused
     * fields with blank strings, false flags and 0. availableFrom and curTime are unwrapped with
     * !!, so a result with a type but without either throws. A null result or an empty type hides
     * the header content.
     */
    private fun showNextActivityData(nextActivityData: NextActivityData?) {
        val array = listOf("")
        if (nextActivityData != null && !TextUtils.isEmpty(nextActivityData.type)) {
            showNextActivity(
                NextActivity(
                    false,
                    false,
                    array,
                    true,
                    nextActivityData.type,
                    " ",
                    nextActivityData.availableFrom!!,
                    nextActivityData.name,
                    false,
                    " ",
                    nextActivityData.id,
                    " ",
                    0,
                    nextActivityData.curTime!!
                )
            )
        } else {
            binding.headerView.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the header content with "Next: " plus the type, so a "Lesson" reads "Next: Lesson",
     * and binds its click; null hides the content.
     */
    private fun showNextActivity(nextActivityData: NextActivity?) {
        nextActivityData?.let { it ->
            binding.headerView.apply {
                contentLayout.visibility = View.VISIBLE
                subtitleView.text =
                    "Next: ${nextActivityData.type}"
                bindNextActivityClick(it)
            }
        } ?: run {
            binding.headerView.contentLayout.visibility = View.GONE
        }
    }

    /**
     * The count is reset so the two new arrivals can reach 2 again; practice reloads through the
     * shared model only when bundle is set, and feedback is requested again.
     */
    private fun retry() {
        loadCount = 0
        bundle?.let { sellingViewModel?.loadPractice(it) }
        requestFeedback()
    }

    /**
     * Shows only the no-network container, animates it and shows a toast; the throwable is not
     * read.
     */
    private fun onNetworkError(throwable: Throwable?) {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * throwable is unwrapped with !!, so callers must pass a non-null error. Shows only the error
     * container, shows a toast with the details from NetworkUtils, then logs an analytics event.
     */
    private fun onServerError(throwable: Throwable?) {
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_error_container))
        val message = NetworkUtils.getErrorDetails(requireContext(), throwable!!)
        Common.showErrorMessage(requireContext(), message)

        postServerError(throwable)
    }

    /**
     * The event holds the current screen name, the error details and the caller's location; HTTP
     * errors also carry an error code ("-1" when none is found) and the API ("" when none).
     */
    private fun postServerError(throwable: Throwable?) {
        val attributes = ErrorStateEventAttributes()

        val screen = Analytics.getCurrentScreenName()
        attributes.screen = screen
        attributes.errorMsg = NetworkUtils.getErrorDetails(context, throwable!!)
        // getFileLineNo reads a fixed stack depth, so calling it from a different nesting records
        // a different frame.
        attributes.fileLineNo = getFileLineNo()

        attributes.setConstantAttributes(requireContext())

        if (throwable is HttpException) {
            val e = throwable
            attributes.errorCode = ApiErrorUtils.getErrorCode(e)?.toString() ?: "-1"
            attributes.api = ApiErrorUtils.getApi(e) ?: ""
        }

        postErrorEvent(attributes, throwable)
    }

    /**
     * Counts the feedback arrival and records whether it had no data, the flag later passed to
     * getAnalysis.
     */
    private fun onFeedbackLoaded(feedbacks: Feedbacks) {
        loadCount++
        isFeedbackEmptyOnLoad = feedbacks.data == null

        loadWhenReady()
    }

    /**
     * Keeps the responses for later list and title lookups. When the bundle has both classId and
     * moduleId it also requests the analysis with the feedback-empty flag; otherwise it only
     * stores them.
     */
    private fun storeResponses(responses: CytaNoResponses) {
        this.responses = responses

        bundle?.let {
            it.classId?.also { classId ->
                it.moduleId?.also { moduleId ->
                    courseViewModel?.getAnalysis(
                        classId,
                        moduleId,
                        responses,
                        isFeedbackEmptyOnLoad
                    )
                }
            }
        }
    }

    // Runs once both the feedback and the analysis result have arrived.
    private fun loadWhenReady() {
        // Example: feedback arrives (count 1), then the analysis success (count 2), so the
        // responses are stored. A further arrival makes 3, and nothing runs again until retry or
        // onViewCreated resets the count; data that is not CytaNoResponses is ignored.
        if (loadCount == 2 && this::requestResultData.isInitialized) {
            (requestResultData.data).also {
                if (it is CytaNoResponses) {
                    storeResponses(it)
                }
            }
        }
    }

    /**
     * Builds a fresh adapter on each practice success and attaches it only when the item list
     * exists. For a section named "Free Demo" in any case, items are not submitted here;
     * setupSellingList or onSellingError fills that list later. A null sectionName counts as not
     * Free Demo.
     */
    private fun setupRecycler(response: CytaNoResponses) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        adapter = CytaNoAnalysisAdapter(
            requireContext(),
            courseViewModel!!,
            sellingViewModel,
            response,
            this
        )

        val list = response.cytaNoAnalysis?.itemsList

        if (list != null) {
            binding.recyclerView.adapter = adapter
            if (!bundle!!.sectionName.equals("Free Demo", true)) {
                adapter.submitList(list)
            }
        }

        with(activity) {
            if (this != null) {
                binding.recyclerView.addItemDecoration(DividerDecoration(this))
            }
        }
    }

    /**
     * Returns the class titles from the stored responses, or "" before any are stored;
     * onModuleClicked passes it as the course name for notes.
     */
    private fun getClassTitle(): String {
        var title = ""

        responses?.let {
            title = it.practiceInfoResponse.data.basicClassInfo.titles
        }

        return if (TextUtils.isEmpty(title)) "" else title
    }

    /**
     * Null questions are dropped; others are set on the shared view model's nextQuestion.
     */
    private fun publishQuestion(question: CytaNoQuestion?) {
        question?.let {
            sellingViewModel?.nextQuestion?.value = question
        }
    }

    /**
     * The host must be a CytaNoActivity, or the cast throws ClassCastException. Its module id
     * becomes the document id, with fixed practice type, collection and inner type; the fragment
     * watches for Feedbacks on resultLiveData and extraLiveData.
     */
    private fun requestFeedback() {
        val activity = activity as CytaNoActivity
        val moduleId = activity.getModuleId()

        val params = FeedbackRequestParams()
        params.docId = moduleId
        params.type = "practice"
        params.collection = "practice_entity"
        params.innerType = "practice"

        courseViewModel?.fetchFeedback(params)
    }

    private fun setFeedbackEmpty(feedbacks: Feedbacks) {
        isFeedbackEmpty = feedbacks.data == null
    }

    /**
     * Sends a clicked tag to the screen for that module kind, using the module bundle held by the
     * practice model. The four class-video tags all open the course video the same way. Notes,
     * test and quiz attempts open only for an active module and otherwise show the state screen.
     * Quiz analysis launches only when course id, module id and name are all non-null. Practice
     * defers to onCytaNoModuleClicked, and the enroll tag does nothing.
     */
    private fun onModuleClicked(tag: Any) {
        courseViewModel?.also {
            val modelTag = getClassTitle()

            when (tag) {
                CourseModuleContract.labels.premiumLiveClassTag -> {
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        it.selvoLiaLiveData.courseId!!,
                        it.selvoLiaLiveData.moduleId!!,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                CourseModuleContract.labels.liveClassTag -> {
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        it.selvoLiaLiveData.courseId!!,
                        it.selvoLiaLiveData.moduleId!!,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                CourseModuleContract.labels.doubtClassTag -> {
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        it.selvoLiaLiveData.courseId!!,
                        it.selvoLiaLiveData.moduleId!!,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                CourseModuleContract.labels.videoClassTag -> {
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        it.selvoLiaLiveData.courseId!!,
                        it.selvoLiaLiveData.moduleId!!,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                CourseModuleContract.labels.notesTag -> {
                    if (it.selvoLiaLiveData.isActive) {
                        IxbeVexNotesActivity.startNotesForEntity(
                            requireContext(),
                            entityId = it.selvoLiaLiveData.moduleId!!,
                            entityTitle = it.selvoLiaLiveData.moduleName!!,
                            courseName = modelTag,
                            productId = it.selvoLiaLiveData.courseId!!
                        )
                    } else {
                        ModuleStateHandlingActivity.launcher.launch(
                            requireContext(),
                            "Notes",
                            it.selvoLiaLiveData.moduleId!!,
                            it.selvoLiaLiveData.courseId!!,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
                CourseModuleContract.labels.testAnalysisTag -> {
                    TestAnalysis2Activity.launchFromIxbeVex(requireContext(), it.selvoLiaLiveData.moduleId!!)
                }
                CourseModuleContract.labels.testAttemptTag -> {
                    if (it.selvoLiaLiveData.isActive == true) {
                        it.selvoLiaLiveData.moduleId?.let { moduleId ->
                            TestAttemptActivityHelper.startTestAttempt(
                                context,
                                TestAttemptParams(
                                    testId = moduleId,
                                    courseId = it.selvoLiaLiveData.courseId ?: "",
                                    from = "Live Courses Notes"
                                )
                            )
                        }
                    } else {
                        ModuleStateHandlingActivity.launcher.launch(
                            requireContext(),
                            "Test",
                            it.selvoLiaLiveData.moduleId!!,
                            it.selvoLiaLiveData.courseId!!,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
                CourseModuleContract.labels.quizAnalysisTag -> {
                    it.selvoLiaLiveData.moduleName?.let { moduleName ->
                        val catsTestPromoStartParams = it.selvoLiaLiveData.courseId?.let { courseId ->
                            it.selvoLiaLiveData.moduleId?.let { moduleId ->
                                TestPromoStartParams(
                                    moduleId,
                                    -1,
                                    true,
                                    Date(),
                                    "QUIZ",
                                    courseId,
                                    moduleName
                                )
                            }
                        }
                        catsTestPromoStartParams?.let { params ->
                            TestPromotionActivity.launch(requireContext(), params)
                        }
                    }
                }
                CourseModuleContract.labels.quizAttemptTag -> {
                    if (it.selvoLiaLiveData.isActive == true) {
                        it.selvoLiaLiveData.moduleId?.let { moduleId ->
                            TestAttemptActivityHelper.startTestAttempt(
                                context,
                                TestAttemptParams(
                                    testId = moduleId,
                                    isQuiz = true,
                                    courseId = it.selvoLiaLiveData.courseId ?: "",
                                    from = "Quiz Analysis"
                                )
                            )
                        }
                    } else {
                        ModuleStateHandlingActivity.launcher.launch(
                            requireContext(),
                            "Quiz",
                            it.selvoLiaLiveData.moduleId!!,
                            it.selvoLiaLiveData.courseId!!,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
                CourseModuleContract.labels.practiceTag -> {
                    onCytaNoModuleClicked(it.selvoLiaLiveData)
                }
                CourseModuleContract.labels.enrollCourseTag -> {
                }
            }
        }

        // The host finishes after every click, including the enroll tag, unmatched tags and a null
        // courseViewModel.
        activity?.finish()
    }

    /**
     * Type matching varies: the three video types and "Lesson" ignore case, "Notes" must match
     * exactly, and "Assignment" only has to appear, with that case, anywhere in the type. Every
     * branch except Assignment finishes the host before launching; finish only schedules
     * destruction, so requireContext still works for the launch.
     */
    private fun onNextActivityClick(nextActivityData: NextActivity) {
        when {
            nextActivityData.type.equals("Live Class", true) ||
                nextActivityData.type.equals("Video", true) ||
                nextActivityData.type.equals("Doubt Class", true)
            -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    bundle!!.classId!!,
                    nextActivityData.id,
                    true,
                    bundle!!.instanceFrom,
                    " ",
                    bundle!!.sectionId!!,
                    bundle!!.courseName!!,
                    bundle!!.sectionName
                )
            }
            nextActivityData.type == "Notes" -> {
                openNotes(nextActivityData)
            }
            nextActivityData.type.equals("Lesson", true) -> {
                requireActivity().finish()
                LessonsExploreActivity.launchCourse(
                    requireContext(),
                    bundle!!.classId,
                    nextActivityData.id
                )
            }
            nextActivityData.type.contains("Assignment") -> {
                // extraDays defaults to 0 here, so formatDeadline's null result for missing extra
                // days cannot come from this call; a null deadline gives "".
                val strDeadline = formatDeadline(nextActivityData.deadline, nextActivityData.extraDays ?: 0)

                if (strDeadline != null) {
                    // isActive is true once availableFrom has passed, and isFinallyExpired once
                    // the bare deadline has passed. isExpired is true when daysCeil between the
                    // deadline plus extraDays and now is zero or less.
                    AssignmentModuleActivity.start(
                        requireContext(),
                        nextActivityData.name,
                        deadLineDate = nextActivityData.deadline,
                        courseId = bundle?.classId,
                        moduleId = nextActivityData.id,
                        isActive = isAvailableFromPast(nextActivityData.availableFrom),
                        isFinallyExpired = isDeadlinePassed(nextActivityData.deadline),
                        isExpired = DateUtil.companion.addDays(LibsCommon.parseServerTime(
                            nextActivityData.deadline),
                            nextActivityData.extraDays ?: 0
                        )?.let { date ->
                            DateUtil.companion.daysCeil(date, DateUtil.companion.now())
                        }!! <= 0,
                        date = strDeadline,
                        assignmentStatus = "incomplete"
                    )
                }
            }
            else -> {
                // Any other type goes to the state screen with the bundle's section data, all
                // unwrapped with !! except instanceFrom.
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    nextActivityData.type,
                    nextActivityData.id,
                    bundle!!.classId!!,
                    bundle!!.instanceFrom,
                    bundle!!.sectionName!!,
                    bundle!!.sectionId!!,
                    bundle!!.courseName!!
                )
            }
        }
    }

    /**
     * Notes open in full only when isAvailableNow accepts curTime and availableFrom; otherwise the
     * state screen is shown. The "Free Demo" check here is case-sensitive, and the notes count as
     * enrolled exactly when the section is not the demo.
     */
    private fun openNotes(nextActivityData: NextActivity?) {
        val moduleId = nextActivityData!!.id

        if (SelvoLiaUtil.Companion.isAvailableNow(nextActivityData.curTime, nextActivityData.availableFrom, false)) {
            val isFree = bundle!!.sectionName == "Free Demo"
            val isPurchased = !isFree
            requireActivity().finish()
            IxbeVexNotesActivity.startNotesFull(
                requireContext(),
                entityId = moduleId,
                entityTitle = nextActivityData.name,
                courseName = bundle!!.courseName!!,
                isPaidCourse = true,
                isEnrolledCourse = isPurchased,
                progress = null,
                sectionId = bundle!!.sectionId!!,
                isDemo = isFree,
                courseId = bundle!!.classId ?: ""
            )
        } else {
            requireActivity().finish()
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                nextActivityData.type,
                nextActivityData.id,
                bundle!!.classId!!,
                bundle!!.instanceFrom,
                bundle!!.sectionName,
                bundle!!.sectionId,
                bundle!!.courseName
            )
        }
    }

    /**
     * Receives an integer through TestAnalysisHelper.IntListener and opens the feedback sheet with
     * it as the rating.
     */
    override fun onValueChanged(value: Int) {
        setFeedbackSheet(value)
    }

    /**
     * Opens the feedback bottom sheet with the rating and this module's extras under the
     * "feedback_sheet" tag in the parent fragment manager.
     */
    private fun setFeedbackSheet(value: Int) {
        val params = BrisaZoBottomSheetExtras()
        params.rating = value
        params.brisaZoExtras = buildFeedbackExtras()

        val bottomSheet = BrisaZoBottomSheetDialogFragment.newInstance(params)

        bottomSheet.show(
            parentFragmentManager,
            "feedback_sheet"
        )
    }

    /**
     * Formats a stack frame as simple class name, method and line, for example "Foo.bar():42"; the
     * simple name is the text after the last dot of the class name.
     */
    private fun getFileLineNo(): String {
        return Thread.currentThread().stackTrace[2].className.substring(
            Thread.currentThread().stackTrace[2].className.lastIndexOf(".") + 1
        ) + "." +
            Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * Negative time left means availableFrom is already past; a null time counts as not available.
     */
    private fun isAvailableFromPast(availableFrom: String?): Boolean {
        return if (availableFrom != null) {
            LibsCommon.getTimeLeftFromCurrentTimeInMillis(availableFrom).toLong() < 0
        } else {
            false
        }
    }

    /**
     * Negative time left means the deadline has passed; a null deadline never counts as passed.
     */
    private fun isDeadlinePassed(deadline: String?): Boolean {
        return if (deadline != null) {
            LibsCommon.getTimeLeftFromCurrentTimeInMillis(deadline).toLong() < 0
        } else {
            false
        }
    }

    /**
     * Three outcomes: a null date gives "", a date with extraDays gives the parsed date moved
     * forward that many days and fully formatted, and null extraDays gives null. Example: a
     * deadline with extraDays 2 is shown as the time two days later.
     */
    private fun formatDeadline(date: String?, extraDays: Int?): String? {
        return if (date == null) {
            ""
        } else if (extraDays != null) {
            DateUtil.companion.formatDateTimeFull(
                DateUtil.companion.addDays(
                    LibsCommon.parseServerTime(
                        date
                    ),
                    extraDays
                )
            )
        } else null
    }

    /**
     * Created lazily by viewModels on first access and scoped to this fragment.
     */
    private val velviRaViewModel: VelviRaViewModel by viewModels()

    /**
     * Builds a copy of the stored analysis items with the selling response as the last entry,
     * leaving the stored list unchanged; it does nothing while responses or its items are null.
     */
    private fun setupSellingList(velviRaResponse: VelviRaResponse) {
        var itemList = responses?.cytaNoAnalysis?.itemsList?.toMutableList()
        itemList?.add(velviRaResponse)

        itemList?.let {
            adapter.submitList(it)
        }
    }

    /**
     * Describes this module to the feedback sheet: the host's module id as document id, fixed
     * practice collection, inner type and screen, classId or "" as entity name, and, when module
     * details exist, the practice type and module name as heading.
     */
    private fun buildFeedbackExtras(): BrisaZoExtras {
        val extras = BrisaZoExtras()

        val activity = activity as CytaNoActivity
        val moduleId = activity.getModuleId()

        extras.docId = moduleId
        extras.collection = "practice_entity"
        extras.innerType = "practice"
        extras.screen = "CytaNo"
        extras.entityName = bundle!!.classId ?: ""

        responses?.let { responses ->
            responses.practiceInfoResponse?.let {
                it.data?.module?.let { module ->
                    extras.type = "practice"
                    extras.dialogHeading = module.name
                }
            }
        }

        return extras
    }

    private fun onLiveNextActivity(nextActivity: com.dornerio.tbapp.model.ixbeVex.model.NextActivity?) {
    }

    /**
     * Loading and null results are ignored, and an error hides the header content. On success the
     * section header is shown when both section id and name exist; its bottom area opens the
     * schedule dialog, which unwraps moduleId, classId, sectionId, courseName and sectionName with
     * !!.
     */
    private fun onSectionResult(result: RequestResult<*>?) {
        val success = when (result) {
            is RequestResult.Success<*> -> {
                result
            }
            is RequestResult.Error<*> -> {
                binding.headerView.contentLayout.visibility = View.GONE
                return
            }
            else -> return
        }

        if (bundle!!.sectionId != null && bundle!!.sectionName != null) {
            binding.headerView.root.visibility = View.VISIBLE
            binding.headerView.titleView.text = bundle!!.sectionName
            binding.headerView.bottomLayout.setOnClickListener {
                val fragment: BaseBottomSheetDialogFragment? = NextActivitiesScheduleDialogFragment.newInstance(
                    bundle!!.moduleId!!,
                    bundle!!.classId!!,
                    bundle!!.instanceFrom ?: "",
                    bundle!!.sectionId!!,
                    bundle!!.courseName!!,
                    bundle!!.courseName!!,
                    bundle!!.sectionName!!,
                    false
                )
                val manager: FragmentManager? = fragmentManager
                if (manager != null && fragment != null) {
                    fragment.show(manager, "NEXTFragment")
                }
            }
        }

        if (success.data is CourseModuleDetailsData) {
            val response = success.data as CourseModuleDetailsData
            var nextScheduledActivity: NextActivity? = null

            // "from_day_view" selects nextScheduledActivity; a null, empty or any other
            // instanceFrom selects nextActivity.
            if (bundle?.instanceFrom == null) {
                nextScheduledActivity = response.nextActivity
            } else
                if (!TextUtils.isEmpty(bundle?.instanceFrom)) {
                    if (bundle?.instanceFrom == "from_day_view") {
                        nextScheduledActivity = response.nextScheduledActivity
                    } else {
                        nextScheduledActivity = response.nextActivity
                    }
                } else {
                    nextScheduledActivity = response.nextActivity
                }

            // A Free Demo section in any case ignores that choice and fetches the next activity by
            // entity plus the selling response, both only when moduleId and classId exist. Other
            // sections show the chosen activity unless it is null or its type is empty.
            if (bundle!!.sectionName.equals("Free Demo", true)) {
                bundle!!.moduleId?.let { moduleId ->
                    bundle!!.classId?.let { classId ->
                        nextActivityViewModel?.getNextActivityAccordingToEntity(moduleId, classId)
                        velviRaViewModel.getVelviRaResponse(classId)
                    }
                }
            } else {
                if (nextScheduledActivity != null && nextScheduledActivity.type != "") {
                    showNextActivity(nextScheduledActivity)
                } else {
                    binding.headerView.contentLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only success and error are handled; loading and null leave the list unchanged.
     */
    private fun onSellingResult(result: RequestResult<*>?) {
        when (result) {
            is RequestResult.Success<*> -> {
                onSellingSuccess(result)
            }
            is RequestResult.Error<*> -> {
                onSellingError(result)
            }
            else -> {}
        }
    }

    /**
     * Data that is not a VelviRaResponse is ignored; otherwise the response is kept and added to
     * the list.
     */
    private fun onSellingSuccess(result: RequestResult.Success<*>) {
        val data = result.data

        if (data is VelviRaResponse) {
            velviRaResponse = data
            setupSellingList(data)
        }
    }

    // Shows the analysis items again without the selling card.
    private fun onSellingError(error: RequestResult.Error<*>) {
        val itemList = responses?.cytaNoAnalysis?.itemsList?.toMutableList()

        itemList?.let {
            adapter.submitList(it)
        }
    }

    /**
     * The click uses the NextActivity captured when the header was shown; a later showNextActivity
     * replaces it.
     */
    private fun bindNextActivityClick(nextActivityData: NextActivity) {
        binding.headerView.contentLayout.setOnClickListener {
            onNextActivityClick(nextActivityData)
        }
    }

    /**
     * Shows a long toast and finishes the host activity.
     */
    private fun finishWithInvalidId() {
        Common.showLongToast(
            requireContext(),
            "Invalid course practice id"
        )

        requireActivity().finish()
    }

    /**
     * A JSON object with every key set to 1 and availableFrom nested under entity, passed as the
     * field argument of getEntitiyDetails.
     */
    private fun buildFeedbackFields(): String {
        return "{\"nextActivity\":1,\"sectionInfo\":1,\"entity\":{\"availableFrom\":1},\"nextScheduled\":1}"
    }

    companion object {

        /**
         * The bundle is unwrapped with !!, so null throws; it must hold the CytaNoNewBundle under
         * CytaNoFragment.getBundleKey, or readBundleArguments finishes the host.
         */
        fun newInstance(bundle: Bundle?): CytaNoAnalysisFragment {
            return CytaNoAnalysisFragment().apply {
                arguments = bundle!!
            }
        }
    }
}

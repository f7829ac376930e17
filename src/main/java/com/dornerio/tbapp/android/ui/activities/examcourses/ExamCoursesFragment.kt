/*
 * Shows the course list for one exam: it reads the exam id and course type from its arguments,
 * loads courses through a view model, and renders the result in a RecyclerView under a toolbar
 * title. Each resume triggers a reload, and the view model's LiveData pushes Loading, Success or
 * Error results into handleResult, which toggles the list, the progress bar and two empty-state
 * containers. On success the list is scrolled to the section title matching the requested course
 * type. Server errors are also reported as analytics events, while offline errors only show a
 * message.
 */
package com.dornerio.tbapp.android.ui.activities.examcourses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ToolbarListBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import courses.ExamCourseItemDecorator
import com.dornerio.tbapp.android.ui.activities.exam.fragments.courses.ExamCoursesAdapter
import com.dornerio.tbapp.android.ui.activities.exam.fragments.courses.ExamCoursesViewModel
import com.dornerio.tbapp.android.ui.activities.exam.fragments.courses.ExamCoursesViewModelFactory
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.exam.ExamCoursesResponse
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ExamCoursesRepo
import com.dornerio.tbapp.ui.R.id as UiIds
import retrofit2.HttpException as ApiException

class ExamCoursesFragment : BaseFragment() {

    companion object {
        fun newInstance(bundle: Bundle): ExamCoursesFragment {
            val fragment = ExamCoursesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created lazily on first access, using a factory that pairs a new ExamCoursesRepo with this
     * fragment.
     */
    private val viewModel: ExamCoursesViewModel by viewModels { createViewModelFactory(this) }
    lateinit var examId: String
    lateinit var courseType: String
    private lateinit var binding: ToolbarListBinding
    private lateinit var linearLayoutManager: SmoothScrollLayoutManager
    private lateinit var adapter: ExamCoursesAdapter
    private lateinit var examCourseItemDecorator: ExamCourseItemDecorator
    /**
     * Holds the last successful response.
     */
    private var examCoursesResponse: ExamCoursesResponse? = null
    private lateinit var items: List<Any>
    /**
     * Index of the section title to scroll to; stays 0 when no title matches the course type.
     */
    private var scrollPosition = 0

    /**
     * Rewrites courseType from its argument key to the visible section title, then keeps the index
     * of the last TitleItem whose text equals it. For example, with items [title "Enrolled
     * Courses", course, course, title "Full Length Courses"] and courseType "fullLengthCourses",
     * the key becomes "Full Length Courses" and scrollPosition becomes 3. On a later call
     * courseType already holds the title, so the key mapping is skipped but the title comparison
     * still matches.
     */
    private fun scrollToCourseType() {
        // Map the course type key to the section title shown in the list
        if (courseType == "fullLengthCourses") courseType = "Full Length Courses"
        else if (courseType ==  "enrolledCourses") courseType = "Enrolled Courses"
        else if (courseType == "subjectMasteryCourse") courseType = "Subject Mastery Courses"
        for ((index, item) in items.withIndex()) {
            if(item is TitleItem){
                if(item.getTitleString(requireContext()) == courseType) {
                    scrollPosition = index
                }
            }
        }

    }

    private fun createViewModelFactory(fragment: Fragment): ExamCoursesViewModelFactory {
        val examCoursesRepo = ExamCoursesRepo()
        return ExamCoursesViewModelFactory(examCoursesRepo, fragment)
    }

    private fun setupBackButton() {
        view?.findViewById<ImageView>(UiIds.back_arrow_iv)?.setOnClickListener {  activity?.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_courses_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * A missing argument becomes the text "null" through toString rather than a null value, which
     * satisfies the lateinit String fields.
     */
    private fun readArguments() {
        arguments?.apply {
            examId = getString("exam_id").toString()
            courseType = getString("course_type").toString()
        }
    }

    private fun observeResults() {
        // Bound to the view lifecycle, so results are delivered only while the view is started and
        // stop once it is destroyed.
        viewModel.getExamCoursesData().observe(viewLifecycleOwner, Observer {
            handleResult(it)
        })
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> showError(result)
        }
    }

    // Reports the caller's class, method and line from the current stack trace
    private fun getFileLineNo(): String {
        val fullClassName: String = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        val methodName: String = Thread.currentThread().stackTrace[2].methodName
        val line: Int = Thread.currentThread().stackTrace[2].lineNumber
        return "$className.$methodName():$line"
    }

    private fun showError(result: RequestResult.Error<Any>) {
        val e = result.error
        // Being online at the time of the error selects the server-error screen; being offline
        // selects the no-network screen.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    private fun hideLoading() {
        binding.itemsRecycler.visibility = View.VISIBLE
        view?.apply {
            findViewById<View>(UiIds.progress_bar_container).visibility =
                View.GONE
            findViewById<View>(UiIds.empty_state_no_network_container).visibility =
                View.GONE
            findViewById<View>(UiIds.empty_state_error_container).visibility = View.GONE
        }
    }

    /**
     * Arguments must be read before onResume calls fetchExamCourses, which needs examId. The
     * observer is attached before initRV, but LiveData delivers nothing until the view lifecycle
     * is started, so the adapter exists by the time handleSuccess runs.
     */
    private fun init() {
        readArguments()
        observeResults()
        initRV()
        setupBackButton()
        initNetworkContainer()
    }

    /**
     * Each empty-state container holds its own view with the retry id, so the lookup is scoped to
     * each container in turn to reach both buttons.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
                retry()
            }
    }

    private fun initRV() {
        linearLayoutManager =
            SmoothScrollLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ExamCoursesAdapter(requireContext(), "Exam Courses")
        examCourseItemDecorator = ExamCourseItemDecorator(requireContext())
        binding.itemsRecycler.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(examCourseItemDecorator)
            adapter = this@ExamCoursesFragment.adapter
        }
    }

    /**
     * Data that is not an ExamCoursesResponse is ignored, leaving the loading state shown.
     */
    private fun handleSuccess(result: RequestResult.Success<Any>) {
        val res = result.data
        if (res is ExamCoursesResponse) {
            examCoursesResponse = res
            bindResponse(res)
            hideLoading()
            val list: ArrayList<Any> =
                res.items as ArrayList<Any>
            showItems(list)
        }
    }

    private fun bindTitle(response: ExamCoursesResponse) {
        val title: String = response.examDetailsResponse.examData.details.title
        view?.apply {
            findViewById<TextView>(UiIds.title_tv)?.text = title
        }
    }

    /**
     * Uses scrollPosition as set by scrollToCourseType for the current items.
     */
    private fun restoreScrollPosition() {
        (binding.itemsRecycler.layoutManager as SmoothScrollLayoutManager).smoothScrollToPosition(
            binding.itemsRecycler,
            null,
            scrollPosition
        )
    }

    /**
     * The index is computed before the list is submitted, and the scroll is posted to the
     * RecyclerView so that it runs on a later main-thread pass after the adapter has received the
     * list.
     */
    private fun showItems(list: ArrayList<Any>) {
        items = list
        scrollToCourseType()
        adapter.submitList(items)
        binding.itemsRecycler.post(Runnable {
            restoreScrollPosition()
        })
    }

    private fun fetchExamCourses() {
        viewModel.loadExamCourses(examId)
    }

    /**
     * Runs on every resume, so returning to this screen reloads the courses and passes through the
     * loading state again.
     */
    override fun onResume() {
        super.onResume()
        fetchExamCourses()
    }

    private fun retry() {
        fetchExamCourses()
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        // The container is made visible first and then animated in.
        AnimUtils.animateIn(view?.findViewById(UiIds.empty_state_no_network_container))
        val error = getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        Common.showErrorMessage(requireContext(), error)
    }

    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiIds.empty_state_error_container))

        // The error text comes from NetworkUtils for the given throwable and is shown to the user
        // before the analytics event is posted.
        val error = NetworkUtils.instance.getErrorDetails(requireContext(), e)
        Common.showErrorMessage(requireContext(), error)
        postServerError(e)
    }

    /**
     * Gathers the screen name, error text and calling location into an event. For HTTP exceptions,
     * a missing code is recorded as -1 and a missing API path as an empty string; other throwables
     * leave those two attributes unset.
     */
    private fun postServerError(throwable: Throwable) {
        val errorEventAttributes = ErrorStateEventAttributes()
        errorEventAttributes.screen = Analytics.getCurrentScreenName()
        errorEventAttributes.errorMsg =
            NetworkUtils.instance.getErrorDetails(context, throwable)
        errorEventAttributes.fileLineNo = getFileLineNo()
        errorEventAttributes.setConstantAttributes(requireContext())
        if (throwable is ApiException) {
            val errorCode: Int? = ApiErrorUtils.getErrorCode(throwable)
            errorEventAttributes.errorCode = errorCode ?: -1
            val api: String? = ApiErrorUtils.getApi(throwable)
            errorEventAttributes.api = api ?: ""
        }
        postErrorEvent(errorEventAttributes, throwable)
    }

    private fun bindResponse(response: ExamCoursesResponse) {
        bindTitle(response)
    }

    /**
     * Hides the list and both empty states so that only the progress bar shows; hideLoading
     * reverses this.
     */
    private fun showLoading() {
        binding.itemsRecycler.visibility = View.GONE
        view?.apply {
            findViewById<View>(UiIds.progress_bar_container).visibility = View.VISIBLE
            findViewById<View>(UiIds.empty_state_no_network_container).visibility = View.GONE
            findViewById<View>(UiIds.empty_state_error_container).visibility = View.GONE
        }
    }

    private fun onLoading() {
        showLoading()
    }

}

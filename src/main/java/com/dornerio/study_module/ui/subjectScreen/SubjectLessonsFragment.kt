/*
 * Shows a subject's lessons in a list: on view creation it reads a SubjectLessonsBundle from the
 * arguments, asks SubjectTabViewModel to load landing data for that subject, and observes the view
 * model's LiveData. Each RequestResult switches the screen between the shimmer/progress loading
 * state, the adapter's list, and the no-network or server-error panels, and server errors are also
 * sent as analytics events. While started, the fragment is registered on the default EventBus and
 * reloads when a lesson-explore close event arrives. The arguments must be read and the view model
 * created before any fetch or observe.
 */
package com.dornerio.study_module.ui.subjectScreen

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LessonListBindingBase
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import retrofit2.HttpException
import app.repo.galvevan.SubjectRepository
import app.galvevan.adapter.LandingScreenAdapter
import app.galvevan.adapter.PracticeItemDecoration
import viewmodel.ViewModelFactory
import com.dornerio.study_module.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.models.galveVan.bundle.SubjectLessonsBundle
import com.dornerio.tbapp.models.galveVan.request.ChapterRequest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus
import studysubject.SubjectTabViewModel

class SubjectLessonsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every view helper below reads it, so none may run before the view
     * is inflated.
     */
    private lateinit var binding: LessonListBindingBase
    /**
     * Created in initViewModel, which must run before fetchLessons and observeLessons.
     */
    lateinit var viewModel: SubjectTabViewModel
    /**
     * Stays null until setupAdapter runs, which is why showLessons calls submitList through a safe
     * call.
     */
    private var adapter: LandingScreenAdapter? = null
    /**
     * Null when the arguments carry no page bundle.
     */
    private var subjectId: String ?= ""
    /**
     * Passed to the load request as the exam name, with null sent as an empty string.
     */
    private var examName: String ?= ""

    /**
     * Reads the parcelable stored under the "pageBundle" key, using the class-typed getter on API
     * 33 and later and the older untyped one below that.
     */
    private fun loadArguments() {
        val pageBundle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("pageBundle", SubjectLessonsBundle::class.java)
            } else {
                arguments?.getParcelable<SubjectLessonsBundle>("pageBundle")
            }
        // A missing bundle leaves subjectId null, so fetchLessons sends no request
        subjectId = pageBundle?.subjectId?.toString()
        // Unlike subjectId, this never ends up null, because toString on a null value gives the
        // text "null".
        examName = pageBundle?.examName.toString()
    }

    /**
     * The shimmer animation runs only while the shimmer view is visible and is stopped whenever it
     * is hidden.
     */
    private fun setShimmerVisible(set: Boolean) {
        if (set) {
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.startShimmer()
        } else {
            binding.shimmerView.visibility = View.GONE
            binding.shimmerView.stopShimmer()
        }
    }

    private fun setupAdapter() {
        // A fresh adapter is attached each time the view is created, so a list shown before a view
        // is recreated is not kept.
        adapter = LandingScreenAdapter(requireContext(), parentFragmentManager, null, requireActivity())
        binding.recyclerView.adapter = adapter
    }

    private fun fetchLessons() {
        // loadArguments leaves subjectId null for a missing bundle, which is skipped here.
        val id = subjectId
        if (id != null) {
            val chapterRequest = ChapterRequest(id)
            // The view model publishes the Loading, Success or Error states of this request on
            // landingScreenLiveData.
            viewModel.loadLandingScreenData(chapterRequest, examName.orEmpty())
        }
    }

    private fun observeLessons() {
        // Uses the view's lifecycle, so observation ends when the view is destroyed. LiveData then
        // delivers the latest value to the new observer, even though fetchLessons ran before this
        // call in onViewCreated.
        viewModel.landingScreenLiveData.observe(viewLifecycleOwner) { pageData ->
            Log.d(TAG, "pageData: $pageData")

            // Null values are logged and then ignored, leaving the screen as it is.
            handleResult(pageData ?: return@observe)
        }
    }

    private fun handleResult(pageData: RequestResult<out Any>) {
        when (pageData) {
            is RequestResult.Success -> showLessons((pageData).data as List<Any>)
            is RequestResult.Loading -> showLoading()
            is RequestResult.Error -> (pageData).handleError()
        }
    }

    /**
     * Whether the device is online at the moment of failure decides which panel is shown: server
     * error when online, no network otherwise.
     */
    private fun RequestResult.Error<out Any>.handleError() {
        val throwable = this.throwable

        setShimmerVisible(false)

        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Returns the screen to its content state by hiding every loading and error panel and showing
     * the list.
     */
    fun hideLoading() {
        binding.networkStatesView.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        setShimmerVisible(false)
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showLessons(lessons: List<Any>) {
        hideLoading()
        adapter?.submitList(lessons)
    }

    fun initViewModel() {
        // The factory lambda builds a view model only when this fragment has none stored, so an
        // existing instance and its data are reused.
        viewModel = ViewModelProvider(this, ViewModelFactory(SubjectTabViewModel::class) {
            SubjectTabViewModel(SubjectRepository(resources))
        })
            .get(SubjectTabViewModel::class.java)
    }

    fun initViews() {
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        (binding.recyclerView).apply {
            this.layoutManager = layoutManager
            addItemDecoration(PracticeItemDecoration(requireContext()))
            // Turning off the item animator stops the list from animating its items when a new
            // list is submitted.
            this.itemAnimator = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.subject_lessons_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are loaded first because fetchLessons needs subjectId and examName.
        loadArguments()
        initViewModel()
        fetchLessons()
        initViews()
        setupAdapter()
        observeLessons()
    }

    fun onNetworkError(throwable: Throwable) {
        binding.networkStatesView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        // Only the no-network panel is animated in; the others were set directly above.
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(ResourceR.string.network_not_found))
    }

    fun onServerError(throwable: Throwable) {
        binding.networkStatesView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        val message = NetworkUtils.getServerErrorMessage(requireContext(), throwable)
        ErrorUtils.showErrorMessage(requireContext(), message)

        // Unlike onNetworkError, this also records an analytics error event.
        postServerError(throwable)
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so a close event posted while the
        // fragment is stopped does not trigger a reload.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The EventBus reaches this method through its name, which asks for delivery on the main
     * thread. A lesson-explore close event reloads the lessons.
     */
    fun onEventMainThread(closeEvent: EventLessonExplore.OnClose) {
        retry()
    }

    fun retry() {
        fetchLessons()
    }

    fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        val currentScreenName = Analytics.getCurrentScreenName()
        errorStateEventAttributes.screen = currentScreenName
        errorStateEventAttributes.errorMsg = NetworkUtils.getServerErrorMessage(context, throwable)
        // The recorded location is taken from the call stack, so its result depends on this being
        // a direct call from this method.
        val fileLineNo = getFileLineNo()
        errorStateEventAttributes.fileLineNo = fileLineNo
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Only HTTP errors get an error code and API; other errors keep the attribute defaults.
        if (throwable is HttpException) {
            // -1 and an empty api mark values ApiErrorUtils could not extract. Non-HttpException
            // errors keep the attribute defaults.
            errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1).toString()
            errorStateEventAttributes.api = ApiErrorUtils.getApi(throwable) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, throwable)
    }

    // Caller's class, method and line number, read from the current stack trace
    fun getFileLineNo(): String {
        // Frame 0 is getStackTrace and frame 1 is this method, so frame 2 is the method that
        // called this one. The substring drops everything up to the first dot, so
        // "com.dornerio.study_module.ui.subjectScreen.SubjectLessonsFragment" becomes
        // "testbook.study_module.ui.subjectScreen.SubjectLessonsFragment". Moving this call into a
        // helper would change which frame is reported.
        return Thread.currentThread().stackTrace[2].className.substring(
            Thread.currentThread().stackTrace[2].className.indexOf(
                "."
            ) + 1
        ) + "." + Thread.currentThread().stackTrace[2].methodName +
                "():" + Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * Hides the list and shows the shimmer and progress panel, clearing any error panel from an
     * earlier failure.
     */
    fun showLoading() {
        binding.recyclerView.visibility = View.GONE
        binding.networkStatesView.visibility = View.VISIBLE
        setShimmerVisible(true)
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
    }

    companion object {
        private val TAG: String = SubjectLessonsFragment::class.java.simpleName

        /**
         * The bundle should hold a SubjectLessonsBundle under "pageBundle". Without one, no
         * lessons are requested.
         */
        fun newInstance(data: Bundle?) = SubjectLessonsFragment().apply {
            arguments = data
        }
    }
}

/*
 * Loads a subject's DrariRo items into a vertical RecyclerView through SubjectTabViewModel, which
 * is backed by a SubjectRepository. onViewCreated reads the "pageBundle" parcelable and builds the
 * view model, then sends a ChapterRequest, sets up the list and starts observing. Each
 * RequestResult from drariRoLiveData switches the screen between the loading shimmer, the list,
 * and a network or server error panel. Server errors are also posted as analytics events. While
 * started, the fragment stays on the default EventBus, and an EventLessonExplore.OnClose event
 * sends the same request again.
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
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.study_module.ui.onBoardScreen.DrariRoOnBoardingDialogFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.models.galveVan.bundle.SubjectLessonsBundle
import com.dornerio.tbapp.models.galveVan.request.ChapterRequest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import de.greenrobot.event.EventBus
import app.galvevan.adapter.LandingScreenAdapter
import app.galvevan.adapter.PracticeItemDecoration
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.binding.LessonListAltBindingBase
import app.repo.galvevan.SubjectRepository
import studysubject.SubjectTabViewModel
import viewmodel.ViewModelInitializer
import retrofit2.HttpException

class SubjectDrariRoFragment : BaseFragment() {
    private lateinit var viewModel: SubjectTabViewModel
    private var adapter: LandingScreenAdapter? = null
    private lateinit var binding: LessonListAltBindingBase
    /**
     * Passed unchanged into ChapterRequest; null when the bundle is missing.
     */
    private var singleScreen: Int? = null

    /**
     * The empty default never reaches a request, because readBundleArguments overwrites it before
     * fetchDrariRo runs.
     */
    private var subjectId: String? = ""
    private var examName = ""

    /**
     * Read bundle arguments here
     */
    private fun readBundleArguments() {
        // From TIRAMISU on, the class-typed overload is used; older releases fall back to the
        // untyped, deprecated getParcelable.
        val pageData: SubjectLessonsBundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                    "pageBundle",
                    SubjectLessonsBundle::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("pageBundle")
        }

        // A missing bundle or id leaves subjectId null, so the let in fetchDrariRo sends no
        // request.
        subjectId = pageData?.subjectId?.toString()
        // Kotlin's toString on a null receiver gives the text "null", so a missing bundle or exam
        // name yields "null" here rather than "".
        examName = pageData?.examName.toString()
        singleScreen = pageData?.singleScreen
    }

    /**
     * Starting and stopping the shimmer along with its visibility keeps the animation from running
     * while the view is hidden.
     */
    private fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            binding.apply {
                shimmerView.visibility = View.VISIBLE
                shimmerView.startShimmer()
            }
        } else {
            binding.apply {
                shimmerView.visibility = View.GONE
                shimmerView.stopShimmer()
            }
        }
    }

    /**
     * The adapter is attached after the request has been sent. LiveData hands its latest value to
     * an observer when it subscribes, so a result that arrives first still reaches submitList.
     */
    private fun initAdapter() {
        adapter = LandingScreenAdapter(
                requireContext(),
                parentFragmentManager,
                null,
                requireActivity()
        )
        binding.recyclerView.adapter = adapter
    }

    private fun fetchDrariRo() {
        // Each call builds a fresh request from the current fields, so retry repeats exactly the
        // first load.
        subjectId?.let {
            val req = ChapterRequest(
                    subjectId = it,
                    singleScreen = singleScreen
            )
            viewModel.loadDrariRoData(req, examName)
        }
    }

    private fun observeViewModel() {
        // Bound to the view's lifecycle, so no updates touch binding after the view is destroyed;
        // null values are dropped.
        viewModel.drariRoLiveData.observe(viewLifecycleOwner) {
            Log.d(javaClass.simpleName, "drariRoScreenData: $it")
            handleResult(it ?: return@observe)
        }

        viewModel.bannerVisibleLiveData.observe(viewLifecycleOwner) {
            // A null value counts as false. Each true value opens the onboarding dialog again.
            showOnboarding(it == true)
        }
    }

    private fun handleError(it: RequestResult.Error<Any>) {
        // Destructuring takes the first component of the Error, the Throwable that is passed on to
        // the error handlers.
        val (e) = it
        setShimmerVisible(false)
        // The connectivity check picks the panel: online failures count as server errors and are
        // reported, offline ones only show the no-network state.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    private fun showNotes(notesData: List<Any>) {
        hideLoading()
        adapter?.submitList(notesData)
    }

    /**
     * Success data is cast without a check, so a Success whose payload is not a List throws
     * ClassCastException here.
     */
    private fun handleResult(it: RequestResult<Any>) {
        when (it) {
            is RequestResult.Success -> showNotes(it.data as List<Any>)
            is RequestResult.Loading -> showLoading()
            is RequestResult.Error -> handleError(it)
        }
    }

    /**
     * Clears every state container as well as the shimmer, so whatever state came before, only the
     * list remains visible.
     */
    private fun hideLoading() {
        binding.networkStatesView.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE

        setShimmerVisible(false)
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // The factory lambda runs only when this fragment has no SubjectTabViewModel stored yet.
        // Otherwise the existing instance and its LiveData are returned.
        viewModel = ViewModelProvider(this, ViewModelInitializer(SubjectTabViewModel::class) {
            SubjectTabViewModel(
                    SubjectRepository(
                            resources
                    )
            )
        })[SubjectTabViewModel::class.java]
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(PracticeItemDecoration(requireContext()))
        // With no item animator, submitList updates redraw rows in place without change
        // animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and used by every other method, so none of them may run
        // before onCreateView.
        binding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.study_module.R.layout.subject_study_notes_fragment,
                container,
                false
        )
        return binding.root
    }

    private fun onNetworkError(e: Throwable) {
        // The shared state view stays visible, while only the no-network child is shown and the
        // error and progress children are hidden.
        binding.networkStatesView.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE

        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById(R.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    private fun onServerError(e: Throwable) {
        binding.networkStatesView.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE

        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById(R.id.empty_state_error_container))

        // The same detail text is worked out again in postServerError for the analytics
        // attributes.
        val errorMessage =
                NetworkUtils.instance.getErrorDetails(
                        requireContext(),
                        e
                )
        ErrorUtils.showErrorMessage(requireContext(), errorMessage)
        postServerError(e)
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits OnClose deliveries to the started
        // state. An event posted while stopped does not trigger a reload.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun retry() {
        fetchDrariRo()
    }

    /**
     * Under the greenrobot EventBus naming convention, the onEventMainThread prefix delivers this
     * event on the main thread, so UI work in retry is allowed.
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        retry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before fetchDrariRo, otherwise the request is built from the
        // empty defaults.
        readBundleArguments()
        initViewModel()
        fetchDrariRo()
        initViews()
        initAdapter()
        observeViewModel()
    }

    private fun postServerError(e: Throwable) {
        val attrs = ErrorStateEventAttributes()
        val screen = Analytics.getCurrentScreenName()
        attrs.screen = screen
        attrs.errorMsg = NetworkUtils.instance.getErrorDetails(
                context,
                e
        )
        attrs.fileLineNo = getFileLineNo()
        attrs.setConstantAttributes(requireContext())
        if (e is HttpException) {
            // When no code can be read from the HTTP failure, -1 is recorded. Non-HTTP errors
            // leave errorCode and api unset.
            attrs.errorCode = (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
            attrs.api = ApiErrorUtils.getApi(e) ?: ""
        }
        postErrorEvent(attrs, e)
    }

    private fun getFileLineNo(): String {
        // Index 2 of the stack trace skips getStackTrace and getFileLineNo, so the frame is the
        // caller, postServerError, giving a value like
        // "SubjectDrariRoFragment.postServerError():240". Calling this through another helper
        // shifts the frame.
        val fullClassName = Thread.currentThread().stackTrace[2].className
        // If the class name has no dot, lastIndexOf returns -1 and the substring starts at 0,
        // keeping the whole name.
        return fullClassName.substring(
                fullClassName.lastIndexOf(".") + 1
        ) + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread()
                .stackTrace[2].lineNumber
    }

    private fun showLoading() {
        binding.recyclerView.visibility = View.GONE
        binding.networkStatesView.visibility = View.VISIBLE
        setShimmerVisible(true)

        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE

        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
    }

    private fun showOnboarding(show: Boolean) {
        if (show) {
            // The dialog is attached to the child fragment manager, so it is tied to this
            // fragment's lifetime.
            DrariRoOnBoardingDialogFragment.Companion().show(childFragmentManager)
        }
    }

    companion object {
        private val CLASS_NAME = SubjectDrariRoFragment::class.java.simpleName

        /**
         * The bundle should hold a SubjectLessonsBundle under "pageBundle"; with a null bundle, no
         * request is sent.
         */
        fun newInstance(bundle: Bundle?): SubjectDrariRoFragment {
            val fragment = SubjectDrariRoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows the list of videos for one exam, with a footer title and a back button. The exam id comes
 * from the fragment arguments and is used to ask a view model for the exam details and the video
 * list. The fragment then observes two LiveData streams and, based on each RequestResult, switches
 * between the loading, error and list views. Category events from the EventBus and video clicks
 * from the adapter open other activities with that exam id. Failed video loads are split into
 * offline and server cases, and server errors are also posted as analytics events.
 */
package com.dornerio.tbapp.android.ui.activities.elratra

import app.elratra.ExamVideoListAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.video.VideoActivity
import com.dornerio.tbapp.android.video_section.ui.VideoListActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.models.exam.elraTra.models.CategoryClickEvent
import com.dornerio.tbapp.models.exam.elraTra.models.ExamVideoParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R.id as UiIds
import app.databinding2.TopBottomListBinding
import de.greenrobot.event.EventBus
import app.analytics.events.ScreenViewEvent
import retrofit2.HttpException as ApiException
import listeners.VideoClickListener
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import videos.ExamVideosItemDecorator
import exam.videos.ElraTraViewModel
import videos.ExamVideosViewModelFactory

class ElraTraListFragment : BaseFragment(), VideoClickListener, View.OnClickListener {

    /**
     * Callers pass a bundle holding an ExamVideoParams parcelable under "exam_video_params";
     * without it no data is ever requested.
     */
    companion object {
        fun newInstance(bundle: Bundle): ElraTraListFragment {
            return ElraTraListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Assigned in onCreateView and used by every later view step, so nothing may touch it before
     * the view exists.
     */
    lateinit var binding: TopBottomListBinding

    private var examVideoParams: ExamVideoParams? = null
    /**
     * Stays null when the arguments hold no params, in which case both fetches are skipped, but
     * the click handlers still force-unwrap it and would throw.
     */
    private var examId: String? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: ExamVideoListAdapter
    private lateinit var itemDecorator: ExamVideosItemDecorator
    /**
     * Holds the last successful video list, assigned in handleSuccess.
     */
    lateinit var data: ArrayList<*>
    private lateinit var title: String
    private var savedLayoutState: Parcelable? = null

    override fun onCategoryClick(categoryId: String) {
    }

    /**
     * The view model is created lazily through the factory and scoped to this fragment; the first
     * access happens in initViewModelObservers.
     */
    private val viewModel: ElraTraViewModel by viewModels {
        createFactory(this)
    }

    private fun createFactory(fragment: Fragment): ExamVideosViewModelFactory {
        return ExamVideosViewModelFactory(
            resources,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.exam_videos_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: examId must be read before the fetches, observers must exist before results
     * arrive, and the adapter must be built before handleSuccess submits a list.
     */
    private fun init() {
        readArguments()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
        loadExamDetails()
        loadVideos()
        setupBackButton()
    }

    private fun setupBackButton() {
        binding.footerBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Does nothing while examId is null.
     */
    private fun loadVideos() {
        examId?.let {
            viewModel.fetchVideosList(it)
        }
    }

    private fun loadExamDetails() {
        examId?.let {
            viewModel.fetchTargetDetails(it)
        }
    }

    /**
     * Both empty-state containers hold their own retry button; each one reloads only the video
     * list, not the exam details.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(AppIds.retry)
            ?.setOnClickListener { retry() }
        view?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(AppIds.retry)
            ?.setOnClickListener { retry() }
    }

    private fun retry() {
        loadVideos()
    }

    /**
     * From API 33 the typed getParcelable overload is used, and the older untyped one below it on
     * earlier versions.
     */
    private fun readArguments() {
        arguments?.let { bundle ->
            val videoParams: ExamVideoParams? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("exam_video_params", ExamVideoParams::class.java)
                } else {
                    bundle.getParcelable("exam_video_params")
                }
            videoParams?.let {
                examVideoParams = it
                examId = it.examId
            }
        }
    }

    /**
     * These steps run on every view creation, so each new view gets one decorator on a vertical,
     * non-reversed list.
     */
    private fun initRV() {
        itemDecorator = ExamVideosItemDecorator(requireContext())
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The context is present once the view exists; if it were null, the !! would throw instead
        // of leaving the adapter unset.
        adapter = context?.let { ExamVideoListAdapter(it, this) }!!
        binding.itemsRecycler.adapter = adapter
        binding.itemsRecycler.layoutManager = linearLayoutManager
        binding.itemsRecycler.addItemDecoration(itemDecorator)
    }

    /**
     * Both streams are bound to the view lifecycle, so updates stop when the view is destroyed;
     * the results are cast without checking.
     */
    private fun initViewModelObservers() {
        viewModel.videosLiveData.observe(viewLifecycleOwner) {
            handleResult(it as RequestResult<Any>)
        }
        viewModel.detailsLiveData.observe(viewLifecycleOwner) {
            handleDetailsResult(it as RequestResult<Any>)
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    /**
     * The online check decides which state to show: offline goes to the no-network state, and
     * online goes to the server error state plus an analytics event.
     */
    private fun handleError(e: RequestResult.Error<*>) {
        hideLoading()
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e.throwable)
        } else {
            onNetworkError(e.throwable)
        }
    }

    /**
     * hideLoading has already made the recycler visible; an empty list leaves it blank and shows
     * bottomView instead of submitting anything.
     */
    private fun handleSuccess(s: RequestResult.Success<*>) {
        hideLoading()
        data = s.data as ArrayList<*>
        if (data.isNotEmpty()) {
            adapter.submitList(data)
        } else {
            binding.bottomView.visibility = View.VISIBLE
        }
    }

    /**
     * Storing title also lets category clicks pass it on; until this succeeds they send an empty
     * title.
     */
    private fun handleExamDetails(result: RequestResult.Success<*>) {
        val examDetailsResponse = result.data as ExamDetailsResponse
        title = examDetailsResponse.examData.details.title
        setToolbarTitle(title)
    }

    /**
     * For example, the title "Algebra" becomes "Algebra " followed by the localized videos string.
     */
    private fun setToolbarTitle(title: String) {
        binding.footerBinding.titleText.text =
            "$title ${getString(ResourceR.string.videos)}"
    }

    /**
     * Loading is ignored here, and an error only shows a message, so a failed details call leaves
     * the list states untouched.
     */
    private fun handleDetailsResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> {
                handleExamDetails(result)
            }
            is RequestResult.Error -> {
                Common.showErrorMessage(context, " Error")
            }
        }
    }

    /**
     * Only this video result drives the progress, error and list views.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                handleLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    /**
     * Hides the other states, animates the no-network container in and shows the not-found
     * message.
     */
    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiIds.empty_state_no_network_container))

        Common.showErrorMessage(requireContext(), getString(ResourceR.string.network_not_found))
    }

    /**
     * The same error text is shown to the user and then reported through postServerError.
     */
    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiIds.empty_state_error_container))
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), e)
        Common.showErrorMessage(requireContext(), errorMessage)
        postServerError(e)
    }

    /**
     * Only an HttpException carries an error code and API; when ApiErrorUtils returns null for
     * either, it falls back to -1 or an empty string.
     */
    private fun postServerError(e: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(context, e)
            fileLineNo = getFileLineNo()
            setConstantAttributes(requireContext())
            if (e is ApiException) {
                errorCode = ApiErrorUtils.getErrorCode(e) ?: -1
                api = ApiErrorUtils.getApi(e) ?: ""
            }
        }
        postErrorEvent(errorStateEventAttributes, e)
    }

    /**
     * Hides the list and both empty states so that only the progress container shows.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.itemsRecycler.visibility = View.GONE
    }

    /**
     * Restores the list and hides the progress and both empty states; handleSuccess relies on this
     * to show the recycler.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.itemsRecycler.visibility = View.VISIBLE
    }

    // Caller's class, method and line number, reported with error events
    private fun getFileLineNo(): String {
        // The three parts come from three separate stack captures at the same frame index; the
        // class name loses everything up to its first dot, so "com.a.B" becomes "a.B".
        val fullClassName = Thread.currentThread().stackTrace[2].className
        return fullClassName.substring(fullClassName.indexOf(".") + 1) + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistration in onStop, so category events reach
        // onEventMainThread only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs only between onStart and onStop, while registered with the bus; examId must already be
     * set, since it is force-unwrapped. title is lateinit and is assigned only after exam details
     * load successfully; until then an empty title is passed.
     */
    fun onEventMainThread(categoryClickEvent: CategoryClickEvent) {
        VideoListActivity.startForExam(
            requireContext(),
            categoryClickEvent.id,
            examId!!,
            categoryClickEvent.name,
            if (::title.isInitialized) title else ""
        )
    }

    override fun onItemChanged(position: Int) {
    }

    /**
     * The list position is saved before the player opens; position and videoCategory are not used
     * here.
     */
    override fun onVideoClick(entityId: String, videoId: String, position: Int, videoCategory: CharSequence) {
        savedLayoutState = binding.itemsRecycler.layoutManager?.onSaveInstanceState()
        VideoActivity.launchWithExam(
            requireContext(),
            entityId,
            examId!!
        )
    }

    override fun onClick(v: View?) {
    }

    /**
     * The screen view is sent on every resume, including returns from the video screens.
     */
    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(
            ScreenViewEvent("Specific Exam Videos", "", false),
            requireContext()
        )
    }
}

/*
 * Shows a chapter's lessons in a RecyclerView, loaded through an activity-scoped
 * ChapterTabViewModel. onViewCreated reads the "pageBundle" argument, subscribes to the view
 * model's LiveData and requests the landing data. Loading, success and error results switch the
 * screen between the shimmer and header, the lesson list, and the error or no-network containers.
 * Once topics are known, an action button opens a topic bottom sheet, and picking a topic
 * smooth-scrolls the list to that topic's position. Retry buttons, and EventLessonExplore.OnClose
 * events received while started, request the sections again and call retry on the owning
 * ChapterFragment.
 */
package com.dornerio.study_module.ui.chapterScreen

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.HttpException
import app.galvevan.chapter.ChapterAdapter
import app.galvevan.chapter.ChapterItemDecoration
import app.galvevan.chapter.ChapterTabViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_study_module.ui.components.topic.TopicListBottomSheetDialog
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.models.galveVan.bundle.ChapterLessonsBundle
import com.dornerio.tbapp.models.galveVan.bundle.TopicBundle
import com.dornerio.tbapp.models.galveVan.request.SectionRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ChapterResponse
import com.dornerio.tbapp.models.galveVan.response.Topic
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R as UiR
import app.binding.BaseLessonShimmerBinding
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.repo.galvevan.ChapterRepository
import scroller.ChapterSmoothScroller as LessonSmoothScroller
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setOnThrottledClickListener
import viewmodel.ViewModelInitializer

@Suppress("UNCHECKED_CAST")
class ChapterLessonFragment : BaseFragment() {

    companion object {
        private val TAG = ChapterLessonFragment::class.java.simpleName
        /**
         * The parent fragment is kept only in this field, not in the arguments, so a fragment the
         * system recreates from its arguments has it null and retry then only requests the
         * sections again.
         */
        fun newInstance(bundle: Bundle?, chapterFragment: ChapterFragment) = ChapterLessonFragment().apply {
            this.arguments = bundle
            this.chapterFragment = chapterFragment
        }
    }

    lateinit var viewModel: ChapterTabViewModel
    private var subjectId: String? = ""
    private var chapterId : String? = ""
    private var type: String = ""
    var chapterTitle: String? = ""
    private var adapter: ChapterAdapter? = null
    private var examName : String = ""
    private var topicListDialog: TopicListBottomSheetDialog? = null
    private lateinit var binding: BaseLessonShimmerBinding
    lateinit var lessonsRvLayoutManager: LinearLayoutManager
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    var chapterFragment: ChapterFragment? = null
    /**
     * Each successful lesson result appends to this list from the view model. Whether it is empty
     * decides if the action button may be shown.
     */
    val topics: ArrayList<Topic> = ArrayList()

    /**
     * Uses the typed getParcelable overload on API 33 and up, and the deprecated untyped one below
     * that.
     */
    private fun readArguments() {
        val arg = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("pageBundle", ChapterLessonsBundle::class.java)
            } else{
                @Suppress("DEPRECATION")
                it.getParcelable<ChapterLessonsBundle>("pageBundle")
            }
        }
        // Calling toString on a null value gives the text "null". With no bundle, subjectId and
        // chapterId therefore hold "null" rather than Kotlin null.
        subjectId = arg?.subjectId.toString()
        chapterId = arg?.chapterId.toString()
        type = arg?.type.toString()
        examName = arg?.examName.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<BaseLessonShimmerBinding>(inflater, com.dornerio.study_module.R.layout.chapter_lesson_fragment, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run before observeData and loadSections. The LiveData observers fire
        // only once the view lifecycle is started, so the adapter created later in this method
        // exists before handleLessons uses it.
        toggleShimmer(true)
        readArguments()
        initViewModel()
        observeData()
        loadSections()
        initViews()
        setupTopicsButton()
        setupAdapter()
        initNetworkContainer()
    }

    private fun toggleShimmer(shown: Boolean) {
        if (shown) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
        }
    }

    private fun setupAdapter() {
        adapter = ChapterAdapter(
            requireContext(),
            parentFragmentManager,
            requireActivity(),
            type)
        binding.itemsRecyclerView.adapter = adapter
    }

    private fun loadSections() {
        // The null checks make the !! assertions hold. The result arrives through landingLiveData,
        // not as a return value.
        if (subjectId != null && chapterId != null) viewModel.getLandingScreenData(SectionRequest(subjectId!!,chapterId!!),examName)
    }

    private fun observeData() {
        viewModel.landingLiveData.observe(viewLifecycleOwner) { result ->
            Log.e(TAG, "ChapterLessonData: $result")
            handleResult(result)
        }
        viewModel.chapterLiveData.observe(viewLifecycleOwner) { result ->
            Log.e(TAG, "ChapterData: $result")
            when (result) {
                is RequestResult.Success -> {
                    // The payload is cast without a check. The title becomes the bottom sheet
                    // heading, and null falls back to the topics label.
                    val topicResponse = (result.data as BaseResponse<ChapterResponse>).data
                    chapterTitle = topicResponse?.chapter?.properties?.title
                }
                else->{}
            }
        }
    }

    /**
     * Success data is treated as the list of adapter items. Any other result type is ignored.
     */
    private fun handleResult(result: RequestResult<Any>) {
        when(result){
            is RequestResult.Error -> handleError(result)

            is RequestResult.Loading -> showLoading()

            is RequestResult.Success -> handleLessons(result.data as List<Any>)

            else -> {}
        }
    }

    private fun handleError(result: RequestResult.Error<*>) {
        val ex = result.error
        toggleShimmer(false)
        // Being online at the time of the failure selects the server-error view; being offline
        // selects the no-network view.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(ex)
        } else {
            onNetworkError(ex)
        }
    }

    /**
     * Index 0 of the stack trace is getStackTrace and index 1 is this method, so index 2 is its
     * caller. Called from postServerError, it yields "ChapterLessonFragment.postServerError():"
     * followed by that call's line number.
     */
    private fun getFileLineNo(): String? {
        val className = Thread.currentThread().stackTrace[2].className
        val simpleClassName = className.substring(className.lastIndexOf(".") + 1)
        val methodName = Thread.currentThread().stackTrace[2].methodName
        val lineNumber = Thread.currentThread().stackTrace[2].lineNumber
        return "$simpleClassName.$methodName():$lineNumber"
    }

    private fun handleLessons(result: List<Any>) {
        hideLoading()
        // Cast to MutableList because submitList expects one. The adapter is null if this runs
        // before setupAdapter, and then the list is dropped.
        adapter?.submitList(result as MutableList<Any>)
        topics.addAll(viewModel.getDrariRoTopics())
        // The button is only made visible here; hiding it is left to initViews and the scroll
        // listener.
        if (topics.isNotEmpty()) binding.actionButton.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.headerView.visibility = View.GONE
        toggleShimmer(false)
        // The empty-state containers are looked up by id in the root view rather than through the
        // binding.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.itemsRecyclerView.visibility = View.VISIBLE
    }

    private fun openTopicSheet() {
        // The sheet is built once. The lesson list from fetchLessons is captured at that first
        // build, and later opens reuse the same dialog.
        if (topicListDialog == null) {
            viewModel.fetchLessons().run {
                topicListDialog = TopicListBottomSheetDialog.Companion().newInstance().apply {
                    // Inside apply, this@run refers to the result of fetchLessons, which the
                    // TopicBundle carries along with the title.
                    setBundleAndClickListener(TopicBundle(chapterTitle ?: this@ChapterLessonFragment.getString(R.string.topics_label),this@run)) {
                        onTopicSelected(it)
                    }
                }
            }
        }
        topicListDialog.let {
            // isAdded == false stops the same dialog from being shown twice. A null dialog matches
            // neither case, so nothing is shown.
            if (it?.isAdded == false) {
                it.show(parentFragmentManager, "topicListBottomSheetFragment")
            }
        }
    }

    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(UiR.id.retry)?.setOnClickListener { retry() }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(UiR.id.retry)?.setOnClickListener { retry() }
    }

    private fun initViewModel() {
        // Scoped to the activity, so fragments of the same activity get the same instance. The
        // initializer builds it with a ChapterRepository only on first request.
        viewModel = ViewModelProvider(requireActivity(), ViewModelInitializer(ChapterTabViewModel::class) {
            ChapterTabViewModel(ChapterRepository(resources))
        })[ChapterTabViewModel::class.java]
    }

    private fun initViews() {
        lessonsRvLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        smoothScroller = LessonSmoothScroller(binding.itemsRecyclerView.context)
        binding.itemsRecyclerView.layoutManager = lessonsRvLayoutManager
        binding.itemsRecyclerView.addItemDecoration(ChapterItemDecoration(requireContext()))
        // A null item animator turns off change animations for list updates.
        binding.itemsRecyclerView.itemAnimator = null

        if (topics.isEmpty()) binding.actionButton.visibility = View.GONE
        // Scrolling down (dy > 0) hides the button and scrolling up shows it, but only while
        // topics exist.
        binding.itemsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (topics.isNotEmpty()) {
                    if (dy > 0) binding.actionButton.visibility = View.GONE
                    else binding.actionButton.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setupTopicsButton() {
        binding.actionButton.setOnThrottledClickListener {
            if (topics.isNotEmpty()) {
                // The button is set visible again before the sheet opens.
                binding.actionButton.visibility = View.VISIBLE
                openTopicSheet()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // state.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus matches this method by its onEventMainThread name and delivers the event on the
     * main thread.
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        retry()
    }

    private fun onTopicSelected(topic: Topic) {
        topicListDialog?.dismiss()
        // Each topic's position is its adapter index in the lesson list.
        smoothScroller.targetPosition = topic.position
        lessonsRvLayoutManager.startSmoothScroll(smoothScroller)
        // Smooth scrolling downward fires the scroll listener, which hides the button. After 2000
        // ms it is shown again if still hidden.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            if (binding.actionButton.visibility == View.GONE) {
                binding.actionButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the header and shimmer in place of the list and hides both empty-state containers.
     */
    private fun showLoading() {
        binding.itemsRecyclerView.visibility = View.GONE
        binding.headerView.visibility = View.VISIBLE
        toggleShimmer(true)
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
    }

    /**
     * Shows the error container with an animation and a toast, then records an analytics event.
     * The network-error path records none.
     */
    private fun onServerError(error: Throwable) {
        binding.headerView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        toggleShimmer(false)
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_error_container))
        ErrorUtils.showToast(requireContext(), NetworkUtils.getErrorDetails(requireContext(), error))
        postServerError(error)
    }

    private fun onNetworkError(error: Throwable) {
        binding.headerView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        ErrorUtils.showToast(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Requests this fragment's sections again and also asks the parent ChapterFragment to retry.
     */
    private fun retry() {
        loadSections()
        chapterFragment?.retry()
    }

    private fun postServerError(error: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Only an HttpException adds an error code and API. A missing code becomes "-1" and a
        // missing API becomes an empty string.
        if (error is HttpException) {
            errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            errorStateEventAttributes.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, error)
    }

}

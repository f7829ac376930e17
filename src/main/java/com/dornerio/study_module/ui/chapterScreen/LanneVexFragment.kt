/*
 * Shows one chapter's practice sections as a vertical list, with a floating button that opens a
 * bottom sheet of topics and scrolls to the one picked. The view is inflated in onCreateView, and
 * onViewCreated then reads arguments, sets up the list and adapter, starts observing an
 * activity-scoped ChapterTabViewModel, requests the sections and wires the topics button, in that
 * order. Each RequestResult from practiceLiveData is routed to a loading, list or error state by
 * handleResult. While the fragment is started, EventBus events record a topic index and a scroll
 * position, and a close event triggers a refetch. The topics list, refilled on every successful
 * load, decides whether the button can appear.
 */
package com.dornerio.study_module.ui.chapterScreen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.BaseRecyclerButtonBinding
import app.config.AppPreferences
import app.emi.access.ReattemptSharedViewModel
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.repo.galvevan.ChapterRepository
import app.galvevan.chapter.ChapterAdapter
import app.galvevan.chapter.ChapterItemDecoration
import app.galvevan.chapter.ChapterTabViewModel
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setSingleClickListener
import com.dornerio.study_module.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_study_module.ui.components.topic.TopicListBottomSheetDialog
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventStudyPractice
import com.dornerio.tbapp.models.galveVan.bundle.ChapterLessonsBundle
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle
import com.dornerio.tbapp.models.galveVan.bundle.TopicBundle
import com.dornerio.tbapp.models.galveVan.request.SectionRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ChapterResponse
import com.dornerio.tbapp.models.galveVan.response.Topic
import com.dornerio.tbapp.models.tb_super.SuperDetailsBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CytaNoRepo
import com.dornerio.tbapp.ui.R.id as UiIds
import de.greenrobot.event.EventBus
import viewmodelfactory.ViewModelInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scroller.ChapterSmoothScroller as PracticeSmoothScroller
import study.module.config.StudyModule
import retrofit2.HttpException

/**
 * Expects arguments holding a ChapterLessonsBundle under "pageBundle"; newInstance sets those
 * arguments and the parent ChapterFragment.
 */
class LanneVexFragment : BaseFragment() {
    lateinit var subjectId: String
    lateinit var chapterId: String
    var chapterTitle: String? = null
    var parentChapterFragment: ChapterFragment? = null
    private var isSuper: Boolean = false
    private var isFromElite: Boolean = false
    private lateinit var binding: BaseRecyclerButtonBinding
    lateinit var practiceRvLayoutManager: LinearLayoutManager
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    private var practiceAdapter: ChapterAdapter? = null
    private var topicListDialog: TopicListBottomSheetDialog? = null
    /**
     * Set by the OnClose event and consumed by the next list shown, which then assigns the
     * adapter's items directly before submitting the list.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance; the
     * factory lambda runs only when no instance exists there yet.
     */
    private val chapterViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelInitializer(ChapterTabViewModel::class) {
            ChapterTabViewModel(ChapterRepository(resources = resources))
        }).get(ChapterTabViewModel::class.java)
    }
    private val cytaNoViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelInitializer(ReattemptSharedViewModel::class) {
            ReattemptSharedViewModel(CytaNoRepo())
        }).get(ReattemptSharedViewModel::class.java)
    }
    private var superDetailsBundle = SuperDetailsBundle()
    /**
     * Replaced by each successful load; showPracticeList requires the payload to be an ArrayList,
     * because the cast there throws on any other list type.
     */
    private var practiceItems = ArrayList<Any>()
    var topics: ArrayList<Topic> = arrayListOf()
    private var goalId: String = ""
    private var goalTitle: String = ""

    private var eliteGoalId: String = ""

    /**
     * Registering in onStart and unregistering in onStop means the onEventMainThread handlers
     * below, which greenrobot EventBus finds by that method name and runs on the main thread, get
     * events only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the later steps read subjectId, chapterId and the other fields it fills,
        // and initViews needs the binding set in onCreateView.
        readArguments()
        initViews()
        setupAdapter()
        observeViewModel()
        fetchPracticeSections()
        setupTopicsButton()
        // Writes onto the same superDetailsBundle instance already handed to the adapter in
        // setupAdapter; the field is never reassigned.
        syncSuperDetails()
    }

    private fun readArguments() {
        val rc : ChapterLessonsBundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("pageBundle", ChapterLessonsBundle::class.java)
        } else {
            arguments?.getParcelable("pageBundle")
        }

        // When there are no arguments, rc is null and toString() yields the text "null" for both
        // ids, not an empty string.
        subjectId = rc?.subjectId.toString()
        chapterId = rc?.chapterId.toString()
        isFromElite = rc?.isFromElite ?: false
        eliteGoalId = rc?.eliteGoalId ?: ""
        isSuper = rc?.isSuper ?: false
        goalId = rc?.goalId ?: ""
        goalTitle = rc?.goalTitle ?: ""
    }

    private fun syncSuperDetails() {
        this.superDetailsBundle.isSuper = isSuper
        this.superDetailsBundle.goalTitle = goalTitle
        this.superDetailsBundle.goalId = goalId
    }

    private fun initViews() {
        practiceRvLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        smoothScroller = PracticeSmoothScroller(binding.recyclerView.context)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.layoutManager = practiceRvLayoutManager
        binding.recyclerView.addItemDecoration(ChapterItemDecoration(requireContext()))

        // topics fills only when a list arrives, so on a fresh instance the button starts hidden
        // until showPracticeList finds topics.
        if (topics.isEmpty()) {
            binding.actionButton.visibility = View.GONE
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (topics.isNotEmpty()) {
                    // Scrolling down (dy > 0) hides the button and any other dy shows it, zero
                    // included; none of this runs while there are no topics.
                    if (dy > 0) {
                        binding.actionButton.visibility = View.GONE
                    } else {
                        binding.actionButton.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun setupAdapter() {
        practiceAdapter = ChapterAdapter(context = requireContext(), fragmentManager = parentFragmentManager, activity = requireActivity(), superDetailsBundle = superDetailsBundle,
            detailsHost = chapterViewModel, practiceListener = cytaNoViewModel)
        binding.recyclerView.adapter = practiceAdapter
    }

    private fun observeViewModel() {
        chapterViewModel.practiceLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }

        chapterViewModel.chapterLiveData.observe(viewLifecycleOwner) {
            if (it is RequestResult.Success) {
                // The unchecked cast assumes a successful chapter result carries a
                // BaseResponse<ChapterResponse>; the title feeds the heading of the topic sheet.
                val chapterData = it.data as BaseResponse<ChapterResponse>
                chapterTitle = chapterData.data?.chapter?.properties?.title?.toString()
            }
        }

        chapterViewModel.referrerLiveData.observe(viewLifecycleOwner) {
            // Any emission opens the subscription screen; the value itself is ignored.
            openProSubscription()
        }
    }

    private fun handleResult(it: RequestResult<Any>) {
        when (it) {
            is RequestResult.Success -> {
                // A Success payload is handed straight to showPracticeList, so it must be a
                // non-null ArrayList.
                showPracticeList(it.data as List<Any>)
            }
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Error -> {
                handleError(it)
            }
        }
    }

    private fun showPracticeList(get: List<Any>?) {
        hideLoading()
        // For example, a payload of 12 section rows replaces practiceItems and is submitted to the
        // adapter as-is.
        practiceItems = get as ArrayList<Any>
        if (pendingRefresh) {
            practiceAdapter?.items = practiceItems
            pendingRefresh = false
        }
        practiceAdapter?.submitList(practiceItems)
        scrollToPracticePosition()
        // Cleared before refilling so repeated loads do not pile up duplicate topics.
        topics.clear()
        topics.addAll(chapterViewModel.getPracticeTopics())
        if (topics.isNotEmpty()) {
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    private fun scrollToPracticePosition() {
        // The 800 ms delay gives the submitted list time to lay out before the jump; the saved
        // position is then reset to 0, so a later load starts at the top unless a card click saves
        // a new index first, e.g. clicking the card at index 5 saves 5, the next load scrolls to 5
        // and stores 0.
        CoroutineScope(Dispatchers.Main).launch {
            delay(800)
            binding.recyclerView.scrollToPosition(AppPreferences.getPracticePosition())
            // clear saved position
            AppPreferences.savePracticePosition(0)
        }
    }

    private fun fetchPracticeSections() {
        // Results come back through practiceLiveData, observed in observeViewModel.
        chapterViewModel.getPracticeLandingScreenData(
            SectionRequest(subjectId, chapterId),
            isFromElite,
            eliteGoalId
        )
    }

    private fun handleError(result: RequestResult.Error<Any>) {
        val error: Throwable = result.throwable
        // Online failures go down the server-error path, which also posts an analytics event;
        // offline failures only show the no-network state and a message.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun setupTopicsButton() {
        // The listener is debounced, so rapid taps do not open the sheet repeatedly.
        binding.actionButton.setSingleClickListener {
            if (topics.isNotEmpty()) {
                binding.actionButton.visibility = View.VISIBLE
                showTopicList()
            }
        }
    }

    private fun showTopicList() {
        // The dialog is built once: the title and section list are captured on first open, so
        // later loads do not change that dialog's contents; chapterTitle falls back to the generic
        // topics label if no chapter result has arrived.
        if (topicListDialog == null) {
            val sectionList = chapterViewModel.getSectionList()
            topicListDialog = TopicListBottomSheetDialog.Companion().newInstance()
            topicListDialog?.setBundleAndClickListener(TopicBundle(chapterTitle
                ?: getString(com.dornerio.tbapp.resource_module.R.string.topics_label), sectionList)) {
                onTopicSelected(it)
            }
        }
        // The isAdded check keeps the same dialog instance from being shown a second time while it
        // is already up.
        if (topicListDialog?.isAdded == false) {
            topicListDialog?.show(parentFragmentManager, "topicListBottomSheetFragment")
        }
    }

    private fun onTopicSelected(item: Topic) {
        topicListDialog?.dismiss()
        // The topic's position is used directly as the adapter position to scroll to.
        smoothScroller.targetPosition = item.position
        practiceRvLayoutManager.startSmoothScroll(smoothScroller)

        //fab button made visible after smooth scrolling
        CoroutineScope(Dispatchers.Main).launch {
            // Two seconds covers the smooth scroll, which may have hidden the button through the
            // scroll listener.
            delay(2000)
            if (binding.actionButton.visibility == View.GONE) {
                binding.actionButton.visibility = View.VISIBLE
            }
        }
    }

    private fun showLoading() {
        // Views found by id may be absent from the layout; the safe calls then skip them.
        binding.recyclerView.visibility = View.GONE
        val view = view
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
    }

    private fun hideLoading() {
        val view = view
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must generate a BaseRecyclerButtonBinding, or the cast below throws.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_chapter_practice,
            container,
            false
        )
        binding = view as BaseRecyclerButtonBinding
        return binding.root
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: EventStudyPractice.OnClickPracticeCard) {
        // Stores the clicked card's topic index in the shared view model, where other users of
        // that instance can read it.
        chapterViewModel.tabIndex = event.lanneVexData.topicIndex
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: EventStudyPractice.OnClickPracticeCardForItemIndex) {
        // Saved here and read back by scrollToPracticePosition on the next list shown.
        AppPreferences.savePracticePosition(event.index)
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: EventStudyPractice.OnClose) {
        // retry starts the request and pendingRefresh marks the next delivered list for a direct
        // item assignment.
        retry()
        pendingRefresh = true
    }

    private fun openProSubscription() {
        // The context and the bundle travel together as one Pair.
        StudyModule.initStudyChannel(
            Pair(
                requireContext(),
                OpenTalneVikSubscriptionActivityBundle(
                    true,
                    false,
                    "Practice Chapter",
                    "Practice Chapter - Unlock Pro Practice"
                )
            )
        )
    }

    fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        val view = view
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        // Only the no-network container is animated in, and no analytics event is posted for this
        // case.
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(
            requireContext(),
            this@LanneVexFragment.getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    fun onServerError(error: Throwable) {
        error.printStackTrace()
        val view = view
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
        // The same error details are shown to the user and reported in postServerError.
        val errorMsg: String = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showErrorMessage(requireContext(), errorMsg)
        postServerError(error)
    }

    private fun getFileLineNo(): String {
        // Index 2 skips getStackTrace and this method itself, so the frame read is the caller,
        // postServerError. The part before the first dot is dropped, e.g. "com.dornerio.X" becomes
        // "testbook.X.postServerError():367".
        val fullClassName: String = Thread.currentThread().stackTrace[2].className
        // When the class name has no dot, indexOf gives -1, so dotIndex is 0 and the whole name is
        // kept.
        val dotIndex: Int = fullClassName.indexOf(".") + 1
        return (fullClassName.substring(dotIndex) + "."
            + Thread.currentThread().stackTrace[2].methodName
            + "():" + Thread.currentThread().stackTrace[2].lineNumber)
    }

    private fun postServerError(error: Throwable) {
        val attributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        attributes.fileLineNo = getFileLineNo()
        attributes.setConstantAttributes(requireContext())
        if (error is HttpException) {
            // A null error code becomes -1 and a null API becomes an empty string; errors that are
            // not HttpException leave both attributes unset.
            attributes.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            attributes.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(attributes, error)
    }

    fun retry() {
        fetchPracticeSections()
        // parentChapterFragment is null when the instance was not made through newInstance, and
        // then only this fragment refetches.
        parentChapterFragment?.retry()
    }

    companion object {
        private val SCREEN_TAG = LanneVexFragment::class.java.simpleName

        fun newInstance(bundle: Bundle?, chapterFragment: ChapterFragment) = LanneVexFragment().apply {
            this.arguments = bundle
            this.parentChapterFragment = chapterFragment
        }
    }
}

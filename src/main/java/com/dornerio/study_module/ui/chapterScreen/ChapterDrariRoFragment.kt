/*
 * Shows a chapter's study notes as a list and switches the screen between shimmer loading, the
 * list, a no-network state and a server-error state according to the RequestResult values posted
 * to drariRoLiveData of an activity-scoped ChapterTabViewModel. A second observer copies the
 * chapter title from chapterLiveData, which later heads the topic bottom sheet. Once notes arrive,
 * the view model's topics enable a floating action button; picking a topic smooth-scrolls the list
 * to that topic's position. Retry can come from either error container or from an EventBus
 * NOTES_RELOAD event, received only between onStart and onStop, and it also retries the parent
 * ChapterFragment.
 */
package com.dornerio.study_module.ui.chapterScreen

import app.analytics.events.ZaltetiaSubjectNotesVisitedEvent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.HttpException
import app.galvevan.chapter.ChapterAdapter
import app.galvevan.chapter.ChapterItemDecoration
import app.galvevan.chapter.ChapterTabViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaSubjectNotesVisitedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_study_module.ui.components.topic.TopicListBottomSheetDialog
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.galveVan.bundle.ChapterLessonsBundle
import com.dornerio.tbapp.models.galveVan.bundle.TopicBundle
import com.dornerio.tbapp.models.galveVan.request.SectionRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ChapterResponse
import com.dornerio.tbapp.models.galveVan.response.Topic
import com.dornerio.tbapp.models.tb_super.SuperDetailsBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import app.binding.BaseShimmerFooterBinding
import de.greenrobot.event.EventBus
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setDebouncedClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.repo.galvevan.ChapterRepository
import scroller.ChapterSmoothScroller
import viewmodel.ViewModelInitializer

/*
 * ChapterDrariRoFragment is for study notes
 */
class ChapterDrariRoFragment : BaseFragment() {
    /**
     * Parent fragment set through newInstance; retry() also calls its retry so both screens reload
     * together.
     */
    private var chapterFragment: ChapterFragment? = null
    /**
     * Created on the first openTopicDialog call and reused for every later open.
     */
    private var topicDialog: TopicListBottomSheetDialog? = null
    /**
     * Filled from the view model in showNotes; whether it is empty decides if the topics button
     * may be shown, both on scroll and on click.
     */
    val topics: ArrayList<Topic> = ArrayList()
    private lateinit var binding: BaseShimmerFooterBinding
    lateinit var viewModel: ChapterTabViewModel
    lateinit var rvLayoutManager: LinearLayoutManager
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    /**
     * These fields start as empty strings and are replaced in readArguments when an argument
     * bundle is present.
     */
    private var subjectId: String? = ""
    private var chapterId: String? = ""
    private var type: String? = ""
    private var examName: String? = ""
    private var screen: String? = ""
    /**
     * Starts as the exam name from the arguments and is overwritten by the chapter title when
     * chapterLiveData succeeds; it heads the topic sheet.
     */
    private var title: String? = ""
    private var isSuper = false
    private var goalId: String? = ""
    private var goalTitle: String? = ""
    /**
     * Filled by updateSuperDetails from isSuper, goalId and goalTitle after arguments are read,
     * and passed to the adapter.
     */
    private var superDetails: SuperDetailsBundle = SuperDetailsBundle()
    /**
     * Nullable because it is created in setupAdapter, which runs after the first load request;
     * showNotes reaches it through a null-safe call.
     */
    private var adapter: ChapterAdapter? = null

    companion object {
        val TAG: String = ChapterDrariRoFragment::class.java.simpleName

        /**
         * The caller's bundle is expected to hold a ChapterLessonsBundle under the key
         * "pageBundle", which readArguments looks up.
         */
        fun newInstance(args: Bundle?, chapterFragment: ChapterFragment): ChapterDrariRoFragment {
            val fragment = ChapterDrariRoFragment()
            fragment.arguments = args
            fragment.setChapterFragment(chapterFragment)
            return fragment
        }
    }

    /**
     * Reads arguments passed to this fragment
     */
    private fun readArguments() {
        val bundle: ChapterLessonsBundle? = arguments?.let {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the generic, deprecated form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("pageBundle", ChapterLessonsBundle::class.java)
            } else {
                it.getParcelable<ChapterLessonsBundle>("pageBundle")
            }
        }
        subjectId = bundle?.subjectId.toString()
        chapterId = bundle?.chapterId.toString()
        type = bundle?.type.toString()
        examName = bundle?.examName.toString()
        // Fields below are overwritten only when a bundle exists, so otherwise they keep their
        // initial values.
        bundle?.let { isSuper = it.isSuper }
        bundle?.let { goalId = it.goalId }
        bundle?.let { goalTitle = it.goalTitle }
        bundle?.let { title = it.examName }
        bundle?.let { screen = it.screen }
    }

    /**
     * Updates [SuperDetailsBundle] with properties received in arguments
     */
    private fun updateSuperDetails() {
        superDetails.isSuper = isSuper
        superDetails.goalTitle = goalTitle
        superDetails.goalId = goalId
    }

    /**
     * Show/hide shimmer
     */
    private fun setShimmerVisible(visible: Boolean) {
        // Visibility and the shimmer animation are switched together so a hidden layout does not
        // keep animating.
        if (visible) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
        }
    }

    /**
     * Sets up [ChapterAdapter]
     */
    private fun setupAdapter() {
        adapter = ChapterAdapter(
            requireContext(),
            parentFragmentManager,
            requireActivity(),
            type,
            superDetails
        )
        binding.itemsRecyclerView.adapter = adapter
    }

    /**
     * Loads chapter notes using [ChapterTabViewModel]
     */
    private fun loadChapterNotes() {
        // examName is dereferenced with !!, so it must be non-null whenever this request is made.
        if (subjectId != null && chapterId != null) {
            // The request's results arrive through drariRoLiveData and are handled by
            // handleResult.
            viewModel.getDrariRoScreenData(
                SectionRequest(subjectId!!, chapterId!!, false, 0, 0),
                examName!!
            )
        }
    }

    /**
     * Observes changes in [ChapterTabViewModel]
     */
    private fun observeViewModel() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, and
        // LiveData hands a newly registered observer its current value once the view is active.
        viewModel.drariRoLiveData.observe(
            viewLifecycleOwner,
            Observer { result ->
                handleResult(result)
            }
        )
        viewModel.chapterLiveData
            .observe(
                viewLifecycleOwner,
                Observer { result ->
                    when (result) {
                        is RequestResult.Success<*> -> {
                            // Unchecked cast: a Success value on chapterLiveData is assumed to
                            // carry BaseResponse<ChapterResponse>; Loading and Error results are
                            // ignored here.
                            val response: BaseResponse<ChapterResponse> =
                                result.data as BaseResponse<ChapterResponse>
                            setTitle(response.data?.chapter?.properties?.title)
                        }
                        else -> return@Observer
                    }
                }
            )
    }

    /**
     * Builds a "class.method():line" label from the frame at index 2 of the current thread's stack
     * trace.
     */
    private fun getFileLineNo(): String {
        val st: StackTraceElement = Thread.currentThread().stackTrace[2]
        // Drops everything up to and including the first dot of the class name, so "com.x.Foo"
        // becomes "x.Foo", and the label reads like "x.Foo.postServerError():458".
        val file: String =
            st.className.substring(
                st.className.indexOf(
                    "."
                ) + 1
            )
        val funcName: String = Thread.currentThread().stackTrace[2].methodName
        val line: Int = Thread.currentThread().stackTrace[2].lineNumber

        return file + "." + funcName + "():" + line
    }

    /**
     * Handles error and checks internet connectivity
     */
    private fun handleError(error: RequestResult.Error<*>) {
        val throwable: Throwable = error.throwable
        setShimmerVisible(false)
        // The connectivity check decides which error screen is shown: online means the server
        // failed, offline means the network is missing.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Hides all loading views
     */
    private fun hideLoading() {
        // Reverses showLoading: header, shimmer and both empty-state containers are hidden and the
        // list is shown.
        binding.headerView.visibility = View.GONE
        setShimmerVisible(false)
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.itemsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * This method is called after notes are successfully received
     */
    private fun showNotes(it: List<Any>) {
        // hides all loading views
        hideLoading()
        // The data is cast to MutableList because submitList is called with that type.
        adapter?.submitList(it as MutableList<Any>)
        topics.addAll(viewModel.getTopics())
        if (topics.isNotEmpty()) {
            // The button is only made visible here; initViews hides it while topics is still
            // empty.
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    /**
     * Initializes retry buttons of the no network and error containers
     */
    private fun initNetworkContainer() {
        // Both containers share the same retry id, so each lookup is scoped to its own container
        // first.
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.findViewById<TextView>(
            R.id.retry
        )?.setOnClickListener { retry() }

        view?.findViewById<View>(R.id.empty_state_error_container)?.findViewById<TextView>(
            R.id.retry
        )?.setOnClickListener { retry() }
    }

    /**
     * Initializes [ChapterTabViewModel]
     */
    private fun initViewModel() {
        // The provider is scoped to the activity, so the factory lambda builds a
        // ChapterTabViewModel only if the activity does not already hold one, and other fragments
        // of the same activity share it.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(ChapterTabViewModel::class) {
                ChapterTabViewModel(
                    ChapterRepository(this.resources)
                )
            }
        ).get(
            ChapterTabViewModel::class
                .java
        )
    }

    /**
     * Initializes views
     */
    private fun initViews() {
        // initializes linearlayout manager
        rvLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // One scroller instance is kept and retargeted for each topic selection in
        // onTopicSelected.
        smoothScroller =
            ChapterSmoothScroller(binding.itemsRecyclerView.context)

        binding.itemsRecyclerView.layoutManager = rvLayoutManager
        binding.itemsRecyclerView.addItemDecoration(ChapterItemDecoration(requireContext()))
        // disables item animations
        binding.itemsRecyclerView.itemAnimator = null
        if (topics.isEmpty()) {
            binding.actionButton.visibility = View.GONE
        }

        // hides topics button when user scrolls down and shows it when scrolls up
        binding.itemsRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (topics.isNotEmpty()) {
                        // A positive dy means the list is moving toward later items; any other dy,
                        // including zero, shows the button again.
                        if (dy > 0) {
                            binding.actionButton.visibility = View.GONE
                        } else {
                            binding.actionButton.visibility = View.VISIBLE
                        }
                    }
                }
            }
        )
    }

    /**
     * Opens topic dialog
     */
    private fun openTopicDialog() {
        // The sections and title are read only when the dialog is first built, so later opens show
        // the same values.
        if (topicDialog == null) {
            val topics = viewModel.fetchSections()
            topicDialog = TopicListBottomSheetDialog.Companion().newInstance()
            topicDialog?.setBundleAndClickListener(
                TopicBundle(
                    title
                        ?: getString(com.dornerio.tbapp.resource_module.R.string.topics_label),
                    topics
                )
            ) { topic ->
                onTopicSelected(topic)
            }
        }

        // shows bottom sheet dialog
        topicDialog?.run {
            // The isAdded check keeps a second tap from showing the already visible sheet again.
            if (!isAdded) {
                show(
                    this@ChapterDrariRoFragment.parentFragmentManager,
                    "topicListBottomSheetFragment"
                )
            }
        }
    }

    private fun trackNotesVisited() {
        // takeIf passes only a true isSuper, so the event is sent just for super content, on each
        // onResume.
        isSuper?.takeIf { it }?.let {
            val attr = ZaltetiaSubjectNotesVisitedEventAttributes()
            attr.productId = goalId.toString()
            attr.productName = goalTitle.toString()
            attr.screen = screen
            // isPaid is always true here, since the block runs only when isSuper holds.
            attr.isPaid = true

            val event = ZaltetiaSubjectNotesVisitedEvent(
                attr,
                "global_zaltetia_notes_visited"
            )

            Analytics.trackEvent(event, context)
        }
    }

    /**
     * Handles result from view model
     */
    private fun handleResult(result: RequestResult<*>) {
        // Loading, Success and Error each map to one screen state; any other RequestResult subtype
        // is ignored.
        when (result) {
            // success
            is RequestResult.Success<*> -> showNotes(result.data as List<Any>)
            // loading
            is RequestResult.Loading<*> -> showLoading()
            // error
            is RequestResult.Error<*> -> handleError(result)
            else -> return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.study_module.R.layout.chapter_study_notes_fragment,
            container,
            false
        )
        return binding.root
    }

    /**
     * Reloads notes when a notes reload event is received from eventbus
     */
    fun onEventMainThread(refreshFragment: RefreshFragment) {
        // Only NOTES_RELOAD triggers a reload; every other reload target is ignored by this
        // fragment.
        when (refreshFragment.`enum`) {
            ClassToReload.NOTES_RELOAD -> retry()
            else -> return
        }
    }

    /**
     * Callback method for handling network error
     * @param error throwable
     */
    private fun onNetworkError(error: Throwable) {
        // The shimmer was already hidden by handleError before this point, so only the header and
        // the no-network container are shown.
        binding.headerView.visibility = View.VISIBLE

        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_no_network_container))
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    override fun onResume() {
        super.onResume()
        trackNotesVisited()
    }

    /**
     * Callback method for handling server error
     * @param error throwable
     */
    private fun onServerError(error: Throwable) {
        binding.headerView.visibility = View.VISIBLE

        // The two containers are toggled in opposite directions so only one empty state is visible
        // at a time.
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE

        setShimmerVisible(false)

        AnimUtils.animateView(view?.findViewById<View>(R.id.empty_state_error_container))
        // The same error details are shown to the user and, through postServerError, sent to
        // analytics.
        val errorText: String = NetworkUtils.getErrorDetails(
            requireContext(),
            error
        )
        ErrorUtils.showError(requireContext(), errorText)
        postServerError(error)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so onEventMainThread receives reload events only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // shows shimmer
        setShimmerVisible(true)
        // reads arguments
        readArguments()
        // sets up views and view model
        initViewModel()
        // Observers are attached before the request is started so the Loading state and the result
        // are both handled.
        observeViewModel()
        loadChapterNotes()
        initViews()
        // Order matters: arguments must be read before loadChapterNotes builds the request, and
        // initViews must run before any result reaches the list or the topics button.
        setupTopicsButton()
        setupAdapter()
        initNetworkContainer()
        // superDetails is filled last, after the adapter that receives it has already been
        // created.
        updateSuperDetails()
    }

    private fun postServerError(error: Throwable) {
        // Track error
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorDetails(context, error)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (error is HttpException) {
            // For HTTP failures a missing error code is recorded as "-1" and a missing api as an
            // empty string; other throwables leave both fields unset.
            errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            errorStateEventAttributes.api = ApiErrorUtils.getApi(error) ?: ""
        }
        // The filled attributes and the original throwable are handed on together.
        postErrorEvent(errorStateEventAttributes, error)
    }

    /**
     * Called when user clicks on a topic to go to that section of the notes
     * @param item [Topic] data class
     */
    private fun onTopicSelected(item: Topic) {
        //  dismisses topic dialog
        topicDialog?.dismiss()
        // scrolls to the topic's position
        smoothScroller.targetPosition = item.position
        // targetPosition must be set before startSmoothScroll, which reads it when the scroll
        // starts.
        rvLayoutManager.startSmoothScroll(smoothScroller)

        // shows the topics button again after 2 seconds if it is hidden
        CoroutineScope(Dispatchers.Main).launch {
            // Runs on the main dispatcher, so the visibility check and change after 2000 ms happen
            // on the UI thread.
            delay(2000)
            // Brings back a button that scrolling toward later items hid during the smooth scroll.
            if (binding.actionButton.visibility == View.GONE) {
                binding.actionButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Retry loading chapter
     */
    private fun retry() {
        // loads chapter notes again
        loadChapterNotes()
        // calls retry on chapter fragment to load it again
        chapterFragment?.retry()
    }

    /**
     * Called for a Loading result; the list stays hidden until showNotes calls hideLoading.
     */
    private fun showLoading() {
        binding.itemsRecyclerView.visibility = View.GONE
        binding.headerView.visibility = View.VISIBLE
        setShimmerVisible(true)
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
    }

    /**
     * Sets up topic button
     */
    private fun setupTopicsButton() {
        // Clicks are debounced, and the sheet opens only once topics have been loaded.
        binding.actionButton.setDebouncedClick {
            // shows topic dialog if topics are not empty
            if (topics.isNotEmpty()) {
                binding.actionButton.visibility = View.VISIBLE
                openTopicDialog()
            }
        }
    }

    /**
     * Sets title of [ChapterDrariRoFragment]
     * @param title of chapter
     */
    private fun setTitle(title: String?) {
        // Stores the chapter title; a null value makes the topic sheet use the topics_label string
        // instead.
        this.title = title
    }

    /**
     * Sets [ChapterFragment]
     * @param chapterFragment fragment that is retried together with this one
     */
    private fun setChapterFragment(chapterFragment: ChapterFragment) {
        this.chapterFragment = chapterFragment
    }
}

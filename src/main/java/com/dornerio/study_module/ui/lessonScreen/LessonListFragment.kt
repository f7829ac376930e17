/*
 * Shows attempted lessons in a RecyclerView fed by ChapterTabViewModel's attemptedLiveData.
 * onViewCreated runs init, which builds the view model, starts the fetch, then wires the list, the
 * observer and the retry buttons. Each RequestResult is routed to a loading shimmer, the list, or
 * one of two error containers depending on whether the device is online. The retry buttons and the
 * lesson-explore close event all reload through retry. Server errors are also sent as an analytics
 * error event, while network errors are not.
 */
package com.dornerio.study_module.ui.lessonScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.HttpException as ApiException
import app.galvevan.chapter.ChapterAdapter
import app.galvevan.chapter.ChapterItemDecoration
import app.galvevan.chapter.ChapterTabViewModel
import com.dornerio.study_module.R
import com.dornerio.study_module.ui.chapterScreen.ChapterFragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.models.course.lesson.LessonBundle
import com.dornerio.tbapp.network.RequestResult
import app.binding.BaseLessonShimmerBinding
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import factory.ViewModelInitializer
import app.repo.galvevan.ChapterRepository
import scroll.ConfigSmoothScroller
import app.ui.dimens.AppViewUtils

class LessonListFragment : BaseFragment() {

    /**
     * Stays null until setupAdapter runs inside init, so showLessons reaches it with a safe call.
     */
    private var adapter: ChapterAdapter? = null

    lateinit var lessonsRvLayoutManager: LinearLayoutManager

    lateinit var smoothScroller: RecyclerView.SmoothScroller

    lateinit var binding: BaseLessonShimmerBinding

    lateinit var viewModel: ChapterTabViewModel

    companion object {
        /**
         * Built from ChapterFragment's class name, not from this class.
         */
        val CHAPTER_TAG = ChapterFragment::class.java.name

        fun newInstance(lessonBundle: LessonBundle): LessonListFragment {
            val bundle = Bundle()
            // The LessonBundle is stored under the "pageBundle" key of the fragment arguments.
            bundle.putParcelable("pageBundle", lessonBundle)
            val fragment = LessonListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupAdapter() {
        val context = requireContext()
        adapter = ChapterAdapter(context, parentFragmentManager, requireActivity())
        binding.itemsRecyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        // Uses the activity's toolbar, so the hosting layout must contain toolbar_actionbar, or
        // the cast throws; the back-press handler goes on whatever view setupTitleToolbar returns.
        val toolbar = requireActivity().findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        AppViewUtils.setupTitleToolbar(toolbar, getString(com.dornerio.tbapp.resource_module.R.string.completed_lessons_title), "")
            .setOnClickListener { requireActivity().onBackPressed() }
        (requireActivity() as BaseActivity).setSupportActionBar(toolbar)
    }

    private fun observeLessons() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. LiveData
        // hands its latest value to a new observer, so a result posted before this call is still
        // shown.
        viewModel.attemptedLiveData.observe(viewLifecycleOwner) { result ->
            // Debug message is built but not logged
            getTAG()
            "lessonListMLD: $result"
            result.dispatchResult()
        }
    }

    private fun RequestResult<Any>.dispatchResult() {
        // Success data is taken to be a list of adapter items, and anything else fails the cast.
        when (this) {
            is RequestResult.Success -> {
                showLessons(this.data as List<Any>)
            }
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Error -> {
                this.handleError()
            }
        }
    }

    private fun RequestResult.Error<Any>.handleError() {
        val error = this.exception
        toggleShimmer(false)
        // Picks the error screen by connectivity. Online goes to onServerError, which also sends
        // an analytics event. Offline goes to onNetworkError, which only shows the no-network
        // state.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    fun getFileLineNo(): String {
        // Index 2 skips getStackTrace and this method, leaving the frame that called
        // getFileLineNo.
        val fullClassName = Thread.currentThread().stackTrace[2].className
        // Everything up to the first dot is dropped: "com.dornerio.X" gives "testbook.X". A name
        // with no dot is kept whole, since indexOf returns -1 and +1 makes 0.
        val pureClassName = fullClassName.substring(fullClassName.indexOf(".") + 1)
        val methodName = Thread.currentThread().stackTrace[2].methodName
        val lineNum = Thread.currentThread().stackTrace[2].lineNumber
        return "$pureClassName.$methodName():$lineNum"
    }

    private fun showLessons(lessons: List<Any>) {
        hideLoading()
        // Hides the action button every time lessons arrive.
        adapter?.submitList(lessons as MutableList<Any>)
        binding.actionButton.visibility = View.GONE
    }

    private fun initViewModel() {
        // ViewModelProvider reuses an instance it already holds for this fragment, so this lambda
        // and its ChapterRepository only run when the first view model is created.
        val viewModelInitializer = ViewModelInitializer(ChapterTabViewModel::class) {
            val resources = this@LessonListFragment.resources
            val repository = ChapterRepository(resources)
            ChapterTabViewModel(repository)
        }

        viewModel =
            ViewModelProvider(this, viewModelInitializer).get(ChapterTabViewModel::class.java)
    }

    private fun showLoading() {
        // Loading hides the list, the progress bar and both error containers, and shows the header
        // with the shimmer.
        binding.itemsRecyclerView.hide()
        binding.headerView.visible()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.hide()
        toggleShimmer(true)
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.hide()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.hide()
    }

    private fun hideLoading() {
        // Reverses showLoading, except that the progress bar container is left as it is.
        binding.headerView.gone()
        toggleShimmer(false)
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.hide()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.hide()
        binding.itemsRecyclerView.visible()
    }

    private fun initNetworkContainer() {
        // This is for network error
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.apply {
            findViewById<TextView>(com.dornerio.tbapp.ui.R.id.retry)?.setOnClickListener {
                retry()
            }
        }

        // This is for error
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.apply {
            findViewById<TextView>(com.dornerio.tbapp.ui.R.id.retry)?.setOnClickListener { retry() }
        }
    }

    private fun retry() {
        // Retrying just fetches again, and the observer then updates the screen from whatever the
        // view model posts.
        loadLessons()
    }

    private fun loadLessons() {
        viewModel.fetchAttemptedLessons()
    }

    private fun toggleShimmer(it: Boolean) {
        // True shows and starts the shimmer; false hides and stops it.
        if (it) {
            binding.shimmerLayout.apply {
                visible()
                startShimmer()
            }
        } else {
            binding.shimmerLayout.apply {
                gone()
                stopShimmer()
            }
        }
    }

    private fun initViews() {
        setupToolbar()

        lessonsRvLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        smoothScroller = ConfigSmoothScroller(binding.itemsRecyclerView.context)
        binding.itemsRecyclerView.layoutManager = lessonsRvLayoutManager
        binding.itemsRecyclerView.addItemDecoration(ChapterItemDecoration(requireContext()))
    }

    private fun init() {
        // Order matters here. The shimmer shows before any data arrives. The fetch starts before
        // the RecyclerView and the observer exist, which works because LiveData replays its latest
        // value on observe. The retry buttons are wired once the view is inflated.
        toggleShimmer(true)
        initViewModel()
        loadLessons()
        initViews()
        setupAdapter()
        observeLessons()
        initNetworkContainer()
    }

    override fun onStart() {
        super.onStart()
        EventBus.b().o(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.b().t(this)
    }

    /**
     * Handle close event (from [EventLessonExplore]). on LessonExplore screen!
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        // Reached through the EventBus calls in onStart and onStop, and reloads by the same path
        // as the retry buttons.
        retry()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set here, before onViewCreated calls init, because every later step
        // reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.chapter_lesson_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun Throwable.postServerError() {
        // Inside apply, this is the attributes object, so the error itself is reached as
        // this@postServerError.
        ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.instance.getErrorDetails(context, this@postServerError)
            fileLineNo = this@LessonListFragment.getFileLineNo()

            setConstantAttributes(requireContext())

            if (this@postServerError is ApiException) {
                // Only a Retrofit HttpException supplies a code and an API. When either helper
                // returns null, the event gets -1 or an empty string instead.
                errorCode = ApiErrorUtils.getErrorCode(this@postServerError) ?: -1
                api = ApiErrorUtils.getApi(this@postServerError) ?: ""
            }

            // Posts the filled attributes together with the throwable.
            postErrorEvent(this, this@postServerError)
        }
    }

    private fun onServerError(it: Throwable) {
        // Shows the error container with a fade-in and a message, hides the other states, and then
        // reports the error.
        binding.headerView.visible()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.show()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.hide()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.hide()
        toggleShimmer(false)
        AnimUtils.fadeIn(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container))

        ErrorUtils.showError(requireContext(), NetworkUtils.instance.getErrorDetails(requireContext(), it))

        // Send error event
        it.postServerError()
    }

    private fun onNetworkError(it: Throwable) {
        // Mirrors onServerError for the no-network container, with a fixed message and no
        // analytics event. The shimmer was already stopped in handleError.
        binding.headerView.visible()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.show()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.hide()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.hide()
        AnimUtils.fadeIn(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))

        ErrorUtils.showError(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun View.gone() {
        // gone and hide both set GONE, and visible and show both set VISIBLE, so each pair can be
        // used interchangeably.
        visibility = View.GONE
    }

    private fun View.visible() {
        visibility = View.VISIBLE
    }

    private fun View.hide() {
        visibility = View.GONE
    }

    private fun View.show() {
        visibility = View.VISIBLE
    }
}

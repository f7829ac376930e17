/*
 * Loads and shows a list of goal suggestions for one exam, using an ExamScreenViewModel scoped to
 * this fragment and a SelectGoalAdapter. Each new view runs init, which reads the exam id from the
 * arguments, binds the view model, wires the list, observers and retry buttons, then requests the
 * list. handleResult then switches the screen between loading, list, empty and error states.
 * Failures are split by connectivity into a no-network panel or a server-error panel, and server
 * errors are also posted as analytics error events. EventBus delivers refresh and view-more events
 * once onStart has run, which is after onViewCreated has set examViewModel.
 */
package com.dornerio.tbapp.android.examscreen.superTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.GoalSuggestionClickedEvent
import app.analytics.events.GoalSuggestionEvent
import app.databinding2.TitleRecyclerBinding
import app.errors.NetworkUtils
import errors.getApiName
import errors.getErrorCode
import app.examscreen.ExamScreenViewModel
import app.examscreen.LearnViewModelFactory
import livedata.asSingleEvent
import app.goalselection.SelectGoalAdapter
import viewmoreevents.ViewMoreEvent
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus
import retrofit2.HttpException as ApiException

class SuperPitchInExamScreenFragment : BaseFragment() {
    
    private var autoRefresh = true
    
    /**
     * Backing field for binding: it is non-null only between onCreateView and onDestroyView, and
     * reading binding outside that window throws a NullPointerException.
     */
    private var _binding: TitleRecyclerBinding? = null
    private val binding: TitleRecyclerBinding
        get() = _binding!!
    /**
     * Kept as a typed reference so showList can call submitList without casting the RecyclerView's
     * adapter.
     */
    private var adapter: SelectGoalAdapter? = null
    lateinit var examViewModel: ExamScreenViewModel
    lateinit var examId: String
    private var examName: String? = null
    private var superGroupId: String? = null
    private var goalId: String? = null
    
    companion object {
        fun newInstance(bundle: Bundle): SuperPitchInExamScreenFragment =
            SuperPitchInExamScreenFragment().apply {
                arguments = bundle
            }
    }
    
    /**
     * Order matters: examId must be read before the fetch, and the view model must be bound before
     * the adapter and observers use it. initNetworkContainer relies on view being non-null, which
     * holds because init runs from onViewCreated.
     */
    private fun init() {
        readArguments()
        initViewModel()
        setupRecyclerView()
        observeViewModel()
        initNetworkContainer()
        examViewModel.fetchSuperTabList(examId ?: "")
    }
    
    /**
     * newInstance needs a bundle, because with null arguments the lateinit examId stays unset and
     * the fetch in init throws. examName and superGroupId go through toString, so a missing key
     * gives the text "null", while goalId stays nullable.
     */
    private fun readArguments() {
        arguments?.apply {
            examId = getString("exam_id").toString()
            examName = getString("exam_name").toString()
            superGroupId = getString("supergroup_id").toString()
            goalId = getString("goal_id")
        }
    }
    
    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // This adapter is the RecyclerView's property; the also block stores the same instance
            // in the fragment's field.
            adapter = SelectGoalAdapter(
                examViewModel, requireActivity()
            ).also { this@SuperPitchInExamScreenFragment.adapter = it }
        }
    }
    
    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are dropped with each view, and the
        // next onViewCreated registers them again for the new view.
        examViewModel.superTabResult.observe(viewLifecycleOwner, ::handleResult)
        examViewModel.goalSuggestionViewed.asSingleEvent().observe(viewLifecycleOwner) {
            trackGoalSuggestion(it)
        }
        examViewModel.goalSuggestionClicked.asSingleEvent().observe(viewLifecycleOwner) {
            trackGoalSuggestionClicked(it)
        }
        
    }
    private fun initNetworkContainer() {
        // One listener is shared by the retry buttons in both the no-network panel and the error
        // panel; a panel or button missing from the layout is skipped by the safe calls.
        val listener = View.OnClickListener {
            retry()
        }
        
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.apply {
            findViewById<TextView>(R.id.retry)?.setOnClickListener(listener)
        }
        
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.apply {
            findViewById<TextView>(R.id.retry)?.setOnClickListener(listener)
        }
    }
    
    /**
     * Reached from the retry buttons and from a SELECT_FRAGMENT refresh event; if the view model
     * has not been bound yet, init runs first to bind it.
     */
    private fun retry() {
        if (!::examViewModel.isInitialized) {
            init()
        }
        // Refetch on every retry, whether or not a goal id was passed in.
        examViewModel.fetchSuperTabList(examId = examId ?: "")
    }
    
    private fun initViewModel() {
        val viewModelFactory = LearnViewModelFactory(resources)
        examViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(ExamScreenViewModel::class.java)
    }
    
    /**
     * A Success holding an empty list shows the title text as an empty state. A Success holding,
     * say, three items submits them to the adapter, then hides the progress bar and both error
     * panels.
     */
    private fun handleResult(result: RequestResult<List<Any>>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> when {
                result.data.isNullOrEmpty() -> showEmptyState()
                else -> {
                    showList(result.data as List<Any>)
                    hideLoading()
                }
            }
            is RequestResult.Error -> handleError(result)
        }
    }
    
    private fun handleError(result: RequestResult.Error<*>) {
        val throwable = result.exception
        
        when {
            // Connectivity decides the error path: online means the request reached a server and
            // failed, so the error panel is shown; offline means the no-network panel is shown.
            NetworkUtils.isOnline(requireContext()) -> {
                onServerError(throwable)
            }
            else -> {
                onNetworkError(throwable)
            }
        }
    }
    
    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }
    
    private fun showList(list: List<Any>) {
        binding.titleTv.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter?.submitList(list)
    }
    
    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
    
    private fun showEmptyState() {
        binding.titleTv.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        
    }
    
    private fun showNoNetworkToast() {
        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }
    
    private fun showErrorToast(throwable: Throwable) {
        val message = NetworkUtils.getErrorDetails(requireContext(), throwable)
        Common.showErrorMessage(requireContext(), message)
    }
    
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        
        // The panel is made visible first and then animated in.
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        
        showNoNetworkToast()
    }
    
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        showErrorToast(throwable)
        postServerError(throwable)
    }
    
    /**
     * Builds an analytics error record with the screen name, error text and the caller location
     * from fileLineNo. errorCode and api are only filled for retrofit HttpException, falling back
     * to -1 and an empty string when the helpers return null.
     */
    private fun postServerError(throwable: Throwable) {
        val attrs = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(
                context,
                throwable
            )
            fileLineNo = this@SuperPitchInExamScreenFragment.fileLineNo
            requireContext().run {
                setConstantAttributes(this)
            }
            if (throwable is ApiException) {
                errorCode = getErrorCode(throwable as ApiException?) ?: -1
                api = getApiName(throwable as ApiException?) ?: ""
            }
        }
        postErrorEvent(attrs, throwable)
    }
    
    /**
     * EventBus calls methods named onEventMainThread on the main thread; any RefreshFragment value
     * other than SELECT_FRAGMENT is ignored.
     */
    public fun onEventMainThread(refreshFragment: RefreshFragment) {
        if (refreshFragment.getEnum() == ClassToReload.SELECT_FRAGMENT) {
            retry()
        }
    }
    
    private fun trackGoalSuggestionClicked(it: GoalSuggestionClickedEventAttributes) {
        Analytics.trackEvent(
            GoalSuggestionClickedEvent(it),
            context
        )
    }
    
    private fun trackGoalSuggestion(it: GoalSuggestionEventAttributes) {
        Analytics.trackEvent(
            GoalSuggestionEvent(it),
            context
        )
    }
    
    
    
    // Simple class name, method and line number of the caller, for error reporting
    private val fileLineNo: String
        get() {
            // Frame 0 is getStackTrace and frame 1 is this getter, so frame 2 is its caller. For
            // example, "com.example.Foo" has its last dot at index 11, so the substring from index
            // 12 gives "Foo", and the result reads like "Foo.postServerError():212".
            val fullClassName = Thread.currentThread().stackTrace[2].className
            val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
            return "$className.${Thread.currentThread().stackTrace[2].methodName}():" +
                Thread.currentThread().stackTrace[2].lineNumber
        }
    
    
    
    public override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so the view model fields carry over into
        // the next view.
        retainInstance = true
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates a fresh layout for each view so no binding outlives its activity.
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.learn_super_fragment, container, false
            )
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Registration starts in onStart and ends only here, and the isRegistered checks stop
        // repeated onStart calls from registering the instance twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // init runs again for every new view, because the retained instance outlives its views
        // while the bindings, observers and retry listeners do not.
        init()
    }
    
    /**
     * When the event's flag is enabled, the view model is asked to insert more items; a disabled
     * flag changes nothing.
     */
    public fun onEventMainThread(viewMoreFlag: ViewMoreEvent) {
        if (viewMoreFlag.isEnabled) {
            examViewModel.insertViewMoreItems()
        }
    }
    
}

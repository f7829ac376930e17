/*
 * Runs the exam or skill search screen of onboarding and reports searches to analytics. Each
 * non-empty query typed into the search view, after debouncing, goes to an activity-scoped
 * OnboardingSharedViewModel, whose searchResult stream comes back through handleRequestResult.
 * That method switches between a progress container, the result list and two error containers, and
 * hands successful results to RenbeRenAdapter. init must run once the view exists, in its fixed
 * order: the view model is fetched before observers and the adapter use it, and the layout manager
 * is built before the adapter is attached. Pause, stop and target-click events then send analytics
 * and reset the shared button flag.
 */
package com.dornerio.tbapp.onboarding.versionC.globalsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.SearchEvent
import app.analytics.events.TargetSearchedEvent
import app.config.AppPreferences
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import retrofit2.HttpException
import factory.ViewModelFactory
import app.fragment.util.LiveDataUtils
import onboardingbinding.AnalysisBinding
import app.onboarding.search.RenbeRenAdapter
import app.onboarding2.OnboardingSharedViewModel
import app.ui.search.DebouncingQueryTextListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetSearchedEventAttribute
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.hideKeyboardFromFragment
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.toggleKeyboardFromFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.RequestExamTargetSearchedClickedEvent
import com.dornerio.tbapp.ui.R
import app.dailyplan.ItemSpacingDecoration

class RenbeRenFragment : BaseFragment() {

    /**
     * Set only through newInstance; chooses the search hint, the analytics page label and the flag
     * passed to searchExams and to the adapter.
     */
    var skillSearch: Boolean = false
    var allExamMode = false
    lateinit var binding: AnalysisBinding
    /**
     * Limits the "TargetClicked" analytics event to one send per fragment instance.
     */
    private var targetClickSent = false
    /**
     * Becomes true on the first non-empty query and is never set back to false here, so every
     * later onPause sends a target-searched event.
     */
    private var queryActive = false
    private var searchQuery = ""
    private lateinit var layoutManager: LinearLayoutManager
    private var sharedItemCount = 0
    private lateinit var sharedViewModel: OnboardingSharedViewModel
    private var searchResults: ArrayList<Any>? = null
    /**
     * True when the latest successful search returned at least three items; reported to analytics
     * as a result count of 1 or 0.
     */
    private var hasMinResults = false
    private lateinit var adapter: RenbeRenAdapter

    companion object {
        /**
         * Builds the fragment with both mode flags assigned directly on the new instance before it
         * is added.
         */
        fun newInstance(
            skills: Boolean,
            allExamMode: Boolean
        ) =
            RenbeRenFragment().apply {
                skillSearch = skills
                this.allExamMode = allExamMode
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.onboarding.R.layout.onboarding_search_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back after returning from another screen.
        showKeyboard(binding.renbeRenSv)
    }

    override fun onStop() {
        super.onStop()
        // Turns the shared buttonEnabled flag off when the screen stops; init turns it back on the
        // next time the view is created.
        sharedViewModel.buttonEnabled.value = false
    }

    override fun onPause() {
        super.onPause()
        if (queryActive) {
            trackTargetSearched()
        }
    }

    private fun initViewModel4() {
        // Scoping to the activity shares this model with the other onboarding screens; the factory
        // lambda is used only when the activity has no instance yet.
        sharedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(OnboardingSharedViewModel::class) {
                OnboardingSharedViewModel(
                    resources
                )
            }
        ).get(
            OnboardingSharedViewModel::class.java
        )

        // Snapshot of how many exams were already selected when the view was created; later
        // selections do not update it.
        sharedItemCount = sharedViewModel.selectedExams.size
    }

    private fun enableLoadingFlag() {
        sharedViewModel.buttonEnabled.value = true
    }

    private fun initViewModelObservers() {
        // All four observers use viewLifecycleOwner, so they detach when the view is destroyed
        // even if the fragment stays alive.
        LiveDataUtils.asLiveData(sharedViewModel.searchResult).observe(viewLifecycleOwner,::handleRequestResult)

        // Any emission hides the result list; the emitted value is ignored.
        sharedViewModel.requestNewExamResult.observe(viewLifecycleOwner,::hideResults)
        // Each emitted value is an adapter position handled by notifyAdapterItem.
        sharedViewModel.examCount.observe(viewLifecycleOwner,::notifyAdapterItem)
        sharedViewModel.searchedTargetClick.observe(viewLifecycleOwner,::handleTargetClicked)
    }

    private fun getFileLineNo(): String {
        // Index 0 is getStackTrace and index 1 is this method, so index 2 is its caller; from
        // postServerError the result reads like "RenbeRenFragment.postServerError():" followed by
        // the line number of the call.
        val callerClassName: String = Thread.currentThread().stackTrace[2].className
        val callerClass: String =
            callerClassName.subSequence(callerClassName.lastIndexOf(".") + 1, callerClassName.length)
                .toString()
        return callerClass + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
                Thread.currentThread().stackTrace[2].lineNumber
    }

    private fun initAdapter() {
        adapter = RenbeRenAdapter(requireContext(),
            sharedViewModel,
            skillSearch, allExamMode)
        binding.renbeRenRv.adapter = adapter
        binding.renbeRenRv.layoutManager = layoutManager
        binding.renbeRenRv.adapter = adapter
    }

    /**
     * Order matters: the search view is styled and the view model fetched before anything reads
     * sharedViewModel, and initRV must create layoutManager before initAdapter assigns it.
     */
    fun init() {
        styleSearchView()
        initViewModel4()
        initViewModelObservers()
        enableLoadingFlag()
        initRV()
        initNetworkContainer()
        initClickListeners()
        setupSearchListener()
        focusSearchView()
    }

    private fun focusSearchView() {
        binding.renbeRenSv.requestFocus()
        toggleKeyboardFromFragment()
    }

    /**
     * The listener is bound to the fragment lifecycle and invokes the lambda with the debounced
     * text rather than on every keystroke.
     */
    private fun setupSearchListener() {
        binding.renbeRenSv.setOnQueryTextListener(
            DebouncingQueryTextListener(
                this.lifecycle
            ) { newText ->
                newText?.let {
                    // Clearing the box cancels the pending load and sends no analytics;
                    // searchQuery keeps the last non-empty query.
                    if (it.isEmpty()) {
                        sharedViewModel.cancelLoading()
                    } else {
                        queryActive = true
                        searchQuery = it
                        sharedViewModel.searchExams(it, skillSearch)
                        // Sent after searchExams so the event carries the query that was just
                        // submitted.
                        trackSearchEvent()
                    }
                }
            })
    }

    private fun initClickListeners() {
        binding.backButton.setOnClickListener {
            closeSearch()
        }

        binding.closeButton.setOnClickListener {
            closeSearch()
        }
    }

    private fun styleSearchView() {
        // Reaches the inner EditText of the AppCompat SearchView through its framework id to
        // restyle text and hint.
        val searchEditText =
            binding.renbeRenSv.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        // Text turns black only when the stored theme value is 0; otherwise the default text
        // colour is kept.
        if (AppPreferences.getTheme() == 0) {
            searchEditText.setTextColor(resources.getColor(com.dornerio.tbapp.resource_module.R.color.black))
        }
        searchEditText.setHintTextColor(resources.getColor(com.dornerio.tbapp.resource_module.R.color.blue_grey))
        searchEditText.hint = if (skillSearch) {
            getString(com.dornerio.tbapp.resource_module.R.string.search_skills)
        } else {
            getString(com.dornerio.tbapp.resource_module.R.string.search_onboarding_query_text)
        }
    }

    private fun initRV() {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.renbeRenRv.layoutManager = layoutManager
        binding.renbeRenRv.addItemDecoration(ItemSpacingDecoration(requireContext()))
        // With no item animator, item changes from notifyItemChanged are applied without
        // animating.
        binding.renbeRenRv.itemAnimator = null
        initAdapter()
    }

    private fun initNetworkContainer() {
        // Both empty-state containers contain a view with the same retry id, so each lookup is
        // done inside its own container.
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.apply {
            findViewById<TextView>(R.id.retry)?.setOnClickListener { retry() }
        }
        view?.findViewById<View>(R.id.empty_state_error_container)?.apply {
            findViewById<TextView>(R.id.retry)?.setOnClickListener { retry() }
        }
    }

    private fun retry() {
    }


    private fun trackTargetSearched() {
        val targetSearchedEventAttribute = TargetSearchedEventAttribute()
        // The count is a flag, not the real size: two results send 0 and five results send 1.
        if (hasMinResults) {
            targetSearchedEventAttribute.setResultCount(1)
        } else {
            targetSearchedEventAttribute.setResultCount(0)
        }
        targetSearchedEventAttribute.setSearchScreen("Onboarding")
        targetSearchedEventAttribute.setSearchQuery(searchQuery)
        Analytics.trackEvent(
            TargetSearchedEvent(targetSearchedEventAttribute),
            context
        )
    }

    private fun handleRequestResult(requestResult: RequestResult<Any>) {
        // The list is shown first for every result; a Loading state then hides it again through
        // showLoading.
        binding.renbeRenRv.visibility = View.VISIBLE
        when (requestResult) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(requestResult as RequestResult.Success<Any>)
            is RequestResult.Error -> handleError(requestResult)
        }
    }

    private fun onLoading() {
        showLoading()
    }

    private fun handleSuccess(loaded: RequestResult.Success<Any>) {
        // An empty list is not submitted, so the adapter keeps the items from the previous search.
        val response = loaded.data as ArrayList<Any>
        searchResults = response
        hideLoading()
        // Example: a response of 2 items sets false, 3 or more set true.
        hasMinResults = response.size >= 3

        if (response.isNotEmpty()) {
            adapter.submitList(response)
        }
    }

    private fun handleError(loaded: RequestResult.Error<Any>) {
        hasMinResults = false
        val error = loaded.error
        // The device's connection state, not the throwable type, decides between the server-error
        // and no-network screens.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun hideResults(requestResult: RequestResult<Any>?) {
        binding.renbeRenRv.visibility = View.GONE
    }

    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        // Shows only the error container and hides the other two states before animating it in.
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.showWithAnimation(view?.findViewById<View>(R.id.empty_state_error_container))
        // The same error details are shown to the user here and computed again for the analytics
        // event in postServerError.
        val errorDetails = NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showErrorMessage(requireContext(), errorDetails)
        postServerError(e)
    }

    private fun postServerError(throwable: Throwable) {
        val errorObject = ErrorStateEventAttributes()
        errorObject.screen = Analytics.getCurrentScreenName()
        errorObject.errorMsg = NetworkUtils.getErrorDetails(context, throwable)
        errorObject.fileLineNo = getFileLineNo()
        errorObject.setConstantAttributes(requireContext())
        // Only HttpException carries a code and an API name; other throwables are posted without
        // them.
        var error: HttpException? = null
        if (throwable is HttpException) {
            error = throwable
        }
        if (error != null) {
            val code = ApiErrorUtils.getErrorCode(error)
            // A missing code is reported as "-1" and a missing API name as an empty string.
            errorObject.errorCode = (code ?: -1).toString()
            errorObject.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(errorObject, throwable)
    }

    /**
     * Mirrors onServerError with the no-network container and a fixed message, and sends no error
     * analytics event.
     */
    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.showWithAnimation(view?.findViewById<View>(R.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        // Re-shows the list that showLoading hid, whether or not any results arrived.
        binding.renbeRenRv.visibility = View.VISIBLE
    }

    private fun showLoading() {
        // Makes sure the content layout is visible before the first results or error states
        // appear.
        binding.contentLayout.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.renbeRenRv.visibility = View.GONE
    }

    private fun showKeyboard(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The keyboard is toggled only when the search view actually takes focus.
        if (view.requestFocus())
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun closeSearch() {
        hideKeyboardFromFragment()
        // Pops the activity's back stack, which leaves this screen only if it was added with a
        // back-stack entry.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun notifyAdapterItem(position: Int) {
        // The examCount observer is registered in init before initRV creates the adapter, so this
        // check covers any value arriving before the adapter exists.
        if (::adapter.isInitialized) {
            // -2 refreshes the whole list, -1 means there is no item to refresh
            when (position) {
                -1 -> return
                -2 -> adapter.notifyDataSetChanged()
                else -> adapter.notifyItemChanged(position)
            }
        }
    }

    private fun trackSearchEvent() {
        val attributes = SearchEventAttributes()
        attributes.setQuery(searchQuery)
        // The page label reports which search mode produced the event, using skillSearch.
        val pageNumber = if (skillSearch) {
            "PrivateJobs - Skills"
        } else {
            "AllExamPreparation - Target"
        }
        attributes.setPageNumber(pageNumber)
        attributes.setFilter("Onboarding")
        Analytics.trackEvent(SearchEvent(attributes), context)
    }


    fun handleTargetClicked(requestExamTargetSearchedClickedEvent: RequestExamTargetSearchedClickedEvent) {

        // Clicks tagged "TargetClicked" send the event once per instance; clicks from any other
        // source send it every time.
        if (requestExamTargetSearchedClickedEvent.from == "TargetClicked") {
            if (!targetClickSent) {
                trackTargetSearched()
                targetClickSent = true
            }
        } else trackTargetSearched()
    }
}

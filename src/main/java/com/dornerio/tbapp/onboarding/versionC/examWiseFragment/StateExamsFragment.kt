/*
 * Shows a searchable three-column grid of state exam groups during onboarding, using a
 * StateCategoryViewModel scoped to this fragment and an OnboardingSharedViewModel scoped to the
 * activity. Once the view exists, init wires the search box, observers and grid, then requests the
 * state group data. Each LiveData result goes through a Loading/Success/Error switch that toggles
 * the shimmer, progress, error and content views. Loaded groups are copied into allSuperGroups and
 * displayedSuperGroups, and the displayed list is passed with the selected exam IDs to
 * sortStateSuperGroups. Only a Success on displayedGroups rebuilds the adapter and fills the grid,
 * while errors pick a network or server empty state by connectivity.
 */
package com.dornerio.tbapp.onboarding.versionC.examWiseFragment

import app.onboarding3.OnboardingAdapter
import app.analytics.events.SearchEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.hideKeyboardFromFragment
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.toggleKeyboardFromFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.ui.R.id as UiIds
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import retrofit2.HttpException
import factory.ViewModelInitializer
import app.events.ClickListener
import app.onboarding.binding.ExamSearchShimmerBinding
import app.config.AppPreferences
import app.ui.search.DebouncingQueryTextListener
import app.onboarding2.OnboardingSharedViewModel
import statecategory.StateCategoryViewModel

class StateExamsFragment : BaseFragment() {
    lateinit var binding: ExamSearchShimmerBinding
    private lateinit var onboardingSharedViewModel: OnboardingSharedViewModel
    private lateinit var stateExamsGridAdapter: OnboardingAdapter
    /**
     * Last non-empty query typed; it is read only when building the search analytics event.
     */
    private var searchQuery = ""
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Set to false before the first fetch and to true once a query is typed, so focus and keyboard
     * come back only after a user search, not on the initial load.
     */
    private var shouldFocusSearch = false
    private lateinit var viewModel: StateCategoryViewModel
    /**
     * Unfiltered groups from the latest stateData success. Every search runs against this list,
     * and an emptied query shows it as it is.
     */
    private val allSuperGroups = ArrayList<StateSupergroup.SuperGroup>()
    /**
     * Groups currently shown. Each Success on any of the three streams replaces this list, and it
     * is what gets passed to sortStateSuperGroups.
     */
    private val displayedSuperGroups = ArrayList<StateSupergroup.SuperGroup>()

    /**
     * Order matters: initViewModel must run before the observers and trackCategoryScreen use the
     * view models, and initViews must create gridLayoutManager before any Success builds the
     * adapter. The shimmer is shown first so the screen is not blank while the request runs.
     */
    private fun init() {
        showShimmer(true)
        setupSearchView()
        setupSearch()
        initViewModel()
        initViewModelObservers()
        initViews()
        initNetworkContainer()
        trackCategoryScreen()
        setupTouchListener()
    }

    private fun initNetworkContainer() {
        // Both retry TextViews share one id, so each is looked up inside its own container so that
        // both get a listener.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.run {
            findViewById<TextView>(UiIds.retry)?.setOnClickListener { retry() }
        }

        view?.findViewById<View>(UiIds.empty_state_error_container)?.run {
            findViewById<TextView>(UiIds.retry)?.setOnClickListener { retry() }
        }
    }

    private fun initRV() {
        // Three columns. The same manager is reattached each time setupAdapter builds a new
        // adapter.
        gridLayoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.layoutManager = gridLayoutManager
    }

    private fun initViewModel() {
        // Scoped to the activity, so other fragments of that activity get this same instance with
        // its selected exam IDs and enrolled targets.
        onboardingSharedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(OnboardingSharedViewModel::class) {
                OnboardingSharedViewModel(resources)
            }
        ).get(OnboardingSharedViewModel::class.java)

        // Scoped to this fragment, so its data lives and is cleared with the fragment.
        viewModel = ViewModelProvider(
            this,
            ViewModelInitializer(StateCategoryViewModel::class) { StateCategoryViewModel(resources) }
        ).get(StateCategoryViewModel::class.java)
    }

    /**
     * Uses viewLifecycleOwner, so it must run after onCreateView, and the observers stop when the
     * view is destroyed. searchResultsSuperGroups only updates the displayed list, while
     * displayedGroups is the stream that fills the grid.
     */
    private fun initViewModelObservers() {
        viewModel.stateData.observe(viewLifecycleOwner) { result ->
            handleGroupsResult(result)
        }
        viewModel.searchResultsSuperGroups.observe(viewLifecycleOwner) { result ->
            handleDisplayedGroupsResult(result)
        }
        viewModel.displayedGroups.observe(viewLifecycleOwner) { result ->
            handleSearchResult(result)
        }

        // Any change to enrolled targets re-sorts the current displayed list against the latest
        // selections. The emitted value itself is ignored.
        onboardingSharedViewModel.enrolledTargets.observe(viewLifecycleOwner) {
            refreshViewModelGroups()
        }
    }

    private fun handleGroupsResult(result: RequestResult<out Any>) {
        // The first load shows the divider under the shimmer, while Loading on the other two
        // streams hides it.
        when (result) {
            is RequestResult.Loading -> showLoading(true)
            is RequestResult.Success -> onAllGroupsLoaded(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Both lists start from the same data, so before any search the displayed list matches the
     * full list.
     */
    private fun onAllGroupsLoaded(result: RequestResult.Success<out Any>) {
        updateAllGroups(result)

        updateDisplayedGroups(result)
        refreshViewModelGroups()
    }

    private fun updateAllGroups(result: RequestResult.Success<out Any>) {
        val data = result.data
        allSuperGroups.clear()
        // The cast checks only that data is a Collection, because element types are erased. Null
        // or non-collection data throws here.
        allSuperGroups.addAll(data as Collection<StateSupergroup.SuperGroup>)
    }

    /**
     * Also called from updateAdapterList with a displayedGroups result, so the list handed to the
     * adapter is what that stream emitted.
     */
    fun updateDisplayedGroups(requestResult: RequestResult.Success<out Any>) {
        val data = requestResult.data
        displayedSuperGroups.clear()
        displayedSuperGroups.addAll(data as Collection<StateSupergroup.SuperGroup>)
    }

    private fun setupTouchListener() {
        // A touch on the search box collapses the activity's app bar. Nothing happens if the
        // fragment is detached or no appbar view is found.
        binding.searchView.setOnTouchListener(object : ClickListener {
            override fun onClick() {
                val appBarLayout = activity?.findViewById<AppBarLayout>(R.id.appbar)
                appBarLayout?.setExpanded(false)
            }
        })
    }

    private fun refreshViewModelGroups() {
        // Sorting happens in the view model. The fragment supplies only the list and the current
        // selections, and the grid is not touched here.
        viewModel.sortStateSuperGroups(
            displayedSuperGroups,
            onboardingSharedViewModel.selectedExamIds
        )
    }

    private fun handleDisplayedGroupsResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Loading -> showLoading(false)
            is RequestResult.Success -> onDisplayedGroupsLoaded(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Search results replace the displayed list, then are re-sorted with the current selections,
     * just like a fresh load.
     */
    private fun onDisplayedGroupsLoaded(result: RequestResult.Success<out Any>) {
        val data = result.data
        displayedSuperGroups.clear()
        displayedSuperGroups.addAll(data as Collection<StateSupergroup.SuperGroup>)
        refreshViewModelGroups()
    }

    private fun handleSearchResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Loading -> showLoading(false)
            is RequestResult.Success -> onSearchSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun sendSearchEvent() {
        val attributes = SearchEventAttributes()
        attributes.query = searchQuery
        attributes.filter = "Onboarding"
        attributes.pageNumber = "AllExamPreparation - State"
        Analytics.trackEvent(SearchEvent(attributes), context)
    }

    private fun setupSearchView() {
        // The double-bang throws during setup if the SearchView has no AppCompat text field. The
        // text turns black only when the theme preference is 0, while the hint colour and hint
        // text apply in every theme.
        val searchEditText = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        if (AppPreferences.getTheme() == 0)
            searchEditText.setTextColor(resources.getColor(R.color.black))
        searchEditText.setHintTextColor(resources.getColor(R.color.blue_grey))
        searchEditText.hint = getString(R.string.search_states)
    }

    private fun setupSearch() {
        // Tied to the fragment lifecycle, and null text is ignored. An empty query submits
        // allSuperGroups straight to the adapter, unsorted and with no view-model round trip. A
        // non-empty query marks focus for restore, records the query, searches the full list and
        // logs one search event per debounced query.
        binding.searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(this.lifecycle) { newText ->
                newText?.let {
                    if (newText.isEmpty()) {
                        stateExamsGridAdapter.submitList(allSuperGroups as List<Any>)
                    } else {
                        shouldFocusSearch = true
                        searchQuery = newText
                        viewModel.searchStates(newText, allSuperGroups)
                        sendSearchEvent()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_state_exams_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun onSearchSuccess(result: RequestResult.Success<out Any>) {
        updateAdapterList(result)
        // A Loading result sets the search view to GONE, which drops its focus, so after a user
        // search the focus and keyboard are restored here.
        if (shouldFocusSearch) {
            binding.searchView.requestFocus()
            toggleKeyboardFromFragment()
        }
    }

    private fun setupAdapter() {
        // A new adapter is built on every displayedGroups success and is given the shared view
        // model.
        stateExamsGridAdapter = OnboardingAdapter(requireContext(), onboardingSharedViewModel)
        binding.recyclerView.adapter = stateExamsGridAdapter
        binding.recyclerView.run {
            layoutManager = gridLayoutManager
            adapter = stateExamsGridAdapter
        }
    }

    private fun initViews() {
        initRV()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen does not leave the keyboard open.
        hideKeyboardFromFragment()
    }

    private fun updateAdapterList(result: RequestResult.Success<out Any>) {
        // Order matters: setupAdapter must run before the adapter is used, and hideLoading brings
        // back the grid and search box that showLoading hid.
        setupAdapter()
        hideLoading()
        stateExamsGridAdapter.run {
            updateDisplayedGroups(result)
        }
        stateExamsGridAdapter.submitList(displayedSuperGroups as List<Any>)
    }

    private fun handleError(result: RequestResult.Error<out Any>) {
        val error = result.throwable

        // Only the shimmer is stopped here. The empty-state views are switched by the two branches
        // below.
        showShimmer(false)

        // Connectivity is checked when the error is handled, so a failure handled after the device
        // reconnects counts as a server error.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        // Shows only the no-network container, hides the error container and progress, then
        // animates it in and shows the network_not_found message.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiIds.empty_state_no_network_container))

        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.ui.R.string.network_not_found)
        )
    }

    private fun onServerError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiIds.empty_state_error_container))
        // The same error details are shown to the user and sent in the analytics event.
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showError(requireContext(), errorMessage)
        postServerError(error)
    }

    private fun postServerError(error: Throwable) {
        // Collects the screen, message, calling location and constant attributes before any HTTP
        // details are added.
        val errorAttributes = ErrorStateEventAttributes()
        errorAttributes.screen = Analytics.getCurrentScreenName()
        errorAttributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        errorAttributes.fileLineNo = getFileLineNo()
        errorAttributes.setConstantAttributes(requireContext())
        if (error is HttpException) {
            // A non-API error leaves errorCode and api unset; an HttpException with no code or api
            // records -1 and an empty string instead.
            errorAttributes.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            errorAttributes.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(errorAttributes, error)
    }

    private fun getFileLineNo(): String {
        return Thread.currentThread().stackTrace[2].className.substring(
            Thread.currentThread().stackTrace[2].className.lastIndexOf(".") + 1
        ) + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    private fun retry() {
    }

    /**
     * Hides the content and both empty states while a request runs. showDivider only controls the
     * divider under the shimmer.
     */
    private fun showLoading(showDivider: Boolean) {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.searchView.visibility = View.GONE
        showShimmer(true, showDivider)
    }

    /**
     * Hiding the shimmer leaves the divider's visibility as it was.
     */
    private fun showShimmer(show: Boolean, showDivider: Boolean = true) {
        if (show) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
            if (showDivider)
                binding.divider.visibility = View.VISIBLE
            else
                binding.divider.visibility = View.GONE
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
        }
    }

    /**
     * Reverses showLoading and stops the shimmer. The search box is set visible only if it is not
     * already.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        if (binding.searchView.visibility != View.VISIBLE)
            binding.searchView.visibility = View.VISIBLE
        showShimmer(false)
    }

    private fun trackCategoryScreen() {
        shouldFocusSearch = false
        viewModel.fetchStateGroupData("category_state_exams")
    }

    companion object {
        /**
         * Takes no arguments. All data comes from the view models after the view is created.
         */
        fun create(): StateExamsFragment {
            return StateExamsFragment()
        }
    }
}

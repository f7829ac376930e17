/*
 * Drives a search screen for previous-year papers. It has a SearchView, a list of suggested search
 * terms shown while the box is empty, and two result lists below: a horizontal list fed by
 * fetchTargetList and a vertical list fed by fetchTestList. Submitting a query, typed or picked
 * from the term list through an EventBus event, resets both offsets, rebuilds both lists and asks
 * the view model for offset zero of each; scrolling a list to its end asks for the next page ten
 * items further on. Results arrive through the view model's LiveData as RequestResult values, and
 * the type of the first item in a success list decides which list it fills or whether the
 * no-results text appears. The targetShown and testShown flags are read by the visibility helpers,
 * so a list that has received data stays visible while the other one loads or fails.
 */
package com.dornerio.tbapp.pyp_submodule.pyp_search

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import retrofit2.HttpException
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.search.ZenraLinTerm
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.Target
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.pyp_submodule.pyp_search.itemDecorator.ExamCardDecoration
import com.dornerio.tbapp.search.term.SearchTermDecorator
import com.dornerio.tbapp.pyp_submodule.pyp_search.term.SearchTermListAdapter
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.R.id as ViewIds
import com.dornerio.tbapp.ui.R.id as UiIds
import app.config.AppPreferences
import app.test.databinding.SearchListBinding
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import events.SearchTermSelectedEvent
import factory.ViewModelFactory
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import analytics.listener.TestModule
import app.pyp.PreviousYearPaperViewModel
import zenralin.ui.ZenraLinAdapter
import app.selvolia.dashboard.PreviousYearPaperRepo
import app.fragment.util.EndlessScrollListener
import util.wrapLiveData

/**
 * Kept as a retained instance, so fields such as query, the offsets, the flags and the adapters
 * outlive a configuration change while the views and the binding are created again.
 */
class PreviousYearPaperSearchFragment : BaseFragment() {

    /**
     * Replaced in every onCreateView; every view helper reads through it, so none of them can run
     * before onCreateView.
     */
    lateinit var binding: SearchListBinding

    /**
     * Created lazily on first access by a factory that builds the repository from this fragment's
     * resources; every result, loading and term stream observed below comes from this one
     * instance.
     */
    private val viewModel: PreviousYearPaperViewModel by viewModels {
        ViewModelFactory(PreviousYearPaperViewModel::class) {
            PreviousYearPaperViewModel(PreviousYearPaperRepo(resources))
        }
    }

    /**
     * A fresh pair is created on every new query submission, and again in init when a retained
     * instance gets a new view.
     */
    private lateinit var adapterExam: ZenraLinAdapter
    private lateinit var adapterQues: ZenraLinAdapter

    private lateinit var linearVerticalLayoutManager: LinearLayoutManager
    private lateinit var linearHorizontalLayoutManager: LinearLayoutManager
    /**
     * Offsets sent to the view model for the test list and the target list; both go back to 0 for
     * a new query and grow by 10 for each page that scrolling requests.
     */
    private var verticalOffset = 0
    private var horizontalOffset = 0

    private var searchRequested = false

    /**
     * Last submitted query; a submit with the same text is ignored.
     */
    private var query: String = ""

    /**
     * Holds the latest success list and is assigned only in handleSuccess.
     */
    private lateinit var data: ArrayList<Any>

    /**
     * True after a success list of at least three items, and false after any error.
     */
    private var hasMoreResults: Boolean = false

    /**
     * Each flag becomes true once its list has shown data for the current query, and both go back
     * to false on the next new submit; while a flag is true, hideResultGroups and showNoResults
     * leave that list alone.
     */
    private var targetShown = false
    private var testShown = false
    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var searchTermListAdapter: SearchTermListAdapter
    private lateinit var searchTermListLayoutManager: LinearLayoutManager

    companion object {

        /**
         * Get new instance of this fragment
         */
        fun newInstance(): PreviousYearPaperSearchFragment {
            return PreviousYearPaperSearchFragment()
        }
    }

    /**
     * Runs in onViewCreated for each new view. The search view, observers, decorations and
     * listeners all bind to the current binding, so they are set up again for every view. The
     * result lists are first built on a query submit, or here when adapters already exist from an
     * earlier view.
     */
    private fun init() {
        setupSearchView()
        observeResults()
        addItemDecorations()
        initNetworkContainer()
        initClickListeners()
        setupSearchListener()
        focusSearchBox()
        observePdfOpen()
        // A retained fragment gets new views on rotation; its result lists are set up again there.
        if (::adapterExam.isInitialized) {
            setupHorizontalLayout()
            setupVerticalLayout()
        }
        // Ends by loading the suggestion list, which is what an empty search box shows.
        refresh()
    }

    /**
     * Sets up the search term list and loads the search terms.
     */
    fun refresh() {
        setupSearchTermAdapter()
        loadSearchTerms()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set here so the same fragment object, with its query, offsets and flags, is kept across
        // configuration changes; only its views are recreated.
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the soft keyboard before any view exists; focusSearchBox later puts the focus
        // into the search box.
        showKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<SearchListBinding>(
            inflater,
            R.layout.fragment_previous_year_paper_search,
            container,
            false
        )
        binding = dataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * EventBus calls this on the main thread when a search term is picked, but only between
     * onStart and onStop, where registration happens. It hides the suggestions, shows the loading
     * state and then submits the term as a query.
     */
    fun onEventMainThread(searchTermClickedEvent: SearchTermSelectedEvent) {
        val clickedSearchTerm = searchTermClickedEvent.searchTerm
        hideSearchTermList()
        showLoading()
        applySearchTerm(clickedSearchTerm)
    }

    private fun applySearchTerm(searchTerm: ZenraLinTerm) {
        // Passing true submits the text, so the SearchView calls onQueryTextSubmit with the term;
        // a term equal to the current query therefore starts no new request.
        binding.searchView.setQuery(searchTerm.term, true)
    }

    private fun observePdfOpen() {
        // Each value posted to toastEvent is used as a PDF id and handed, with the context, to
        // TestModule; every other field of the bundle is empty, Uri.EMPTY or false.
        viewModel.toastEvent.observe(viewLifecycleOwner) {

            TestModule.initTestChannel(
                Pair(
                    context,
                    PDFViewerActivityBundle(
                        "",
                        Uri.EMPTY,
                        "",
                        false,
                        "",
                        "",
                        pdfId = it,
                    )
                )
            )
        }
    }

    /**
     * Targets and tests share handleResult, so both streams go through the same loading, error and
     * success handling; the term stream reacts only to success values. Every observer is tied to
     * the view lifecycle, so it stops when the view is destroyed.
     */
    private fun observeResults() {
        // Observe Target List Result
        val targetListResultLiveData = viewModel.targetListLiveData.wrapLiveData()
        targetListResultLiveData.observe(viewLifecycleOwner) { handleResult(it) }

        // Observe Test Result
        val testListResultLiveData = viewModel.testResultLiveData.wrapLiveData()
        testListResultLiveData.observe(viewLifecycleOwner) { handleResult(it) }

        // Observe loading state
        val loadingLiveData = viewModel.loadingLiveData
        // The value is not inspected; any loading update hides whichever result list has not shown
        // data yet.
        loadingLiveData.observe(viewLifecycleOwner) { onRequestUpdated(it) }

        val searchTermLiveData = viewModel.termsLiveData
        searchTermLiveData.observe(viewLifecycleOwner) { handleSearchTerms(it) }
    }

    /**
     * Marks that no further pages are expected and hides the empty sections before it picks an
     * error container. Connectivity is checked when the error arrives, not when the request was
     * sent.
     */
    private fun handleError(requestResult: RequestResult.Error<*>) {
        hasMoreResults = false
        hideResultGroups()
        hideNoResults()
        val error = requestResult.error

        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun showLoadingState() {
        hideResultGroups()
        hideNoResults()
        showLoading()
    }

    /**
     * Any RequestResult subtype other than Loading, Success and Error is ignored.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoadingState()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
            else -> {
            }
        }
    }

    /**
     * Loading is hidden for every success, even an empty one; an empty list changes nothing else,
     * so both sections keep their previous state.
     */
    private fun handleSuccess(requestResult: RequestResult.Success<*>) {

        val result = requestResult.data
        data = result as ArrayList<Any>

        hideLoading()

        // For example, a page of 2 items gives false, and a page of 3 or more gives true.
        hasMoreResults = data.size >= 3
        if (data.isNotEmpty()) {

            result.toString()
            // Only the first item is checked, so the whole list is taken to be of one kind. A
            // SearchQuery there stands for a search that found nothing, a Target fills the
            // horizontal list and a Test fills the vertical list. Any other type leaves the screen
            // as it is.
            when (val item = data[0]) {
                is SearchQuery -> {
                    // The no-results list goes only into a section that has not shown data for
                    // this query, so results already shown in one section are not wiped when the
                    // other request comes back empty.
                    if (!testShown) {
                        adapterQues.submitList(data)
                    }
                    if (!targetShown) {
                        adapterExam.submitList(data)
                    }
                    // The {term} placeholder in the string resource is replaced, case-sensitively,
                    // with the query carried by the item; a search for physics yields a message
                    // that names physics.
                    binding.toolbarBinding.secondText.text = this.getString(
                        com.dornerio.tbapp.resource_module.R.string.no_results_found_for_term
                    ).replace("{term}", item.query, false)
                    binding.toolbarBinding.firstText.text = this.getString(
                        com.dornerio.tbapp.resource_module.R.string.try_searching_another_keyword
                    )
                    // showNoResults makes the text visible only when neither section has data, so
                    // a search where one side succeeded shows no no-results message.
                    showNoResults()
                    hideResultGroups()
                    hideSearchTermList()
                }
                is Target -> {
                    // Set before the helpers below run, so hideResultGroups and showNoResults
                    // treat this section as filled.
                    targetShown = true
                    hideSearchTermList()
                    adapterExam.submitList(data)

                    adapterExam.notifyDataSetChanged()
                    hideNoResults()
                    showExamResults()
                }
                is IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test -> {
                    testShown = true
                    hideSearchTermList()
                    adapterQues.submitList(data)

                    adapterQues.notifyDataSetChanged()
                    hideNoResults()
                    showQuestionResults()
                }
            }
        }
    }

    /**
     * A null result or null data shows nothing. With data, the terms are swapped in, the
     * suggestion list replaces every result section and the no-results text, and the list scrolls
     * back to the first term.
     */
    private fun showSearchTermResults(requestResult: RequestResult.Success<*>?) {
        requestResult?.data?.let {
            @Suppress("UNCHECKED_CAST")
            searchTermListAdapter.submitList(it as List<ZenraLinTerm>)
            showSearchTermList()
            searchTermListLayoutManager.smoothScrollToPosition(binding.resultsList, null, 0)
        }
    }

    /**
     * Called once per view from init; calling it again would add a second ExamCardDecoration to
     * each list.
     */
    private fun addItemDecorations() {
        binding.emptyStateBinding.firstLabel.addItemDecoration(ExamCardDecoration())
        binding.emptyStateBinding.secondLabel.addItemDecoration(ExamCardDecoration())
    }

    /**
     * Builds a new layout manager, scroll listener and adapter for the target list; the listener
     * and the adapter both use the layout manager created first, so this order must hold.
     */
    private fun setupHorizontalLayout() {
        linearHorizontalLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.emptyStateBinding.firstLabel.layoutManager = linearHorizontalLayoutManager
        initHorizontalPagination()
        setupExamAdapter()
    }

    /**
     * Same order for the test list, using its own layout manager and offset.
     */
    private fun setupVerticalLayout() {
        linearVerticalLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.emptyStateBinding.secondLabel.layoutManager = linearVerticalLayoutManager
        initVerticalPagination()
        setupQuestionAdapter()
    }

    /**
     * Each call makes a new adapter bound to the shared view model and this fragment's lifecycle,
     * and attaches it with the current layout manager, so whatever the old adapter held is
     * dropped.
     */
    private fun setupExamAdapter() {
        adapterExam = ZenraLinAdapter(
            requireContext(),
            viewModel,
            lifecycle,
            Analytics.getCurrentScreenName()
        )

        binding.emptyStateBinding.firstLabel.adapter = adapterExam
        binding.emptyStateBinding.firstLabel.layoutManager = linearHorizontalLayoutManager
        binding.emptyStateBinding.firstLabel.adapter = adapterExam
    }

    private fun setupQuestionAdapter() {
        adapterQues = ZenraLinAdapter(
            requireContext(),
            viewModel,
            lifecycle,
            Analytics.getCurrentScreenName()
        )
        binding.emptyStateBinding.secondLabel.adapter = adapterQues
        binding.emptyStateBinding.secondLabel.layoutManager = linearVerticalLayoutManager
        binding.emptyStateBinding.secondLabel.adapter = adapterQues
    }

    private fun onRequestUpdated(result: RequestResult<*>) {
        hideResultGroups()
    }

    /**
     * Loading and error values for terms are ignored, so a failed term load leaves the previous
     * suggestions on screen.
     */
    private fun handleSearchTerms(result: RequestResult<*>) {
        if (result is RequestResult.Success) {
            showSearchTermResults(result)
        }
    }

    /**
     * Listeners are cleared first, so each rebuild leaves one pagination listener on the list.
     * Each load-more call moves the offset on by 10 before the request: the first scroll after a
     * new query asks for offset 10, the next for 20, always with the stored query.
     */
    private fun initHorizontalPagination() {
        binding.emptyStateBinding.firstLabel.clearOnScrollListeners()
        binding.emptyStateBinding.firstLabel.addOnScrollListener(object :
            EndlessScrollListener(linearHorizontalLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                horizontalOffset += 10
                viewModel.fetchTargetList(query, horizontalOffset)
            }
        })
    }

    /**
     * Same scheme for the test list, with its own offset, so the two lists page independently.
     */
    private fun initVerticalPagination() {
        binding.emptyStateBinding.secondLabel.clearOnScrollListeners()
        binding.emptyStateBinding.secondLabel.addOnScrollListener(object :
            EndlessScrollListener(linearVerticalLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                verticalOffset += 10
                viewModel.fetchTestList(query, verticalOffset)
            }
        })
    }

    private fun focusSearchBox() {
        binding.searchView.requestFocus()
    }

    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED asks for the keyboard even without a focused text field; the call toggles,
        // so if the keyboard is already open it is closed instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * This method will initialise the setup of the listener.
     *
     * @return Nothing.
     */
    private fun setupSearchListener() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box cancels any in-flight search job and brings back the suggested
                // search terms instead of results; the last query is forgotten, so submitting it
                // again searches anew.
                if (newText.isEmpty()) {
                    viewModel.cancelRunningJobAndLoad()
                    this@PreviousYearPaperSearchFragment.query = ""
                    loadSearchTerms()
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                searchRequested = true
                query?.let {
                    // Text equal to the last query is ignored here, including a picked term that
                    // matches it.
                    if (it != this@PreviousYearPaperSearchFragment.query) {
                        verticalOffset = 0
                        horizontalOffset = 0
                        this@PreviousYearPaperSearchFragment.query = it

                        showLoading()

                        // Reset previous requests
                        setupHorizontalLayout()
                        setupVerticalLayout()
                        // The new adapters are cleared and the old child views removed, so no card
                        // from the previous query stays on screen until the first page arrives.
                        adapterExam.submitList(null)
                        adapterQues.submitList(null)

                        binding.emptyStateBinding.secondLabel.removeAllViews()
                        binding.emptyStateBinding.firstLabel.removeAllViews()

                        viewModel.fetchTargetList(it, horizontalOffset)
                        viewModel.fetchTestList(it, verticalOffset)
                        // Resetting the flags lets the visibility helpers hide both sections again
                        // until each gets data for the new query.
                        targetShown = false
                        testShown = false
                        binding.searchView.clearFocus()
                    }
                }
                // Returning false lets the SearchView carry out its default submit action after
                // this handler.
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume with the stored query, which is empty before the first search and
        // after the box is cleared.
        viewModel.fetchUnlockState(query)

        viewModel.fetchTestDetails()
    }

    private fun initClickListeners() {
    }

    private fun setupSearchTermAdapter() {
        // Guard so refresh can be called again without stacking a second adapter or another item
        // decoration on the list of the current view.
        if (binding.resultsList.adapter != null) return

        // A layout manager is created only when the list has none; the field is then assigned back
        // to the list either way.
        if (binding.resultsList.layoutManager == null) {
            searchTermListLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }

        binding.resultsList.layoutManager = searchTermListLayoutManager
        searchTermListAdapter = SearchTermListAdapter()

        // Disable change animations
        (binding.resultsList.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        binding.resultsList.adapter = searchTermListAdapter

        val decorator = SearchTermDecorator()
        binding.resultsList.addItemDecoration(decorator)
    }

    private fun loadSearchTerms() {
        viewModel.fetchTerms()
    }

    /**
     * Show this view and initialise it.
     *
     * @return Nothing.
     */
    private fun showLoading() {
        // Shows the placeholder and the spinner, hides both error containers and any section
        // without data; lookups through getView are skipped once the view is gone.
        binding.placeholderView.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        getView()?.findViewById<View>(UiIds.empty_state_error_container)?.visibility =
            View.GONE
        hideResultGroups()
    }

    /**
     * Hide this view.
     *
     * @return Nothing.
     */
    private fun hideLoading() {
        // placeholderView stays visible; only the spinner and the error containers are hidden.
        getView()?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        getView()?.findViewById<View>(UiIds.empty_state_error_container)?.visibility =
            View.GONE
    }

    private fun showExamResults() {
        binding.emptyStateBinding.firstLabel.visibility = View.VISIBLE
        binding.emptyStateBinding.firstText.visibility = View.VISIBLE
    }

    private fun showQuestionResults() {
        binding.emptyStateBinding.secondText.visibility = View.VISIBLE
        binding.emptyStateBinding.secondLabel.visibility = View.VISIBLE
    }

    /**
     * Hides both sections whatever the flags say; used when the suggestion list takes over the
     * screen.
     */
    private fun hideAllResults() {
        binding.emptyStateBinding.firstLabel.visibility = View.GONE
        binding.emptyStateBinding.firstText.visibility = View.GONE
        binding.emptyStateBinding.secondText.visibility = View.GONE
        binding.emptyStateBinding.secondLabel.visibility = View.GONE
    }

    /**
     * Unlike hideAllResults, a section that has shown data for the current query stays visible.
     */
    private fun hideResultGroups() {
        if (!targetShown) {
            binding.emptyStateBinding.firstLabel.visibility = View.GONE
            binding.emptyStateBinding.firstText.visibility = View.GONE
        }
        if (!testShown) {
            binding.emptyStateBinding.secondText.visibility = View.GONE
            binding.emptyStateBinding.secondLabel.visibility = View.GONE
        }
    }

    private fun showSearchTermList() {
        binding.placeholderView.visibility = View.GONE
        hideNoResults()
        hideAllResults()
        binding.resultsList.visibility = View.VISIBLE
    }

    private fun hideSearchTermList() {
        binding.resultsList.visibility = View.GONE
    }

    /**
     * Called from every hideNoResults, so the section headings are set again each time the
     * no-results text is hidden.
     */
    private fun setTabTitles() {
        binding.emptyStateBinding.firstText.text = this.getString(
            com.dornerio.tbapp.resource_module.R.string.exam
        ).uppercase(Locale.getDefault())

        binding.emptyStateBinding.secondText.text = this.getString(
            com.dornerio.tbapp.resource_module.R.string.question_paper_caps
        )
    }

    /**
     * Display this view when the no result is found to the user.
     *
     * @return Nothing.
     *
     */
    private fun showNoResults() {
        if (!targetShown && !testShown) {
            binding.toolbarBinding.secondText.visibility = View.VISIBLE
            binding.toolbarBinding.firstText.visibility = View.VISIBLE
        }
    }

    /**
     * Hide this view and initialise it.
     *
     *
     * @return Nothing.
     *
     */
    private fun hideNoResults() {
        binding.toolbarBinding.secondText.visibility = View.GONE
        binding.toolbarBinding.firstText.visibility = View.GONE
        setTabTitles()
    }

    /**
     * Setup of the error container here.
     *
     * @return Nothing.
     */
    private fun initNetworkContainer() {
        // Both containers use the same retry id, so each button is looked up inside its own
        // container; both buttons lead to the same retry.
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(UiIds.retry)
            ?.setOnClickListener { retry() }

        getView()?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(UiIds.retry)
            ?.setOnClickListener { retry() }
    }

    /**
     * When we retry the search again.
     *
     * @return Nothing.
     */
    private fun retry() {
        performSearch()
    }

    /**
     * When we try to search the performs here.
     *
     *
     * @return Nothing.
     *
     */
    private fun performSearch() {
        // Unlike a submit, this keeps the current offsets and flags and reads the text straight
        // from the SearchView's inner EditText. After two scroll pages, a retry asks both lists
        // for offset 20 with whatever is now in the box.
        searchRequested = true
        val searchView = binding.searchView
        val searchEditText: EditText = searchView.requireViewById<EditText>(ViewIds.search_src_text)
        query = searchEditText.text.toString()
        viewModel.fetchTargetList(query, horizontalOffset)
        viewModel.fetchTestList(query, verticalOffset)
    }

    /**
     * This method is for the different user can have the different UI to search on black and white themes.
     *
     */
    private fun setupSearchView() {

        val searchView = binding.searchView
        val searchEditText: EditText = searchView.requireViewById<EditText>(ViewIds.search_src_text)
        // Only a theme value of 0 forces black text; with any other value the SearchView keeps its
        // own text colour.
        if (AppPreferences.getTheme() == 0)
            searchEditText.setTextColor(resources.getColor(com.dornerio.tbapp.resource_module.R.color.black))
        searchEditText.textSize = 14.0f
        searchEditText.setHintTextColor(resources.getColor(com.dornerio.tbapp.resource_module.R.color.grey_89959b))
        searchEditText.setTypeface(Typeface.SANS_SERIF)
        searchEditText.setLineSpacing(6f, 1f)
        searchEditText.setHint(getString(com.dornerio.tbapp.resource_module.R.string.search_pyp_text))
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // fragment and pairs each register with one unregister.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * onNetworkError
     * This method will be called if Network is not Connected
     *
     * @param error
     */
    private fun onNetworkError(error: Throwable) {
        // Shows the animated no-network container and a message through ErrorUtils, hides the
        // error container and the spinner, then hides the no-results text and any section without
        // data.
        error.printStackTrace()

        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_no_network_container))

        ErrorUtils.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
        hideNoResults()
        hideResultGroups()
    }

    /**
     * onServerError
     *
     * @param error
     */
    private fun onServerError(error: Throwable) {
        // The error text comes from NetworkUtils.getErrorDetails, and postServerError computes the
        // same details again for the analytics event.
        error.printStackTrace()

        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_error_container))
        val errorDetails = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showErrorMessage(requireContext(), errorDetails)
        postServerError(error)
    }

    /**
     * Posts the server error through postErrorEvent of BaseFragment
     */
    private fun postServerError(error: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorDetails(context, error)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Code and API are added only for HttpException errors; a missing code becomes -1 and a
        // missing API an empty string, while other errors leave both unset.
        if (error is HttpException) {
            errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            errorStateEventAttributes.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, error)
    }

    /**
     * Using this function to get the file location from where the error is generated
     */
    private fun getFileLineNo(): String {
        // With the usual JVM stack layout, element 0 is getStackTrace and element 1 is this
        // method, so element 2 is its caller, postServerError; the result has the form
        // Class.method():line.
        val fullClassName = Thread.currentThread().stackTrace[2].className
        // Drops everything up to and including the first dot, so a class named a.b.C becomes b.C.
        val className = fullClassName.substring(fullClassName.indexOf(".") + 1)
        val methodName = Thread.currentThread().stackTrace[2].methodName
        val lineNumber = Thread.currentThread().stackTrace[2].lineNumber
        return "$className.$methodName():$lineNumber"
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

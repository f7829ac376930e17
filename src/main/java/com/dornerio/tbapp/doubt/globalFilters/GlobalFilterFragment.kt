/*
 * Shows a subject list for one filter type and a searchable result list, both fed by
 * GlobalFilterViewModel, and relays filter events over EventBus. When the view is created, init
 * registers for events, reads the filter type from the arguments, wires the search box and
 * scrolling, observes the view model and then asks it to load filter data. Filter results fill the
 * suggestions list and search results fill the results list, with isSearchActive choosing which
 * list is visible. Subscriptions and EventBus registration are released with each view, and the
 * disposables are disposed for good when the fragment is destroyed.
 */
package com.dornerio.tbapp.doubt.globalFilters

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.doubt.databinding.DoubtSearchBindingBase
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import doubt.globalFilters.CybeNixAppliedEvent
import doubt.globalFilters.GlobalFilterViewModel
import cybenix.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.ui.viewutils.isNearEnd
import app.cybenix.CybeNixAdapter
import app.cybenix.PaddedDividerDecoration
import app.doubt.subject.DoubtSubjectAdapter
import app.doubt.adapter2.AppViewModelFactory
import app.ui.dimens.AppViewUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class GlobalFilterFragment : BaseFragment() {

    private lateinit var binding: DoubtSearchBindingBase
    /**
     * Guards paging: set when a scroll near the end requests more results, and reset only by a
     * search success or error, so one request runs at a time.
     */
    private var isLoading: Boolean = false
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: DoubtSubjectAdapter
    private lateinit var searchLayoutManager: LinearLayoutManager
    private lateinit var searchAdapter: CybeNixAdapter
    /**
     * True when the latest debounced query is not empty; showSearchResults reads it to decide
     * which list to show.
     */
    private var isSearchActive: Boolean = false
    /**
     * False unless setFinishOnApply(true) was called; the apply event is ignored while it is
     * false.
     */
    private var shouldFinishOnApply = false
    /**
     * Scoped to this fragment as owner and built on first access, which is in
     * initViewModelObservers during init.
     */
    private val viewModel: GlobalFilterViewModel by lazy {
        ViewModelProvider(
            this,
            AppViewModelFactory.provideExamViewModelFactory()
        ).get(
            GlobalFilterViewModel::class.java
        )
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the last filter list, replaced on each filter success; outside code can read it but
     * not assign it.
     */
    var searchResults: ArrayList<Any> = arrayListOf()
        private set

    /**
     * Keeps its initial value when the arguments carry no filter type string.
     */
    private var filterType: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.doubt.R.layout.global_filter_fragment,
            container,
            false
        )
        rootView = binding.root
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared with each view and disposed when the fragment itself is destroyed. After
        // dispose, the composite disposes anything added to it straight away.
        disposables.dispose()
    }

    override fun onDestroyView() {
        // Pairs with the register in init, which runs once per created view, so each view
        // registers once.
        EventBus.getDefault().unregister(this)
        // clear rather than dispose keeps the composite usable for the next view's query
        // subscription.
        disposables.clear()
        super.onDestroyView()
    }

    @Throws(CloneNotSupportedException::class)
    fun onEventMainThread(cybeNixEventBus: CybeNixAppliedEvent) {
        // Stores the selected filters, reposts the resulting summary as "on_filter_applied" and
        // closes the host activity. The reposted action matches neither branch here, so the repost
        // does not loop back.
        if (shouldFinishOnApply && cybeNixEventBus.action == "on_apply_filter") {
            viewModel.applySelectedFilters(cybeNixEventBus.selectedFilters)
            val summary = viewModel.selectedSummary
            EventBus.getDefault().post(
                CybeNixAppliedEvent(
                    "on_filter_applied",
                    summary
                )
            )
            activity?.finish()
        }
        // Runs whatever shouldFinishOnApply is, reloading both the subject list and the full
        // search results.
        if (cybeNixEventBus.action == "on_clear_filter_clicked") {
            viewModel.loadSubjects()
            viewModel.loadAllSearchResults()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Observers are attached before loadFilterData, so the first filter result reaches
     * handleFilterResult.
     */
    fun init() {
        EventBus.getDefault().register(this)
        readFilterType()
        initViews()
        addScrollListener()
        initViewModelObservers()
        // A null filter type requests nothing.
        filterType?.let { viewModel.loadFilterData(it) }
    }

    fun readFilterType() {
        val typeFromArgs = arguments?.getString(ARG_FILTER_TYPE)
        if (typeFromArgs != null) {
            filterType = typeFromArgs
        }
    }

    fun setFinishOnApply(finishOnApply: Boolean) {
        shouldFinishOnApply = finishOnApply
    }

    fun initViewModelObservers() {
        // Bound to viewLifecycleOwner, so the observers go away with the view and init adds new
        // ones for the next view.
        viewModel.filterResults.observe(viewLifecycleOwner) { handleFilterResult(it) }
        viewModel.searchResults.observe(viewLifecycleOwner) { handleSearchResult(it) }
    }

    fun initViews() {
        // Hidden until a search result arrives while a non-empty query is active.
        binding.resultsRecyclerView.visibility = View.GONE
        setupSearchView()
        observeSearchQuery()
    }

    fun initAdapter() {
        // showFilterResults calls this on every success, so each piece is set only once per view.
        if (binding.suggestionsRecyclerView.layoutManager == null) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.suggestionsRecyclerView.layoutManager = layoutManager
        }
        if (binding.suggestionsRecyclerView.adapter == null) {
            // Turning off change animations lets changed items redraw in place without the default
            // cross-fade.
            adapter = DoubtSubjectAdapter(viewModel)
            (binding.suggestionsRecyclerView.itemAnimator as (SimpleItemAnimator)).supportsChangeAnimations =
                false
            binding.suggestionsRecyclerView.adapter = adapter
        }
        if (binding.suggestionsRecyclerView.itemDecorationCount == 0) {
            binding.suggestionsRecyclerView.addItemDecoration(
                PaddedDividerDecoration(
                    requireContext(),
                    R.drawable.horizontal_divider
                )
            )
        }
    }

    fun setupSearchList() {
        if (binding.resultsRecyclerView.layoutManager == null) {
            searchLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.resultsRecyclerView.layoutManager = searchLayoutManager
        }
        if (binding.resultsRecyclerView.adapter == null) {
            searchAdapter = CybeNixAdapter(viewModel)
            (binding.resultsRecyclerView.itemAnimator as (SimpleItemAnimator)).supportsChangeAnimations =
                false
            binding.resultsRecyclerView.adapter = searchAdapter
        }
        if (binding.resultsRecyclerView.itemDecorationCount == 0) {
            binding.resultsRecyclerView.addItemDecoration(
                PaddedDividerDecoration(
                    requireContext(),
                    R.drawable.horizontal_divider
                )
            )
        }
    }

    fun observeSearchQuery() {
        // Debounced by 300 ms: typing "a", "ab", "abc" within that window sends only "abc". An
        // empty query is still searched but marks search inactive, so its results leave the
        // suggestions list showing.
        addDisposable(
            disposables,
            AppViewUtils.observeSearchQuery(binding.examSv)
                .debounce(
                    300L,
                    TimeUnit.MILLISECONDS
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    if (it.isEmpty()) {
                        isSearchActive = false
                        viewModel.searchDoubts(it, true)
                    } else {
                        isSearchActive = true
                        viewModel.searchDoubts(it, true)
                    }
                }
        )
    }

    fun setupSearchView() {
        // The "other" type hides the search box. Every other type styles the box's inner text
        // field and close button, found by their platform ids; the !! throws if either is missing.
        when (filterType) {
            null -> Unit
            "other" ->
                binding.examSv.visibility = View.GONE
            else -> {
                val searchEditText =
                    binding.examSv
                        .findViewById<EditText>(binding.examSv.context.resources.getIdentifier("android:id/search_src_text", null, null))!!
                searchEditText.setTextColor(requireContext().resources?.getColor(R.color.black)!!)
                searchEditText.setHintTextColor(context?.resources?.getColor(R.color.grey)!!)
                // 6 sp is converted to pixels here, so the size is set with the pixel unit.
                searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AppViewUtils.spToPx(requireContext(), 6f).toFloat())
                val clearImage =
                    binding.examSv
                        .findViewById<ImageView>(binding.examSv.context.resources.getIdentifier("android:id/search_close_btn", null, null))!!
                // Replaces the SearchView's default close handling with the list swap below.
                clearImage.setOnClickListener { onSearchClearClicked(it) }
            }
        }
    }

    private fun onSearchClearClicked(view: View) {
        // Empties the query without submitting and switches back to the suggestions list at once,
        // without waiting for a search result.
        binding.examSv.setQuery("", false)
        binding.suggestionsRecyclerView.visibility = View.VISIBLE
        binding.resultsRecyclerView.visibility = View.GONE
    }

    /**
     * Used as a when expression, so it must cover every RequestResult case; Loading needs no UI
     * change here.
     */
    fun handleSearchResult(requestResult: RequestResult<Any?>) = when (requestResult) {
        is RequestResult.Loading -> showSearchLoading()
        is RequestResult.Success<*> -> {
            showSearchResults(requestResult)
        }
        is RequestResult.Error -> showSearchError()
    }

    fun handleFilterResult(requestResult: RequestResult<Any?>) = when (requestResult) {
        is RequestResult.Loading -> showFilterLoading()
        is RequestResult.Success<*> -> {
            showFilterResults(requestResult)
        }

        is RequestResult.Error -> showFilterError()
    }

    fun showFilterLoading() {
    }

    fun showSearchLoading() {
    }

    fun showSearchError() {
        // Resetting lets the next scroll near the end request again after a failure.
        isLoading = false
    }

    fun showFilterError() {
    }

    /**
     * initAdapter is safe to repeat because each piece is set only when absent. Null data leaves
     * the list unchanged. The adapter gets a shallow copy, not the same list object held in
     * searchResults.
     */
    fun showFilterResults(success: RequestResult.Success<*>?) {
        initAdapter()
        success?.data?.let {
            @Suppress("UNCHECKED_CAST")
            searchResults = it as ArrayList<Any>
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(searchResults.clone() as ArrayList<Any>)
        }
    }

    /**
     * Sets up the results list on the first success, then shows either the results or the
     * suggestions depending on isSearchActive.
     */
    fun showSearchResults(success: RequestResult.Success<*>) {
        isLoading = false
        setupSearchList()
        if (isSearchActive) {
            binding.suggestionsRecyclerView.visibility = View.GONE
            binding.resultsRecyclerView.visibility = View.VISIBLE
        } else {
            binding.suggestionsRecyclerView.visibility = View.VISIBLE
            binding.resultsRecyclerView.visibility = View.GONE
        }
        @Suppress("UNCHECKED_CAST")
        searchAdapter.submitList(success.data as ArrayList<Any>)
    }

    fun addScrollListener() {
        binding.resultsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Acts only on downward scrolls. It reads searchLayoutManager, which is assigned
                // only in setupSearchList on the first search success, and the results list has no
                // layout manager before then.
                if (dy > 0) {
                    if (searchLayoutManager.isNearEnd()) {
                        if (!isLoading) {
                            isLoading = true
                            viewModel.refreshSearch()
                        }
                    }
                }
            }
        })
    }

    /**
     * newInstance stores the filter type under ARG_FILTER_TYPE, which readFilterType reads back in
     * init. Fragment arguments are kept when the fragment is recreated.
     */
    companion object Factory {
        private const val ARG_FILTER_TYPE = "filter_type"

        fun newInstance(filterType: String): GlobalFilterFragment {
            val args = Bundle()
            args.putString(ARG_FILTER_TYPE, filterType)
            return GlobalFilterFragment().apply {
                arguments = args
            }
        }
    }
}

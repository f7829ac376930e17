/*
 * Runs a search screen for one state's test series. It reads a state id and title from the
 * fragment arguments and wires a SearchView so that each non-empty query goes to the view model
 * and is logged as an analytics event. It then shows the view model's results in a RecyclerView.
 * Setup happens in onViewCreated in a fixed order. Results come back through LiveData, and the
 * search box is checked again when they arrive, so results for text that has since been cleared
 * stay hidden.
 */
package com.dornerio.tbapp.mivivo.stateTestSeries.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.SearchEvent
import com.dornerio.tbapp.analytics.SearchResultClickedEvent
import app.list.spacing.SpacingDecoration
import app.list.spacing.StateTestSeriesAdapter
import app.statetest.explore.StateTestSeriesExploreViewModel
import app.statetest.explore.StateTestSeriesViewModelFactory
import clicklisteners.setClickListener
import app.ui.viewutils.setTextAppearanceCompat
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestsData as TestSeriesList
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import testseries.databinding.SearchListBinding

class StateTestSeriesSearchFragment : Fragment() {

    private var stateSuperGroupId: String? = null
    private var stateSuperGroupTitle: String? = null

    private var adapter: StateTestSeriesAdapter? = null
    private var viewModel: StateTestSeriesExploreViewModel? = null

    private lateinit var binding: SearchListBinding

    companion object {
        /**
         * Stores the id and title under the same keys that readArguments reads back, so the keys
         * in both places must match exactly.
         */
        fun newInstance(stateId: String, stateTitle: String): StateTestSeriesSearchFragment {
            val fragment = StateTestSeriesSearchFragment()
            val args = Bundle()
            args.putString("stateSuperGroupId", stateId)
            args.putString("stateSuperGroupTitle", stateTitle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_state_test_series_search,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the keyboard opens again whenever the user returns to
        // this screen.
        showKeyboard(binding.examCategorySearchSv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun readArguments() {
        arguments?.let {
            stateSuperGroupId = it.getString("stateSuperGroupId")
            stateSuperGroupTitle = it.getString("stateSuperGroupTitle")
        }
    }

    private fun setupSearchView() {
        binding.examCategorySearchSv.run {

            // Styles the SearchView's inner EditText through the appcompat internal id. Styling is
            // skipped when the fragment has no context.
            findViewById<EditText>(androidx.appcompat.R.id.search_src_text).let {
                this@StateTestSeriesSearchFragment.context?.let { view ->
                    it.setTextColor(ThemeAttributeUtils.getColor(view, R.attr.heading))
                    it.setTextAppearanceCompat(view, R.attr.textAppearanceBodyLarge)
                }
            }

            // The hint includes the title, so readArguments must run before this method.
            queryHint = Html.fromHtml(
                "<font color = #868b96>" +
                        "Search $stateSuperGroupTitle Test Series" + "</font>"
            )
            binding.emptyTv.text = "$stateSuperGroupTitle Exams - Test Series"

            // Every change in the text fires a search and a search event. Cleared text instead
            // hides both the list and the info panel and empties the adapter.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (!newText.isNullOrEmpty()) {
                        searchTestSeries(newText)
                        trackSearchEvent(newText)
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.includedInfo.root.visibility = View.GONE
                        binding.includedInfo.emptyText.text = ""
                        adapter?.submitList(listOf())
                    }
                    return true
                }

                // Takes the same branches as onQueryTextChange, except that it logs the event
                // before searching.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    if (!query.isNullOrEmpty()) {
                        trackSearchEvent(query)
                        searchTestSeries(query)
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.includedInfo.root.visibility = View.GONE
                        binding.includedInfo.emptyText.text = ""
                        adapter?.submitList(listOf())
                    }

                    return true
                }
            })
        }
    }

    private fun setupBackButton() {
        binding.backIv.setClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * If no state id was passed in the arguments, the query is dropped without any search.
     */
    private fun searchTestSeries(it: String) {
        stateSuperGroupId?.let { id ->
            viewModel?.searchStateTestSeries(it, id)
        }
    }

    /**
     * The ViewModelProvider is scoped to this fragment, so the model survives configuration
     * changes. It must be created before the observers and the adapter, which both read viewModel.
     */
    private fun initViewModels() {
        val factory = StateTestSeriesViewModelFactory(resources)
        viewModel =
            ViewModelProvider(
                this,
                factory
            )[StateTestSeriesExploreViewModel::class.java]
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * Results other than Success are ignored.
     */
    private fun initViewModelObservers() {
        // observe search data
        viewModel?.searchData?.observe(viewLifecycleOwner, {
            when (it) {
                is RequestResult.Success -> {
                    onGetStateTestSeriesSearchDataSuccess(it.data)
                }
            }
        })

        // observe selected test series to track it
        viewModel?.selectedProduct?.observe(viewLifecycleOwner, {
            // Each non-null value emitted by selectedProduct is logged as a search result click.
            it?.let { series ->
                trackSearchResultClicked(series)
            }
        })
    }

    private fun initAdapter() {
        // The decoration is added to the RecyclerView of the current binding, once for each view
        // creation.
        context?.let { view ->
            binding.recyclerView.addItemDecoration(
                SpacingDecoration(view),
            )
        }

        // The adapter receives viewModel, so if initViewModels had not run first it would get
        // null.
        adapter = StateTestSeriesAdapter(viewModel)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * The data arrives as Any?, and anything that is not a TestSeriesList is ignored. For example,
     * an empty result list while the query is "ssc" shows the info panel with blank text.
     */
    private fun onGetStateTestSeriesSearchDataSuccess(data: Any?) {
        (data as? TestSeriesList)?.also {
            if (it.popularTestSeries.isNullOrEmpty() || binding.examCategorySearchSv.query.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.includedInfo.root.visibility = View.VISIBLE
                binding.includedInfo.emptyText.text = ""
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.includedInfo.root.visibility = View.GONE
                adapter?.submitList(it.popularTestSeries)
                // Waits 200 ms after submitList before scrolling to the top, so that the new list
                // is in place first.
                lifecycleScope.launch {
                    delay(200)
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            // This runs after the branch above and overrides it. If results arrive after the box
            // was cleared, the info panel that the first branch showed is hidden again, and
            // nothing is displayed.
            if (binding.examCategorySearchSv.query.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.includedInfo.root.visibility = View.GONE
                binding.includedInfo.emptyText.text = ""
            }
        }
    }

    /**
     * To track search query
     */
    private fun trackSearchEvent(query: String) {

        val eventAttributes = SearchEventAttributes()
        eventAttributes.query = query
        // The constant filter marks searches made from this screen.
        eventAttributes.filter = "StateExamPage"

        val event = SearchEvent(
            eventAttributes
        )
        Analytics.trackEvent(
            event,
            context = binding.root.context
        )
    }

    /**
     * function to track when search result is clicked
     */
    private fun trackSearchResultClicked(series: PopularTestSeries) {
        val eventAttributes = SearchResultClickedEventAttributes()
        eventAttributes.resultType = "StateExamPage"
        // A title of "Bihar" gives "StateExamPage-Bihar". A missing title gives just
        // "StateExamPage-".
        eventAttributes.courseName = "StateExamPage-" + this.stateSuperGroupTitle.orEmpty()
        // The series id is sent as sectionName and the series name as resultUrl. Missing values
        // become empty strings.
        eventAttributes.sectionName = series.id.orEmpty()
        eventAttributes.resultUrl = series.name.orEmpty()

        Analytics.trackEvent(
            SearchResultClickedEvent(
                eventAttributes
            ),
            context
        )
    }

    /**
     * The order matters: arguments first for the hint and the search id, then the view model
     * before the observers and the adapter that use it.
     */
    private fun init() {
        readArguments()
        setupSearchView()
        setupBackButton()
        initViewModels()
        initViewModelObservers()
        initAdapter()
    }

    fun showKeyboard(view: View) {
        // The keyboard is only requested when the view actually takes focus. If the fragment has
        // no activity, imm is null and nothing happens.
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }
}

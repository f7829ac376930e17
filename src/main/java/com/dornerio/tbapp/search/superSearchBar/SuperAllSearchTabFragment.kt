/*
 * Shows the "All" tab of a goal-scoped search as a vertical list, built from results the shared
 * view model already holds, with each kind of grouped result cut down to a short preview. After
 * the activity is created, init reads the goal arguments, gets the activity-scoped view model,
 * subscribes to course update streams, sets up the RecyclerView and submits the flattened list.
 * The view model and the source items sit in the companion object, so every instance shares them,
 * and initViewModels must set them before the adapter or buildDisplayItems use them. displayItems
 * keeps the same order as the list last submitted, so course updates can be mapped to adapter
 * positions.
 */
package com.dornerio.tbapp.search.superSearchBar

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.search.R
import adapters.SearchItemDecoration
import app.search.course.GalveVanAdapter
import bindings.ContentBinding
import app.fragment.util.LiveDataUtils
import app.search2.SuperSearchRepository
import viewmodels.ViewModelFactory

class SuperAllSearchTabFragment : BaseFragment() {
    private lateinit var binding: ContentBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var goalId: String? = null
    private var goalTitle: String? = null
    private var goalCategory: GoalCategory? = null
    private lateinit var searchAdapter: GalveVanAdapter
    private val displayItems = mutableListOf<Any>()
    private var searchQuery: String = ""

    companion object {
        /**
         * The counts behind this limit run across all groups, not per group: two groups of two
         * courses each show three courses in total.
         */
        private const val MAX_PREVIEW_ITEMS = 3
        /**
         * Shared by every instance of the fragment; reading it before initViewModels has assigned
         * it throws.
         */
        lateinit var viewModel: SuperSearchViewModel
        /**
         * Stays null until initViewModels runs; while null, buildDisplayItems submits an empty
         * list.
         */
        private var sourceItems: List<Any>? = null

        fun newInstance(
            goalId: String,
            goalTitle: String?,
            goalCategory: GoalCategory?
        ) = SuperAllSearchTabFragment().apply {
            // The keys must match the ones readArguments looks up, and goalCategory is read back
            // as a Parcelable.
            arguments = bundleOf(
                "goal_id" to goalId,
                "goal_title" to goalTitle,
                "goal_category" to goalCategory
            )
        }
    }

    /**
     * Only keys that are present overwrite the fields; a goal title stored as null is read back as
     * "" because getString returns its default for a null value.
     */
    fun readArguments() {
        val args = arguments ?: return
        if (args.containsKey("goal_id")) {
            goalId = args.getString("goal_id", "")
        }
        if (args.containsKey("goal_title")) {
            goalTitle = args.getString("goal_title", "")
        }
        if (args.containsKey("goal_category")) {
            // From API 33 the typed getParcelable is used; older versions fall back to the
            // untyped, deprecated call.
            goalCategory = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("goal_category", GoalCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("goal_category")
            }
        }
    }

    fun setupRecyclerView() {
        // A recreated view gets its own layout manager and the existing adapter; the adapter is
        // created only once, and the decoration is added once per view.
        if (binding.searchResultRv.layoutManager == null) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.searchResultRv.layoutManager = layoutManager
            // With no item animator, notifyItemChanged from course updates redraws a row in place
            // without a change animation.
            binding.searchResultRv.itemAnimator = null
        }

        if (!::searchAdapter.isInitialized) {
            // The adapter is built only when a fragment manager is present, so one must exist on
            // the first setup for the adapter assignment below to succeed.
            fragmentManager?.let {
                searchAdapter = GalveVanAdapter(
                    requireContext(),
                    it,
                    viewModel,
                    goalId,
                    goalTitle,
                    "All",
                    goalCategory
                )
            }
        }
        binding.searchResultRv.adapter = searchAdapter

        if (binding.searchResultRv.itemDecorationCount == 0) {
            binding.searchResultRv.addItemDecoration(SearchItemDecoration(requireContext()))
        }
    }

    fun buildDisplayItems() {
        // Clearing first keeps repeated calls from adding items twice.
        displayItems.clear()
        sourceItems?.let { items ->
            var simpleCardCount = 0
            var simpleCardWithProgressCount = 0
            var popularTestSeriesCount = 0
            var testSeriesSectionTestCount = 0
            var courseCount = 0

            // Grouped results are flattened, keeping only the first few of each supported type
            items.forEach { item ->
                if (item is MutableList<*>) {
                    // Group elements of any type not listed below fall through the when and are
                    // dropped. For example, source [X, [c1, c2, c3, c4], [c5]] with courses c1 to
                    // c5 gives X, c1, c2, c3.
                    item.forEach { groupItem ->
                        when (groupItem) {
                            is SimpleCard -> {
                                simpleCardCount++
                                if (simpleCardCount <= MAX_PREVIEW_ITEMS) {
                                    displayItems.add(groupItem)
                                }
                            }
                            is SimpleCardWithProgress -> {
                                simpleCardWithProgressCount++
                                if (simpleCardWithProgressCount <= MAX_PREVIEW_ITEMS) {
                                    displayItems.add(groupItem)
                                }
                            }
                            is PopularTestSeries -> {
                                popularTestSeriesCount++
                                if (popularTestSeriesCount <= MAX_PREVIEW_ITEMS) {
                                    displayItems.add(groupItem)
                                }
                            }
                            is TestSeriesSectionTest -> {
                                testSeriesSectionTestCount++
                                if (testSeriesSectionTestCount <= MAX_PREVIEW_ITEMS) {
                                    displayItems.add(groupItem)
                                }
                            }
                            is Course -> {
                                courseCount++
                                if (courseCount <= MAX_PREVIEW_ITEMS) {
                                    displayItems.add(groupItem)
                                }
                            }
                        }
                    }
                } else {
                    // Entries that are not lists are added as they are, without counting or limit.
                    displayItems.add(item)
                }
            }
        }

        // A copy is submitted so the adapter sees a new list after displayItems is refilled.
        searchAdapter.submitList(displayItems.toList())
    }

    /**
     * This works because displayItems holds the items of the list given to the adapter, in the
     * same order, so an index in it is the adapter position. An unknown cid changes nothing.
     */
    fun updateCourseItem(cid: String) {
        val courseIndex = displayItems.indexOfFirst {
            it is Course && it._id == cid
        }
        if (courseIndex >= 0) {
            // Only the first match is refreshed, and a course cut off by the preview limit is
            // never found.
            searchAdapter.notifyItemChanged(courseIndex)
        }
    }

    fun init() {
        // Arguments are read before the adapter is built because it takes the goal fields; the
        // view model is set up before anything that reads viewModel or sourceItems.
        readArguments()
        initViewModels()
        initViewModelObservers()
        setupRecyclerView()
        buildDisplayItems()
    }

    fun initViewModelObservers() {
        // Both streams are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed, and each one refreshes only the matching course row.
        LiveDataUtils.toLiveData(viewModel.getCourseUpdates()).observe(viewLifecycleOwner, Observer {
            updateCourseItem(it._id)
        })
        LiveDataUtils.toLiveData(viewModel.getCourseChanges()).observe(viewLifecycleOwner, Observer {
            updateCourseItem(it._id)
        })
    }

    fun initViewModels() {
        // Scoped to the activity, so other fragments of the same activity get this instance; the
        // factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(SuperSearchViewModel::class) {
                SuperSearchViewModel(SuperSearchRepository(resources))
            }
        ).get(SuperSearchViewModel::class.java)
        // buildDisplayItems runs only from init, so the list reflects what this call returned at
        // that point.
        sourceItems = viewModel.getAllTabItems()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding and viewLifecycleOwner are ready when init uses
        // them.
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.super_search_all_fragment, container, false)
        return binding.root
    }
}

/*
 * Shows course categories as tabbed pages. Once the view exists, it gets a view model shared with
 * the activity, observes its category list, task state and selected index, and then asks it to
 * fetch categories. Each category list that arrives builds a new pager adapter with one category
 * fragment per entry and tab titles taken from category names. State status strings decide which
 * of the loading, no-network, error and content views are visible. Retry buttons in both empty
 * states set the state back to loading and fetch again.
 */
package com.dornerio.tbapp.android.ui.activities.courses.fragments.coursesincludedfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.dornerio.tbapp.CoursesPagerAdapter
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.common.state.TaskState
import com.dornerio.tbapp.android.courses.coursesCategory.CoursesCategoryFragment
import com.dornerio.tbapp.android.courses.allCourses.model.CategoryData
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent

class CoursesIncludedFragment : BaseFragment() {
    /**
     * Assigned in initViewModel from onViewCreated; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var viewModel: CoursesIncludedViewModel

    /**
     * Replaced by a new adapter each time the categories observer fires.
     */
    private var pagerAdapter: CoursesPagerAdapter? = null

    companion object {
        fun create(): CoursesIncludedFragment {
            return CoursesIncludedFragment()
        }
    }

    /**
     * Keys of the arguments Bundle that each category fragment receives.
     */
    private val classTypeKey = "classType"
    private val categoryIdKey = "categoryId"

    private fun initPlaceholder() {

    }



    /**
     * Builds one fragment per category, in list order, each with classType "LearningPass" and that
     * category's id. A null list gives an empty result. The order must match extractCategoryNames
     * so each tab title lines up with its page.
     */
    private fun createFragments(categories: ArrayList<CategoryData>?): ArrayList<androidx.fragment.app.Fragment> {
        val result: ArrayList<androidx.fragment.app.Fragment> = ArrayList()

        categories?.let {
            for(category in it) {
                val args = Bundle()

                args.putString(classTypeKey, "LearningPass")
                args.putString(categoryIdKey, category.categoryId)

                result.add(CoursesCategoryFragment.newInstance(args))
            }
        }

        return result
    }

    private fun loadCategories() {
        viewModel.fetchCategories()
    }


    /**
     * Walks the list in the same order as createFragments. A null list gives no names and
     * therefore a pager with no pages.
     */
    private fun extractCategoryNames(categories: ArrayList<CategoryData>?): ArrayList<String> {
        val result: ArrayList<String> = ArrayList()

        categories?.let {
            for(category in it) {
                result.add(category.categoryName)
            }
        }

        return result
    }

    private fun initNetworkContainer() {
        // Both empty-state containers hold a view with the id retry, so each one is looked up
        // inside its own container and wired to retry().
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(R.id.retry).setOnClickListener { retry() }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(R.id.retry).setOnClickListener { retry() }
    }

    private fun initViews() {
        initPlaceholder()
        initNetworkContainer()
    }

    private fun initViewModel() {
        // Scoped to requireActivity(), so the instance outlives this fragment's view and is shared
        // within the activity. Values it already holds can be delivered to the observers as soon
        // as they are registered.
        viewModel = ViewModelProviders
                .of(requireActivity(), CoursesIncludedViewModelFactory(TBApplication.getInstance()))
                .get(CoursesIncludedViewModel::class.java)

    }

    private fun initAdapter(categories: ArrayList<CategoryData>?) {
        val items = createFragments(categories)
        val categoryNames: ArrayList<String> = extractCategoryNames(categories)



        // childFragmentManager is used because the pages are fragments nested inside this one.
        pagerAdapter = CoursesPagerAdapter(childFragmentManager, items, categoryNames)

        requireView().findViewById<ViewPager>(ViewIds.courses_vp).adapter = pagerAdapter
        // Links the tab layout to the same pager so the tabs follow the adapter's pages.
        requireView().findViewById<com.google.android.material.tabs.TabLayout>(ViewIds.courses_tl).setupWithViewPager(requireView().findViewById<ViewPager>(ViewIds.courses_vp))
    }

    private fun initViewModelObservers() {

        // Observers are bound to the view's lifecycle, not to the fragment's own lifecycle. Each
        // emitted category list builds a fresh adapter.
        viewModel.categories.observe(viewLifecycleOwner, Observer { categories ->
            initAdapter(categories)
        })

        viewModel.state.observe(viewLifecycleOwner, Observer {
            // A null state or an unrecognised status leaves every view as it is.
            when (it?.status) {
                "loading" -> showLoading()
                "loaded" -> {
                    // Shows the tab layout and content frame, then hides the loading view and both
                    // empty states.
                    showViews()
                    hideLoading()
                }
                "network_failed_state" -> onNetworkError()
                "request_failed_state" -> onServerError(it.message)
            }
        })

        viewModel.selectedIndex.observe(viewLifecycleOwner, Observer { index ->
            if (index != null) {
                // Shifted by one, so index 0 selects the second page and index 2 selects the
                // fourth.
                requireView().findViewById<ViewPager>(ViewIds.courses_vp).setCurrentItem(index + 1)
            }
        })
    }

    fun retry() {
        // Setting the state first lets the state observer show the spinner and hide both empty
        // states before the request starts.
        viewModel.state.value = TaskState("loading")
        viewModel.fetchCategories()
    }

    private fun onNetworkError() {
        // Keeps loading_items visible and hides the progress container, so of the three containers
        // switched here only the no-network one is shown.
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE

        ViewUtils.animateIn(requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container))
        Common.showToast(requireContext(), getString(R.string.network_not_found))

        hideViews()
    }

    /**
     * errorMessage is the state's message and may be null; it is passed to the toast unchanged.
     */
    private fun onServerError(errorMessage: String?) {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE

        ViewUtils.animateIn(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))
        Common.showToast(requireContext(), errorMessage)

        hideViews()
    }

    /**
     * Hides the tabs and content frame; showViews reverses this when the state becomes "loaded".
     */
    private fun hideViews() {
        requireView().findViewById<com.google.android.material.tabs.TabLayout>(ViewIds.courses_tl).visibility = View.GONE
        requireView().findViewById<FrameLayout>(ViewIds.courses_fl).visibility = View.GONE
    }
    private fun showLoading() {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE

        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
    }
    /**
     * Called only for the "loaded" state. It hides all four loading and empty-state views, so a
     * retry after an error always starts from a clean screen.
     */
    private fun hideLoading() {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.GONE

        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
    }
    private fun showViews() {
        requireView().findViewById<com.google.android.material.tabs.TabLayout>(ViewIds.courses_tl).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(ViewIds.courses_fl).visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.courses_fragment, container, false) as View

        removePadding(view)

        return view
    }
    private fun removePadding(view: View) {

        // Zeroes the padding of course_fragment_ll in the inflated layout.
        view.findViewById<View>(R.id.course_fragment_ll).setPadding(0, 0, 0, 0)

    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen logs the "Courses" event again.
        Analytics.trackScreenChange(ScreenChangeEvent("Courses"), activity)
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and retry listeners are set up before the view model and observers, and the fetch
        // comes last, because every helper here needs requireView() and the observers must exist
        // before state changes arrive.
        initViews()

        initViewModel()
        initViewModelObservers()
        loadCategories()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

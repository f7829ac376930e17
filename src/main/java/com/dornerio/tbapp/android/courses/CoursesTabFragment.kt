/*
 * Shows course categories as swipeable pages in a view pager with a tab strip, driven by view
 * models scoped to the hosting activity. When the view exists, onViewCreated sets up the toolbar
 * and retry buttons, gets the courses and dashboard view models, subscribes to their live data,
 * asks for the tabs to load, and logs a page visit. Each categories update rebuilds the pages.
 * Each state update switches between the loader, the error placeholders and the content. Each
 * selected-tab update moves the pager. The dashboard view model supplies the book id that picks
 * the first page shown, and its source screen is cleared when the fragment stops.
 */
package com.dornerio.tbapp.android.courses

import app.adapter.FragmentManagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import b5.t_2
import app.databinding2.TabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalLearnCoursePageVisitedEventAttributes
import com.dornerio.tbapp.android.courses.allCourses.AllCoursesFragment
import com.dornerio.tbapp.android.courses.coursesCategory.CoursesCategoryFragment
import com.dornerio.tbapp.android.unEnrollCourse.activity.UnEnrolledCourseActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.course.CategoryData
import com.dornerio.tbapp.resource_module.R
import app.obvinor.ObviNorViewModel
import app.obvinor.CoursesViewModelFactory
import dashboard.BlogListView
import app.ui.dimens.AppViewUtils
import app.analytics.events.GlobalLearnCoursePageVisitedEvent
import app.analytics.events.ScreenViewEvent
import app.courses.repo.CoursesTabRepo
import com.dornerio.tbapp.network.RequestResult
import androidx.databinding.DataBindingUtil
import app.dashboard.viewmodel.DashboardViewModel

class CoursesTabFragment : BaseFragment() {
    /**
     * Set in onCreateView. handleBackPress checks isInitialized because it may be called before
     * the view is inflated, while the other methods assume it is already set.
     */
    private lateinit var binding: TabPagerBinding

    /**
     * Scoped to the activity, so its live data outlives this fragment's view, and a recreated view
     * receives the current values again when it observes.
     */
    private lateinit var viewModel: ObviNorViewModel

    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Bundle keys written into each category page's arguments in addCategoryFragments.
     */
    private val classTypeKey = "classType"
    private val categoryIdKey = "categoryId"
    private val categoryNameKey = "categoryName"

    /**
     * Null until the first non-empty category list arrives, and replaced by a new adapter on each
     * later non-empty list.
     */
    private var pagerAdapter: FragmentManagerAdapter? = null

    companion object {
        fun newInstance(): CoursesTabFragment {
            return CoursesTabFragment()
        }
    }

    /**
     * The unenrolled-courses item is inflated and then hidden at once.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.dornerio.tbapp.ui.R.menu.menu_unenrolled_items, menu)
        val unEnrolledCoursesMenuItem =
            menu.findItem(com.dornerio.tbapp.ui.R.id.unenrolled_courses)
        unEnrolledCoursesMenuItem.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.courses_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the view models must exist before observers are attached, and observers
        // are attached before loadCoursesTabs so they receive the state and categories it
        // produces.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        initViewModelObservers()
        fetchCourses()
        trackPageVisited()
    }

    private fun trackPageVisited(){
        // All attribute values are fixed constants and are not taken from any category.
        val attributes = GlobalLearnCoursePageVisitedEventAttributes()
        attributes.isGlobal = true
        attributes.pageName = "LearnCourseGlobal"
        attributes.pageType = "LearnCourse"
        Analytics.trackEvent(
            GlobalLearnCoursePageVisitedEvent(
                attributes
            ), requireContext()
        )
    }

    private fun getCategoryNames(categories: ArrayList<CategoryData>?): ArrayList<String> {
        // Titles follow the same order as the pages added in addCategoryFragments, so
        // titles[position] names the page at that position. A null list gives an empty list.
        return arrayListOf<String>().apply {
            categories?.forEach { add(it.getCategoryName(requireContext())) }
        }
    }

    private fun initAdapter(categories: ArrayList<CategoryData>?) {
        // Runs on every categories update. A null or empty list leaves any previous adapter in
        // place. Otherwise a new adapter on the child fragment manager is filled with pages and
        // attached, the tabs are linked to the pager, and the page for the dashboard's book id is
        // selected.
        if (categories != null && categories.isNotEmpty()) {
            pagerAdapter = FragmentManagerAdapter(
                childFragmentManager,
                lifecycle
            )
            addCategoryFragments(categories)
            binding.viewPager.adapter = pagerAdapter
            val titles = getCategoryNames(categories)
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            )
            { tab, position ->
                tab.s(titles[position])
            }.a()
            // Runs only after the adapter is attached, because there are no pages to select before
            // that.
            selectDashboardTab()
            // With a single category the tab strip is hidden, since there is nothing to switch
            // between.
            if (categories.size > 1) {
                binding.tabLayout.visibility = View.VISIBLE
                val tabsCount = binding.tabLayout.tabCount
                for (i in 0 until tabsCount) {
                    // The tab layout's first child is the strip that holds the tab views. Each tab
                    // gets margins of 4, 8, 6 and 8 dp (left, top, right, bottom), and
                    // requestLayout applies the changed params.
                    val tabs = binding.tabLayout.getChildAt(0) as ViewGroup
                    val tab = tabs.getChildAt(i)
                    val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(
                        AppViewUtils.instance.systemDpToPx(4),
                        AppViewUtils.instance.systemDpToPx(8),
                        AppViewUtils.instance.systemDpToPx(6),
                        AppViewUtils.instance.systemDpToPx(8)
                    )
                    tab.requestLayout()
                }
            } else {
                binding.tabLayout.visibility = View.GONE
            }
        }
    }

    private fun selectDashboardTab() {
        // Example: with category ids "-1", "12" and "30" and a book id of "30", page 2 is
        // selected. A book id that is null or not found selects page 0.
        val selectedIndex = findCategoryPosition(dashboardViewModel.bookId)
        binding.viewPager.currentItem = selectedIndex
    }

    private fun findCategoryPosition(bookId: String?): Int {
        var index = 0
        // Scans the live data's current value rather than a list passed in. When called from the
        // categories observer, this is the list that was just delivered.
        viewModel.categories.value?.forEach {
            if (it.categoryId == bookId) {
                return index
            }
            index++
        }
        return 0
    }

    private fun addCategoryFragments(categories: ArrayList<CategoryData>?) {
        // Page order follows list order. The id "-1" becomes the all-courses page, and every other
        // id becomes a category page with class type "Both" and its own id and name.
        categories?.forEach {
            if (it.categoryId == "-1") {
                pagerAdapter?.addFragment(getAllCoursesFragment())
            } else {
                val bundle = Bundle().apply {
                    putString(classTypeKey, "Both")
                    putString(categoryIdKey, it.categoryId)
                    putString(categoryNameKey, it.categoryName)
                }
                pagerAdapter?.addFragment(CoursesCategoryFragment.getInstance(bundle))
            }
        }
    }

    private fun getAllCoursesFragment(): AllCoursesFragment {
        return AllCoursesFragment.getInstance()
    }

    fun handleBackPress(): Boolean {
        // Returns true when it used the back press to scroll back to page 0. It returns false on
        // page 0 or before the view is inflated, so the caller handles the back press.
        return if (::binding.isInitialized && binding.viewPager.currentItem > 0) {
            binding.viewPager.setCurrentItem(0, true)
            true
        } else {
            false
        }
    }

    private fun fetchCourses() {
        viewModel.loadCoursesTabs()
    }

    private fun initViewModelObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.categories.observe(viewLifecycleOwner, object : t_2<ArrayList<CategoryData>>() {
                override fun c(model: ArrayList<CategoryData>?){
                    initAdapter(model)
                }
            })
        viewModel.state.observe(viewLifecycleOwner, object : t_2<RequestResult>(){
            override fun c(model: RequestResult?) {
                // A null result, a null state or any state other than the four below does nothing,
                // so the screen stays as it is.
                model?.state?.let {
                    when (it) {
                        "loading" -> {
                            showLoading()
                        }
                        "request_failed_state" -> {
                            onServerError(model.message)
                        }
                        "loaded" -> {
                            // Content is made visible first, and then the loader and both
                            // placeholders are hidden.
                            showViews()
                            hideLoading()
                        }
                        "network_failed_state" -> {
                            onNetworkError()
                        }
                    }
                }
            }
        })
        viewModel.selectedTab.observe(viewLifecycleOwner, object : t_2<Int>() {
            override fun c(model: Int?) {
                if(model != null){
                    // The emitted index is shifted by one, so a value of 0 selects pager page 1.
                    binding.viewPager.setCurrentItem(model + 1)
                }
            }

        })
    }

    private fun hideViews(){
        binding.tabLayout.visibility = View.GONE
        binding.nestedHost.visibility = View.GONE
    }

    private fun showViews(){
        // Exactly one category hides the strip, matching initAdapter. Any other count, including
        // when no list has arrived yet, shows it.
        binding.tabLayout.visibility =
            if (viewModel.categories.value?.size == 1) View.GONE else View.VISIBLE
        binding.nestedHost.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // Both view models come from the activity's store, so other fragments in the same activity
        // get the same instances. The factory only takes effect when no ObviNorViewModel exists
        // there yet.
        viewModel = ViewModelProviders
            .of(
                requireActivity(),
                CoursesViewModelFactory(
                    TBLegacyApplication.getInstance(),
                    CoursesTabRepo(requireContext().resources)
                )
            )
            .get(
                ObviNorViewModel::class.java
            )
        dashboardViewModel = ViewModelProviders.of(
            requireActivity()
        ).get(
            DashboardViewModel::class.java
        )
    }


    private fun setupToolbar() {
        // The title is set only when the host is a BlogListView. The click listener on the toolbar
        // text container is cleared every time. This method also runs in onResume, so both steps
        // are reapplied on each resume.
        if (activity is BlogListView) {
            (activity as BaseActivity).setToolBarTitle(getString(R.string.study_tab_title), "")
        }

        val toolbarTexts =
            (activity as BaseActivity).findViewById<View>(com.dornerio.tbapp.ui.R.id.toolbar_texts) as LinearLayout
        toolbarTexts.setOnClickListener(null)
    }

    private fun initViews() {
        setupToolbar()
        initNetworkContainer()
    }

    private fun initNetworkContainer() {
        // Both placeholders contain a retry button with the same id. Each lookup is scoped to its
        // own container so that both buttons get wired.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener {
                retry()
            }
    }

    // This will retry fetching the data.
    private fun retry() {
        // Setting the loading state first shows the loader through the state observer before the
        // reload starts.
        viewModel.state.value = RequestResult("loading")
        viewModel.loadCoursesTabs()
    }

    /**
     * Shows Network Error Placeholder
     */
    private fun onNetworkError() {
        // The no-network and server-error handlers mirror each other. Each shows the divider and
        // its own placeholder, hides the other placeholder and the loader, animates the
        // placeholder it shows, shows a message, and then hides the tabs and pager host.
        binding.divider.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.animateView(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(R.string.network_not_found))
        hideViews()
    }

    /**
     * Shows Server Error Placeholder
     */
    private fun onServerError(message: String?) {
        binding.divider.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.animateView(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container))
        // The message from the request result is passed on unchanged, even when it is null.
        Common.showErrorMessage(requireContext(), message)
        hideViews()
    }

    /**
     * Hides API call status placeholders
     */
    private fun hideLoading() {
        // The divider is hidden only once content has loaded. The loading and both error states
        // show it.
        binding.divider.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
    }

    /**
     * Shows API call status loader
     */
    private fun showLoading() {
        binding.divider.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        // Runs on every resume, so each return to this screen is logged as a separate screen view.
        Analytics.trackScreen(ScreenViewEvent("Study Tab - Course"), context)
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared source screen whenever this fragment stops, so a later reader does not
        // see the value left from this visit.
        dashboardViewModel.sourceScreen = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.dornerio.tbapp.ui.R.id.unenrolled_courses) {
            openUnenrolledCourses()
        }
        // Always falls through to super, whether or not the item matched, so the result comes from
        // the base class.
        return super.onOptionsItemSelected(item)
    }

    private fun openUnenrolledCourses() {
        UnEnrolledCourseActivity.launcher.start(requireContext())
    }

}

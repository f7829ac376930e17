/*
 * Shows course categories as swipeable tabbed pages: the view model loads a list of categories,
 * and each category becomes a CoursesCategoryFragment page in a ViewPager whose tabs come from a
 * linked TabLayout. onViewCreated wires the retry buttons, obtains an activity-scoped view model,
 * registers LiveData observers and then starts the load. The taskState observer switches between
 * loading, content, network-error and server-error layouts by toggling visibility of the same
 * shared containers. Retry resets the state to "loading" and reloads.
 */
package com.dornerio.tbapp.android.ui.activities.courses.fragments.coursesnotincludedfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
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

class CoursesNotIncludedFragment : BaseFragment() {

    /**
     * Set in initViewModel; touching it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CoursesNotIncludedViewModel
    /**
     * Bundle keys read by each CoursesCategoryFragment page.
     */
    private val classTypeKey = "classType"
    private val categoryIdKey = "categoryId"
    /**
     * Replaced with a new adapter on every categories emission.
     */
    private var adapter: CoursesPagerAdapter? = null

    companion object Factory {

        fun create(): CoursesNotIncludedFragment {
            return CoursesNotIncludedFragment()
        }

    }

    private fun setupLayout() {

    }

    /**
     * Builds one page per category in list order, so page i lines up with name i from
     * getCategoryNames; a null list yields no pages. Every page gets classType "Individual".
     */
    private fun createFragments(list: ArrayList<CategoryData>?): ArrayList<Fragment> {
        val fragments: ArrayList<Fragment> = ArrayList()
        list?.forEach {
            val args = Bundle()
            args.putString(classTypeKey, "Individual")
            args.putString(categoryIdKey, it.categoryId)
            val fragment = CoursesCategoryFragment.newInstance(args)
            fragments.add(fragment)
        }
        return fragments
    }

    /**
     * Keeps the same order as createFragments because the adapter pairs fragments and titles by
     * position.
     */
    private fun getCategoryNames(list: ArrayList<CategoryData>?): ArrayList<String> {
        var names: ArrayList<String> = ArrayList()
        list?.forEach {
            names.add(it.categoryName)
        }
        return names
    }

    private fun loadCategories() {
        viewModel.loadCategories()
    }

    /**
     * Works on the just-inflated view passed in, since requireView() is not yet available inside
     * onCreateView.
     */
    private fun clearCoursePadding(view: View) {
        view.findViewById<View>(R.id.course_fragment_ll).setPadding(0,0,0,0)
    }

    /**
     * loading_items hosts the progress bar and both error containers, so all four are hidden
     * together once content is loaded.
     */
    private fun hideLoading() {

        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE

    }

    private fun hideViews() {
        requireView().findViewById<TabLayout>(ViewIds.courses_tl).visibility = View.GONE
        requireView().findViewById<FrameLayout>(ViewIds.courses_fl).visibility = View.GONE
    }

    private fun initAdapter(list: ArrayList<CategoryData>?) {

        val list1 = createFragments(list)
        val list2 = getCategoryNames(list)

        // childFragmentManager makes the category pages children of this fragment, so they follow
        // its lifecycle.
        adapter = CoursesPagerAdapter(childFragmentManager, list1, list2)
        requireView().findViewById<ViewPager>(ViewIds.courses_vp).adapter =  adapter
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so tabs and pages stay in
        // step after each reload.
        requireView().findViewById<TabLayout>(ViewIds.courses_tl).setupWithViewPager(requireView().findViewById(ViewIds.courses_vp))

    }

    private fun initNetworkContainer() {

        // Both containers contain a view with id retry, so the lookup is scoped to each container
        // to reach the right button.
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
        }

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
        }

    }

    private fun initViewModel() {

        val activity = requireActivity()
        val app: TBApplication = TBApplication.getInstance()
        val factory = CoursesNotIncludedViewModelFactory(app)
        // Scoped to the activity, so the view model and its loaded data outlive this fragment's
        // view and are shared with other fragments of the activity that request the same class.
        viewModel = ViewModelProviders.of(activity, factory).get(CoursesNotIncludedViewModel::class.java)

    }

    private fun initViewModelObservers() {

        // viewLifecycleOwner removes these observers in onDestroyView, so registering again in the
        // next onViewCreated does not stack duplicates.
        viewModel.categories.observe(viewLifecycleOwner, Observer { response ->
            initAdapter(response)
        })

        viewModel.taskState.observe(viewLifecycleOwner, Observer {

            // States are matched as exact strings; null or any other value leaves the current
            // layout unchanged.
            when (it?.state) {

                "loading" -> {
                    showLoading()
                }

                "loaded" -> {
                    showViews()
                    hideLoading()
                }

                "network_failed_state" -> {
                    onNetworkError()
                }

                "request_failed_state" -> {
                    onServerError(it.message)
                }
            }
        })

        viewModel.currentPage.observe(viewLifecycleOwner, Observer {

            it?.let {
                // Selects the page after the emitted index: a value of 0 shows page 1, the second
                // tab.
                requireView().findViewById<ViewPager>(ViewIds.courses_vp).setCurrentItem(it + 1)
            }

        })

    }

    private fun initViews() {
        setupLayout()
        initNetworkContainer()
    }

    /**
     * loading_items stays visible because it hosts the error container; the spinner, tabs and
     * pager are hidden and a toast is shown.
     */
    private fun onNetworkError() {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE
        ViewUtils.showWithAnimation(requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container))
        Common.showToast(requireContext(), getString(R.string.network_not_found))
        hideViews()
    }

    /**
     * Same layout as onNetworkError but with the error container, and the toast shows the message
     * from the task state, which may be null.
     */
    private fun onServerError(message: String?) {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE
        ViewUtils.showWithAnimation(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))
        Common.showToast(requireContext(), message)
        hideViews()
    }

    private fun showLoading() {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
    }

    private fun showViews() {
        requireView().findViewById<TabLayout>(ViewIds.courses_tl).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(ViewIds.courses_fl).visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.courses_fragment, container, false)
        clearCoursePadding(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, including returns from the background, not only the first
        // display.
        Analytics.trackScreenChange(ScreenChangeEvent("Courses"), activity)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run before the observers and loadCategories, as both use the lateinit
        // viewModel.
        this.initViews()
        this.initViewModel()
        this.initViewModelObservers()
        this.loadCategories()
    }

    fun retry() {
        // Posting "loading" first makes the observer show the spinner and hide the error
        // containers before the reload begins; the setter must run on the main thread.
        viewModel.taskState.value = TaskState("loading")
        viewModel.loadCategories()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

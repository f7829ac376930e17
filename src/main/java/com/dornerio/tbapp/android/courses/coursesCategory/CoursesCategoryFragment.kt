/*
 * Shows the courses of one category in a RecyclerView, driven by a CoursesCategoryViewModel. The
 * arguments bundle gives the category id, name and class type, and each onResume turns them into a
 * request that asks the view model to load. The view model's LiveData events carry the results
 * back: coursesEvent fills the adapter, uiStateEvent switches between the loading, error and
 * loaded views, and click events open course or class screens or start a payment. onCreateView
 * must inflate the binding before onActivityCreated builds the view model, its observers and the
 * click listeners. Loading and error placeholders appear only while the list is still empty.
 */
package com.dornerio.tbapp.android.courses.coursesCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding2.RecyclerDividerBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.course.CoursePass
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.models.course.category.CourseCategoryRequest
import com.dornerio.tbapp.android.courses.coursesCategory.model.UnEnrolledClassData
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.ui.R.id as UiIds
import app.courses.category.CoursesCategoryAdapter
import app.courses.category.CoursesCategoryViewModel
import app.courses.category.RepoViewModelFactory
import app.courses.repo.CoursesTabRepo
import uistate.UiState

class CoursesCategoryFragment : BaseFragment() {

    private val categoryIdKey = "categoryId"
    private val classTypeKey = "classType"
    private val categoryNameKey = "categoryName"
    /**
     * These getters read the arguments on each access, and yield an empty string when there are no
     * arguments or the key is missing.
     */
    private val categoryId: String
        get() = if (arguments != null) requireArguments().getString(categoryIdKey, "") else ""
    private val categoryName: String
        get() = if (arguments != null) requireArguments().getString(categoryNameKey, "") else ""
    private val classType: String
        get() = if (arguments != null) requireArguments().getString(classTypeKey, "") else ""

    private fun createCourseCategoryRequest(): CourseCategoryRequest {
        return CourseCategoryRequest(categoryId,categoryName,true,true,true,classType)
    }

    private lateinit var viewModel: CoursesCategoryViewModel
    private var adapter: CoursesCategoryAdapter? = null
    private lateinit var binding: RecyclerDividerBinding

    /**
     * The view model is set up first because the observers and listeners read the lateinit
     * viewModel, which would throw if it were still unset.
     */
    private fun init() {
        initViewModel()
        initViewModelObservers()
        initViews()
    }

    private fun initAdapter(testSeries: ArrayList<Any>?) {
        // Any class type other than "Both" keeps only UnEnrolledClassData rows; "Both" passes the
        // whole list through. On both branches testSeries must be non-null, because each casts it
        // to a non-null type.
        val filteredList = if (classType != "Both") filterUnEnrolledClasses( testSeries) else testSeries as MutableList<Any>
        // The adapter is made once and kept, so later emissions are diffed against the rows
        // already shown instead of replacing the adapter.
        if (adapter == null) {
            adapter = CoursesCategoryAdapter(requireContext(), viewModel, requireActivity().supportFragmentManager, "Course Category")
        }
        // The RecyclerView is wired only on the first emission, so later lists reuse the same
        // adapter, layout manager and view pool.
        if (binding.recyclerView.adapter == null) {
            // The pool comes from the view model, so it survives when this fragment's view is
            // recreated.
            binding.recyclerView.setRecycledViewPool(viewModel.recycledViewPool)
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = adapter
            // Change animations are turned off, so rows whose content updates are rebound in place
            // without a crossfade.
            binding.recyclerView.itemAnimator.run { this as SimpleItemAnimator }.setSupportsChangeAnimations(false)
        }
        adapter?.submitList(filteredList)
    }

    private fun filterUnEnrolledClasses(testSeries: ArrayList<Any>?): List<Any> {
        return (testSeries as ArrayList<Any>).filterIsInstance<UnEnrolledClassData>()
    }

    private fun initClickListeners() {
        // A selected course opens CourseActivity with the course's titles and id, and with fixed
        // values for the other arguments.
        viewModel.courseSelectedEvent.observe(viewLifecycleOwner, object : Observer<Course?> {
            override fun onChanged(t: Course?) {
                CourseActivity.start(
                    requireContext(),
                    t?.titles!!, t._id, false, 0, ""
                )
            }
        })

        viewModel.enrolledClassEvent.observe(viewLifecycleOwner, object : Observer<EnrolledClassData?> {
            override fun onChanged(t: EnrolledClassData?) {
                // A tapped enrolled class opens SelvoLiaActivity with a bundle built from the
                // class id and its titles.
                val selvoLiaBundle = SelvoLiaBundle(t?.classes?._id!!, t.classes.titles)
                SelvoLiaActivity.start(requireActivity(), selvoLiaBundle)
            }
        })
    }

    private fun initNetworkContainer() {
        // The retry buttons in the no-network and error containers both lead to the same retry().
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
            retry()
        }
        view?.findViewById<View>(UiIds.empty_state_error_container)?.findViewById<TextView>(AppIds.retry)?.setOnClickListener {
            retry()
        }
    }

    private fun initViewModel() {
        // The guard builds the view model only once per fragment instance, even when
        // onActivityCreated runs again for a new view.
        if (!this::viewModel.isInitialized) {
            val application = TBLegacyApplication.getInstance()
            val resources = requireContext().resources
            val repo = CoursesTabRepo(resources)
            // The factory hands the application and a CoursesTabRepo built from this context's
            // resources to the view model.
            viewModel = ViewModelProviders.of(this, RepoViewModelFactory(application, repo)).get(CoursesCategoryViewModel::class.java)
        }
    }

    private fun initViewModelObservers() {
        // Each new course list runs initAdapter again, which filters the list and submits it to
        // the adapter.
        viewModel.coursesEvent.observe(viewLifecycleOwner, object : Observer<ArrayList<Any>?> {
            override fun onChanged(testSeries: ArrayList<Any>?) {
                initAdapter(testSeries)
            }
        })

        viewModel.uiStateEvent.observe(viewLifecycleOwner, object : Observer<UiState?> {
            override fun onChanged(uiState: UiState?) {
                uiState ?: return
                // Only these four state strings are handled, and any other state is ignored. For
                // example, a "network_failed_state" that arrives while the list already has items
                // changes nothing on screen, but "loaded" always shows the list and hides the
                // placeholders.
                when (uiState.state()) {
                    "loading" -> {
                        if (isAdapterInitialised()) showLoading()
                    }
                    "network_failed_state" -> {
                        if (isAdapterInitialised()) onNetworkError()
                    }
                    "request_failed_state" -> {
                        if (isAdapterInitialised()) onServerError(uiState.message())
                    }
                    "loaded" -> {
                        showViews()
                        hideLoading()
                    }
                }
            }
        })

        viewModel.coursePassEvent.observe(viewLifecycleOwner, object : Observer<CoursePass?> {
            override fun onChanged(t: CoursePass?) {
                // dayUpdate is true only when the pass has offer metadata and that metadata
                // reports an offer; missing metadata gives false.
                trackCoursePassEvent(
                    "coursePassStartsFromCardBuyNow",
                    clickText = t!!.clickText,
                    dayUpdate = t.coursePassOffersMetadata?.isOfferAvailable() ?: false
                )
            }
        })

        viewModel.coursePassClickEvent.observe(viewLifecycleOwner, object : Observer<CoursePass?> {
            override fun onChanged(t: CoursePass?) {
                // A null pass is ignored. Otherwise the host activity must be a
                // BasePaymentActivity, and the pass's click text is replaced with the
                // buy-course-pass string before startPayment receives it.
                t ?: return
                (activity as BasePaymentActivity).apply {
                    t.clickText = this@CoursesCategoryFragment.getString(com.dornerio.tbapp.resource_module.R.string.buy_course_pass)
                    startPayment(t)
                }
            }
        })

        viewModel.passNoticeEvent.observe(viewLifecycleOwner, object : Observer<TestPassNoticeItem?> {
            override fun onChanged(t: TestPassNoticeItem?) {
                trackCoursePassEvent(
                    eventName = "coursePassNoticeAddMoreDays",
                    clickText = t!!.cta,
                    dayUpdate = false
                )
            }
        })

        viewModel.globalPassNoticeEvent.observe(viewLifecycleOwner, object : Observer<TestPassNoticeItem?> {
            override fun onChanged(t: TestPassNoticeItem?) {
                trackCoursePassEvent(
                    eventName = "coursePassNoticeRenewPass",
                    clickText = t!!.cta,
                    dayUpdate = false
                )
            }
        })
    }

    private fun trackCoursePassEvent(eventName: String, clickText: String, dayUpdate: Boolean) {
    }

    private fun initViews() {
        setupPlaceholders()
        initNetworkContainer()
        initClickListeners()
    }

    /**
     * This runs after onCreateView, so the binding and viewLifecycleOwner exist when init()
     * registers the observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.course_category_fragment, container, false)
        return binding.root
    }

    /**
     * Shows only the no-network container, animates it, shows the network-not-found message and
     * hides the list; the divider stays visible.
     */
    private fun onNetworkError() {
        binding.divider.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
        hideViews()
    }

    /**
     * Courses are fetched again on every resume, so returning to this screen reloads the category.
     */
    override fun onResume() {
        super.onResume()
        fetchCourses()
    }

    /**
     * Does the same as onNetworkError, but with the error container and the server's own message.
     */
    private fun onServerError(error: String) {
        binding.divider.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_error_container))
        Common.showErrorMessage(requireContext(), error)
        hideViews()
    }

    private fun retry() {
        // Setting the state to "loading" here shows the spinner at once, before the new request
        // reports back, but only while the list is still empty.
        viewModel.uiStateEvent.value = UiState("loading")
        fetchCourses()
    }

    private fun showLoading() {
        binding.divider.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
    }

    private fun setupPlaceholders() {

    }

    private fun hideViews() {
        binding.recyclerView.visibility = View.GONE
    }

    private fun showViews() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Hides the divider and all three placeholder containers; it pairs with showViews when the
     * state is "loaded".
     */
    private fun hideLoading() {
        binding.divider.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
    }

    private fun fetchCourses() {
        viewModel.loadCoursesCategory(createCourseCategoryRequest())
    }

    // True while no adapter exists yet or it still holds no items.
    private fun isAdapterInitialised(): Boolean {
        // With an adapter holding 3 items this returns false, so later loading or error states
        // leave the shown list untouched.
        return adapter?.run { itemCount == 0 } ?: true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The bundle should hold the categoryId, classType and categoryName strings, since the
         * getters above read those keys.
         */
        fun newInstance(bundle: Bundle): CoursesCategoryFragment = CoursesCategoryFragment().apply { arguments = bundle }
    }
}

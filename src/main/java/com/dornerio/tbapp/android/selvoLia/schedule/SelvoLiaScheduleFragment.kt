/*
 * Shows a course's schedule as a vertical list of sections, with an optional horizontal row of
 * subject filters above it. The course id and name come from the arguments that newInstance
 * writes. Every resume asks an activity-scoped view model to load the schedule. From then on, the
 * view model's LiveData streams drive the screen: full results fill both lists, filtered results
 * refill the sections or show an empty state, and task states switch between the loading, error
 * and empty panels. Every view lookup goes through requireView(), so setup runs only once the
 * layout has been inflated.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.common.state.TaskState
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterBundle
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.android.selvoLia.subjectFilter.adapter.SubjectListAdapter
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils

class SelvoLiaScheduleFragment : BaseFragment() {
    companion object {
        private const val COURSE_ID = "course_id"
        private const val COURSE_NAME = "course_name"

        /**
         * Both values go into the fragment arguments under the keys above, and the courseId and
         * courseName getters read them back from there.
         */
        fun newInstance(courseId: String, courseName: String): SelvoLiaScheduleFragment {
            return SelvoLiaScheduleFragment().also {
                it.arguments = Bundle().apply {
                    putString(COURSE_ID, courseId)
                    putString(COURSE_NAME, courseName)
                }
            }
        }
    }

    /**
     * Scoped to the hosting activity rather than the fragment, so any fragment of the same
     * activity asking with this class gets the same instance and its loaded state.
     */
    lateinit var viewModel: SelvoLiaScheduleViewModel
    /**
     * Null until the first schedule emission; after that the same adapter is reused and later
     * emissions only hand it new lists.
     */
    private var adapter: SelvoLiaScheduleAdapter? = null
    private var subjectListAdapter: SubjectListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.purchased_course_schedule_fragment,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs here rather than in onCreateView because every setup step calls requireView(),
        // which only succeeds once onCreateView has returned the inflated layout.
        init()
    }

    private fun init() {
        // The view model must be assigned first: the lateinit property is read by every observer
        // and by the retry path wired in initViews.
        initViewModel()
        initViewModelObservers()
        initViews()
    }

    private fun initViewModel() {
        val application = TBApplication.getInstance()
        viewModel = ViewModelProviders.of(
            requireActivity(),
            SelvoLiaScheduleViewModelFactory(application.resources)
        ).get(SelvoLiaScheduleViewModel::class.java)
    }

    private fun initViewModelObservers() {
        viewModel.selvoLiaScheduleItems.observe(
            this,
            Observer<SelvoLiaScheduleItemViewType?> {
                // A null emission throws here; a non-null one rebuilds the filter row first and
                // then the section list.
                initFilterAdapter(it!!)
                initAdapter(it)
            }
        )

        viewModel.selvoLiaScheduleFilteredItems.observe(
            this,
            Observer<SelvoLiaScheduleItemViewType?> {
                // An emission that is null or has an empty filterList shows the empty state.
                // Otherwise the emission's sectionList, not its filterList, is submitted to the
                // section list.
                if (it?.filterList != null && it.filterList.size != 0) {
                    initAdapter(it)
                } else {
                    showEmptyState()
                }
            }
        )

        viewModel.onSectionClicked.observe(
            this,
            Observer {
                // The section fields are read from viewModel.sectionBundle, not from the emitted
                // position, so they must be set before onSectionClicked fires; any null among them
                // throws.
                val moduleListBundle = ModuleListBundle(
                    courseName,
                    viewModel.sectionBundle.productId!!,
                    viewModel.sectionBundle.sectionId!!,
                    viewModel.sectionBundle.selfPacedCourse,
                    true,
                    0, null
                )
                ModuleListActivity.start(
                    requireActivity(),
                    moduleListBundle,
                    viewModel.sectionBundle
                )
            }
        )

        viewModel.onFilterClicked.observe(
            this,
            Observer<SubjectFilterBundle?> {
                // A click reloads the schedule for the chosen filter id and throws if the bundle
                // or its courseId is null. The filter row is then rebuilt from whatever list the
                // view model returns for that id.
                viewModel.getSelvoLiaSchedule(it?.courseId!!, it.filterId, true)
                initFilterAdapter(viewModel.getNewfilters(it.filterId))
            }
        )

        viewModel.taskState.observe(
            this,
            Observer<TaskState?> {
                it?.let {
                    // State names are compared as plain strings; any other value leaves the screen
                    // unchanged.
                    when (it.state) {
                        "loading" -> {
                            // The overlay only appears while the list is empty. A reload with
                            // sections already shown, such as the one from onResume, keeps the
                            // list up without a spinner.
                            if (isAdapterInitialised()) {
                                showLoading()
                            }
                        }

                        "loaded" -> {
                            showViews()
                            hideLoading()
                        }

                        "network_failed_state", "request_failed_state" -> {
                            // Failures are only surfaced while no sections are shown; with a
                            // populated list the current items stay on screen and no error panel
                            // or toast appears.
                            if (isAdapterInitialised()) {
                                if (it.state == "network_failed_state") {
                                    onNetworkError()
                                } else if (it.state == "request_failed_state") {
                                    // A missing message becomes an empty toast text.
                                    onServerError(it.message ?: "")
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    private fun initViews() {
        initNetworkContainer()
        initClickListeners()
    }

    private fun initFilterAdapter(type: SelvoLiaScheduleItemViewType) {
        // When no filters are present, the row is hidden and its adapter is neither created nor
        // updated.
        if (type.isFilterPresent) {
            initFilterAdapter(type.filterList)
            requireView().findViewById<RecyclerView>(ViewIds.subject_filter_rv)!!.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.subject_filter_rv)!!.visibility =
                View.GONE
        }
    }

    private fun initAdapter(type: SelvoLiaScheduleItemViewType) {
        // First-time setup of the section list: a vertical layout manager, the adapter, and change
        // animations turned off so updated rows are redrawn in place without a crossfade. The cast
        // assumes the list's item animator is a SimpleItemAnimator, which the default one is.
        if (adapter == null) {
            adapter = SelvoLiaScheduleAdapter(viewModel)
            requireView().findViewById<RecyclerView>(ViewIds.purchased_course_schedule_rv)!!
                .layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.purchased_course_schedule_rv)!!.adapter =
                adapter
            (
                requireView().findViewById<RecyclerView>(ViewIds.purchased_course_schedule_rv)!!
                    .itemAnimator as SimpleItemAnimator
                ).supportsChangeAnimations = false
        }
        // Every emission, first or later, replaces the shown sections with type.sectionList.
        adapter!!.submitList(type.sectionList)
    }

    private fun initFilterAdapter(list: ArrayList<SubjectFilterItemViewType>) {
        if (subjectListAdapter == null) {
            subjectListAdapter = SubjectListAdapter(viewModel)
            requireView().findViewById<RecyclerView>(ViewIds.subject_filter_rv)!!.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.subject_filter_rv)!!.adapter =
                subjectListAdapter
        }
        // Same lazy pattern as the section list, but with a horizontal layout manager; the filter
        // list is passed on as a list of Any.
        subjectListAdapter!!.submitList(list as List<Any>)
    }

    /**
     * Returns "" when the fragment has no arguments, and throws if arguments exist without this
     * key. For example, after newInstance("c1", "Math") it returns "c1".
     */
    private val courseId: String
        get() = if (arguments != null) arguments?.getString(COURSE_ID)!! else ""

    private val courseName: String
        get() = if (arguments != null) arguments?.getString(COURSE_NAME)!! else ""

    private fun getSelvoLiaSchedule() {
        // Always requests the unfiltered schedule (null filter id), so every resume or retry drops
        // back to no filter.
        viewModel.getSelvoLiaSchedule(courseId, null, true)
    }

    private fun initClickListeners() {
        // Tapping the empty-filter view also retries the load.
        requireView().findViewById<View>(ViewIds.purchased_course_schedule_empty_filter)!!
            .setOnClickListener {
                retry()
            }
    }

    private fun retry() {
        // Setting the loading state first lets the observer show the spinner, if the list is
        // empty, before the new request starts.
        viewModel.taskState.value = TaskState("loading")
        getSelvoLiaSchedule()
    }

    private fun initNetworkContainer() {
        // Each panel has its own child with id retry, so the lookup is scoped to the panel; both
        // buttons trigger the same reload.
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!
            .findViewById<TextView>(R.id.retry)!!.setOnClickListener {
                retry()
            }

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!
            .findViewById<TextView>(R.id.retry)!!.setOnClickListener {
                retry()
            }
    }

    private fun showViews() {
        requireView().findViewById<RecyclerView>(ViewIds.purchased_course_schedule_rv)!!.visibility =
            View.VISIBLE
    }

    private fun hideViews() {
        requireView().findViewById<RecyclerView>(ViewIds.purchased_course_schedule_rv)!!.visibility =
            View.GONE
    }

    private fun showLoading() {
        // Shows loading_items together with the spinner and hides all three message panels, so
        // only one panel state is visible at a time.
        requireView().findViewById<View>(ViewIds.loading_items)!!.visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.purchased_course_schedule_empty_filter)!!.visibility =
            View.GONE
    }

    private fun hideLoading() {
        // Hides loading_items, the spinner and all panels; on "loaded" this runs after showViews
        // has made the list visible.
        requireView().findViewById<View>(ViewIds.loading_items)!!.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.purchased_course_schedule_empty_filter)!!.visibility =
            View.GONE
    }

    private fun onNetworkError() {
        // Keeps loading_items visible while swapping the spinner for the no-network panel, then
        // hides the section list.
        requireView().findViewById<View>(ViewIds.loading_items)!!.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.purchased_course_schedule_empty_filter)!!.visibility =
            View.GONE

        ViewUtils.animateView(requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container))
        Common.showToast(requireContext(), getString(R.string.network_not_found))

        hideViews()
    }

    private fun onServerError(s: String) {
        // Mirrors onNetworkError but shows the error panel, and the toast shows the server message
        // instead of a fixed string.
        requireView().findViewById<View>(ViewIds.loading_items)!!.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.purchased_course_schedule_empty_filter)!!.visibility =
            View.GONE

        ViewUtils.animateView(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))
        Common.showToast(requireContext(), s)

        hideViews()
    }

    // True while no schedule items are shown yet
    private fun isAdapterInitialised(): Boolean {
        // For example, an adapter holding 3 items gives false, while an empty or not-yet-created
        // adapter gives true.
        return if (adapter != null) {
            adapter!!.itemCount == 0
        } else {
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including first display and coming back from the module list
        // opened by a section click.
        getSelvoLiaSchedule()
    }

    private fun showEmptyState() {
        // Shows loading_items with the empty-filter view and hides the other panels and the
        // spinner; the section list is then hidden.
        requireView().findViewById<View>(ViewIds.loading_items)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.purchased_course_schedule_empty_filter)!!.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.GONE

        ViewUtils.animateView(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))
        hideViews()
    }
}

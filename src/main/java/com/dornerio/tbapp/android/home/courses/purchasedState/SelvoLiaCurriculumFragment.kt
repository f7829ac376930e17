/*
 * Loads a course's curriculum through a view model and shows it in a pull-to-refresh list,
 * switching among loading, content, empty, error and no-network panels. onCreate reads the course
 * id and expanded flag from the arguments, onCreateView builds the view model with that id, and
 * onViewCreated registers the refresh listener and LiveData observer before starting the first
 * fetch. Each fetch first shows the loading panel. The observer then either fills the list from
 * the response or chooses between the error and no-network panels by checking connectivity. Each
 * panel method sets visibility on the same six containers, so a new state never leaves an earlier
 * panel showing.
 */
package com.dornerio.tbapp.android.home.courses.purchasedState

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.courseScreen.CourseRepo
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Item
import app.errors.NetworkUtils
import com.dornerio.tbapp.q.RenroTroFragmentBinding
import com.dornerio.tbapp.v.RenroTroViewModel
import com.dornerio.tbapp.v.RenroTroViewModelFactory

class SelvoLiaCurriculumFragment : BaseFragment() {

    private lateinit var viewModel: RenroTroViewModel
    private lateinit var viewDataBinding: RenroTroFragmentBinding
    private lateinit var adapter: RenroTroAdapter

    /**
     * Read from the self-paced argument and handed to every adapter built in populateCurriculum;
     * stays false when the class-id key is absent.
     */
    private var isExpanded = false
    /**
     * Stays empty when the arguments lack the class-id key, and is still passed to the view model
     * factory in that case.
     */
    private var courseId: String = ""

    override var TAG: String = javaClass.simpleName

    /**
     * The result comes back only through the observer registered in setupViews, which is why
     * onViewCreated calls setupViews before the first load.
     */
    private fun loadCurriculum() {
        viewModel.fetchCurriculum()
        showLoading()
    }

    /**
     * The swipe container is hidden too, so a pull-to-refresh swaps the list for the progress
     * panel until the observer fires.
     */
    private fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_curriculum_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).visibility = View.GONE
    }

    private fun showNoNetworkState() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_curriculum_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.VISIBLE
        // setOnClickListener replaces any earlier listener, so entering this state repeatedly does
        // not stack retry handlers.
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(R.id.retry).setOnClickListener {
            loadCurriculum()
        }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).visibility = View.GONE
    }

    private fun showErrorState() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_curriculum_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.VISIBLE
        // The retry button inside the error container also just restarts the fetch and the loading
        // panel.
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(R.id.retry).setOnClickListener {
            loadCurriculum()
        }
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).visibility = View.GONE
    }

    private fun showContent() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.course_curriculum_itemlist).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).visibility = View.GONE
    }

    /**
     * Must run after the view exists, because every lookup goes through requireView(); observing
     * with viewLifecycleOwner stops delivery once the view is destroyed.
     */
    private fun setupViews() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).setColorSchemeResources(
                R.color.testbook_blue,
                R.color.swipe_refresh_color_1,
                R.color.swipe_refresh_color_2
        )
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).setOnRefreshListener {
            loadCurriculum()
        }

        requireView().findViewById<RecyclerView>(ViewIds.course_curriculum_itemlist).layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
        )

        // Show the curriculum, or an error / no-network state when loading fails
        viewModel.getCurriculumLiveData().observe(
                viewLifecycleOwner,
                Observer {
                    // Any value that is not a CourseResponse, null included, is treated as a
                    // failed load.
                    when (it) {
                        is CourseResponse -> {
                            populateCurriculum(it)
                            // The refresh spinner is cleared only on success; on failure the whole
                            // swipe container is hidden instead.
                            requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).isRefreshing = false
                        }
                        else -> {
                            // Connectivity is checked when the result arrives, not when the
                            // request failed, so the panel reflects the network state at that
                            // moment.
                            if (NetworkUtils.isNetworkAvailable(context)) showErrorState()
                            else showNoNetworkState()
                        }
                    }
                }
        )
    }

    /**
     * Reuses the announcements empty-state layout, hiding its title and showing only the
     * no-schedule subtitle.
     */
    private fun showEmptyState() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_curriculum_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_curriculum_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).findViewById<TextView>(R.id.empty_state_title).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).findViewById<TextView>(R.id.empty_state_subtitle).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_announcements).findViewById<TextView>(R.id.empty_state_subtitle).text = getString(R.string.no_schedule_found)
    }

    /**
     * Builds a mixed list of Item entries followed by an optional post note. An item is kept only
     * when its moduleCount is non-null and countModules reports more than zero. For example, with
     * three items whose moduleCount is null, whose countModules returns 0, and whose countModules
     * returns 4, only the last survives. A non-empty post note is then appended as the final
     * entry, and an empty result leads to the empty state.
     */
    fun populateCurriculum(courseResponse: CourseResponse) {
        try {
            val list = mutableListOf<Any>()

            if (courseResponse.data?.product?.items != null) {
                list.addAll(
                        courseResponse.data?.product?.items!!.filter { item: Item ->
                            item.metadata.moduleCount != null &&
                                    CourseRepo.ClassUrlMapper.countModules(item) > 0
                        }
                )
            }
            // TextUtils.isEmpty also rejects an empty note, so only a note with text becomes a
            // list row.
            if (courseResponse.data?.product?.postNote != null && !TextUtils.isEmpty(courseResponse.data?.product?.postNote)) {
                list.add(courseResponse.data?.product?.postNote!!)
            }

            if (list.size > 0) {
                // A fresh adapter is built on every successful load, including refreshes, instead
                // of updating the existing one.
                adapter = RenroTroAdapter(
                        courseResponse.data.product,
                        list,
                        isExpanded,
                        courseResponse
                )
                requireView().findViewById<RecyclerView>(ViewIds.course_curriculum_itemlist).adapter = adapter
                showContent()
            } else showEmptyState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Resolved once through the application instance when the companion is first used, so no
         * fragment instance is needed to read it.
         */
        private var scheduleTitle: String = TBApplication.getInstance().getString(R.string.schedule_title)

        val title: String
            get() = scheduleTitle

        /**
         * The bundle is attached as-is; onCreate expects it to carry the keys defined by
         * PurchasedStateFragment.
         */
        fun newInstance(bundle: Bundle): SelvoLiaCurriculumFragment {
            val fragment = SelvoLiaCurriculumFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the class-id key, courseId stays empty and isExpanded
        // stays false.
        arguments?.let { arguments ->
            if (arguments.containsKey(PurchasedStateFragment.COMPANION.getClassFromKey())) {
                // The !! throws if the key is present but its value is null, failing fragment
                // creation.
                courseId = arguments.getString(PurchasedStateFragment.COMPANION.getClassFromKey())!!
                // The product id is required alongside the course id
                arguments.getString(PurchasedStateFragment.COMPANION.getProductIdKey())!!
                // getBoolean returns false when the self-paced key is missing.
                isExpanded = arguments.getBoolean(PurchasedStateFragment.COMPANION.getIsSelfPacedKey())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProviders returns the existing instance for this fragment if one survives, so
        // the factory and its courseId are used only when the view model is first created.
        viewModel = ViewModelProviders.of(this, RenroTroViewModelFactory(courseId, requireContext()))[RenroTroViewModel::class.java]
        viewDataBinding = RenroTroFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the observer are set up before loading so the first result has somewhere
        // to arrive.
        setupViews()
        loadCurriculum()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows one course's announcements in a list and switches between loading, content, empty,
 * no-network and error panels. onCreate reads the course id from the arguments. onViewCreated then
 * calls setupViews, which wires pull-to-refresh and subscribes to the view model's announcements
 * LiveData, and then calls loadAnnouncements, which asks the view model to fetch and shows the
 * loading panel. Each emission picks one panel. A non-empty list fills the RecyclerView, an empty
 * list shows the no-network or empty panel, and any other value shows the error or no-network
 * panel. Both retry buttons and the refresh gesture call loadAnnouncements again with the same id.
 */
package com.dornerio.tbapp.android.home.courses.purchasedState

import android.os.Bundle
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
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.databinding.CourseAnnouncementsBinding
import app.errors.NetworkUtils
import com.dornerio.tbapp.viewmodel.CourseAnnouncementsViewModel
import com.dornerio.tbapp.viewmodel.CourseAnnouncementsViewModelFactory

class SelvoLiaAnnouncementsFragment : BaseFragment() {
    private lateinit var viewModel: CourseAnnouncementsViewModel
    private lateinit var viewDataBinding: CourseAnnouncementsBinding
    private lateinit var adapter: AnnouncementsAdapter
    /**
     * Stays empty until onCreate finds the course id key in the arguments, so without that key
     * every fetch and onViewDestroyed call gets an empty id. Other classes can read it, but only
     * this class sets it.
     */
    var courseId = ""
        private set

    private fun loadAnnouncements(courseId: String) {
        viewModel.fetchAnnouncements(courseId)
        showLoadingState()
    }

    /**
     * Leaves the pull-to-refresh container's visibility as the previous state set it, unlike the
     * other state methods.
     */
    private fun showLoadingState() {
        requireView().findViewById<RecyclerView>(R.id.course_announcements_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.progressFrameLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements).visibility = View.GONE
    }

    private fun showNoNetworkState() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_announcements_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.course_announcements_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_no_network_container).visibility = View.VISIBLE
        // The listener is set again each time this panel is shown. setOnClickListener replaces the
        // earlier one, so repeated no-network results do not stack listeners.
        requireView().findViewById<LinearLayout>(R.id.empty_state_no_network_container).findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                loadAnnouncements(courseId)
            }
        requireView().findViewById<LinearLayout>(R.id.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements).visibility = View.GONE
    }

    private fun showContentState() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_announcements_container).visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.course_announcements_itemlist).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements).visibility = View.GONE
    }

    private fun showErrorState() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_announcements_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.course_announcements_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_error_container).visibility = View.VISIBLE
        // Looks up the retry view inside the error container, so it gets that container's own
        // button and not the one with the same id in the no-network container.
        requireView().findViewById<LinearLayout>(R.id.empty_state_error_container).findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                loadAnnouncements(courseId)
            }
        requireView().findViewById<LinearLayout>(R.id.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements).visibility = View.GONE
    }

    private fun setupViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_announcements_container)
            .setColorSchemeResources(
                R.color.testbook_blue, R.color.swipe_refresh_color_1,
                R.color.swipe_refresh_color_2
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_announcements_container)
            .setOnRefreshListener {
                loadAnnouncements(courseId)
            }
        requireView().findViewById<RecyclerView>(R.id.course_announcements_itemlist).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Observing with viewLifecycleOwner ends the subscription at onDestroyView. A recreated
        // view subscribes again and receives the latest value LiveData still holds.
        viewModel.announcementsLiveData().observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is MutableList<*> -> {
                        if (it.isNotEmpty()) {
                            // Builds a new adapter on every non-empty emission instead of updating
                            // the existing one.
                            adapter = AnnouncementsAdapter(context, it)
                            requireView().findViewById<RecyclerView>(R.id.course_announcements_itemlist).adapter = adapter
                            showContentState()
                        } else if (!NetworkUtils.isNetworkAvailable(context)) {
                            showNoNetworkState()
                        } else {
                            showEmptyState()
                        }
                        // Stops the refresh spinner only for list results. The else branch leaves
                        // isRefreshing as it was.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_announcements_container).isRefreshing = false
                    }
                    else -> {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            showErrorState()
                        } else {
                            showNoNetworkState()
                        }
                    }
                }
            }
        )
    }

    private fun showEmptyState() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_announcements_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.course_announcements_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements).visibility = View.VISIBLE
        // The empty panel hides its title and shows only the subtitle, filled with the
        // no-announcements string.
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements)
            .findViewById<TextView>(R.id.empty_state_title).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements)
            .findViewById<TextView>(R.id.empty_state_subtitle).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.empty_state_course_announcements)
            .findViewById<TextView>(R.id.empty_state_subtitle).text = getString(R.string.no_announcement_made_yet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The key is checked first, but if it is present with a null value, the !! throws.
            if (arguments.containsKey(PurchasedStateFragment.courseIdKey)) {
                courseId = arguments.getString(PurchasedStateFragment.courseIdKey)!!
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to the fragment, not its view, so it outlives view recreation
        // while the fragment lives. The factory is given the fragment's context.
        viewModel = ViewModelProviders.of(this, CourseAnnouncementsViewModelFactory(requireContext())).get(CourseAnnouncementsViewModel::class.java)
        // The binding is inflated without attaching it to the container. The rest of the class
        // finds views through requireView() instead of the binding's fields.
        viewDataBinding = CourseAnnouncementsBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes the same course id that was used for fetching, after the view has been torn down.
        viewModel.onViewDestroyed(courseId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run here and not in onCreateView, because its requireView() calls need
        // the view that onCreateView returned. It also runs before loadAnnouncements, so the
        // observer exists before the fetch starts.
        setupViews()
        loadAnnouncements(courseId)
    }

    companion object {
        /**
         * Resolved once, when the companion object is first used, from application-level
         * resources. The value then stays fixed for the rest of the process.
         */
        val announcementsTitle: String = TBApplication.getInstance().getString(R.string.title_activity_announcements)
        /**
         * The bundle is expected to carry PurchasedStateFragment.courseIdKey. Without it the
         * fragment fetches with an empty id.
         */
        fun newInstance(bundle: Bundle): SelvoLiaAnnouncementsFragment {
            val fragment = SelvoLiaAnnouncementsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

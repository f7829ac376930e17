/*
 * Lists the user's downloaded courses and opens a course's download screen when one is selected.
 * After the activity is created, init builds an activity-scoped DownloadViewModel, subscribes to
 * its result and selected-course LiveData, and sets up the toolbar. loadData then asks the view
 * model to fetch. Each result switches the screen between the loading, list, empty and error
 * layouts, and the error layout's retry button fetches again.
 */
package com.dornerio.tbapp.android.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.android.selvoLia.download.tab.SelvoLiaDownloadActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaDownloadBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import app.databinding2.RecyclerListBinding5
import app.offline.downloads.DownloadCourseAdapter
import app.offline.downloads.DownloadViewModel
import app.offline.downloads.DownloadViewModelFactory
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ScreenViewEvent

class DownloadCourseFragment : BaseFragment() {
    lateinit var binding: RecyclerListBinding5
    private lateinit var viewModel: DownloadViewModel
    /**
     * Kept across view recreation; initAdapter creates it on the first non-empty success and
     * reuses it afterwards.
     */
    private var adapter: DownloadCourseAdapter? = null


    companion object {
        fun newInstance(): DownloadCourseFragment {
            return DownloadCourseFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.downloads_fragment, container, false)
        return binding.root
    }

    /**
     * init must run before loadData so the observers exist when the fetch starts reporting
     * results.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, while the screen visit event in trackScreenVisit is sent once per
        // init.
        Analytics.trackScreen(ScreenViewEvent("Downloaded Courses"), context)
    }

    private fun init() {
        initViews()
        initViewModel()
        initViewModelObservers()
        setupToolbar()
        trackScreenVisit()
    }

    private fun setupToolbar() {
        val actionbarTitleTextView = view?.findViewById<TextView>(UiIds.toolbar_title_tv)
        actionbarTitleTextView?.text = getString(R.string.downloaded_videos)
        val toolbarSubtitle = view?.findViewById<TextView>(UiIds.toolbar_sub_title)
        toolbarSubtitle?.visibility = View.GONE
        val navigationIcon = view?.findViewById<ImageView>(UiIds.toolbar_navigation_iv)
        navigationIcon?.setOnClickListener {
          activity?.onBackPressed()
        }
    }

    /**
     * Hides the no-data layout's action view so the empty state offers no action.
     */
    private fun initViews() {
        binding.emptyState.noDataLayout.actionView.visibility = View.GONE
    }

    private fun initViewModel() {
        // Scoping to the activity lets the view model outlive this fragment's view. The let body
        // runs only while attached, and the observers read viewModel next, so it has to be set
        // here.
        activity?.let {
            val app = TBLegacyApplication.getApplication()
            val viewModelFactory = DownloadViewModelFactory(app)
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(DownloadViewModel::class.java)
        }
    }

    private fun initViewModelObservers() {
        viewModel.getResult().observe(viewLifecycleOwner, { result -> dispatchResult(result) })

        // Because the view model is activity-scoped, an id selected earlier would be delivered
        // again as soon as a recreated view observes it. The flag swallows that first delivery so
        // returning to this screen does not relaunch the course. For example, after picking course
        // 7 and coming back, the stored 7 is skipped and only a new selection starts the activity.
        var skipRedelivery = viewModel.getSelectedCourseId().value != null
        viewModel.getSelectedCourseId().observe(viewLifecycleOwner, {
            if (skipRedelivery) {
                skipRedelivery = false
                return@observe
            }

            SelvoLiaDownloadActivity.launcher.start(
                requireContext(),
                SelvoLiaDownloadBundle(it, false, false)
            )

        })
    }

    private fun loadData() {
        viewModel.fetchDownloadedCourses()
    }

    private fun trackScreenVisit() {
        val attributes = CustomScreenVisitEventAttributes()
        attributes.screenName = "Download"
        attributes.screenType = "Download"
        Analytics.trackEvent(CustomScreenVisitEvent(attributes), context)
    }

    private fun dispatchResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        // The success payload is expected to be an ArrayList. An empty list shows the empty state
        // and leaves any previously submitted list in the adapter.
        val data = result.data as ArrayList<* >
        if (data.isEmpty()) {
            showEmptyState()
        } else {
            initAdapter(data)
            hideLoading()
        }
    }

    private fun hideLoading(){
        binding.recyclerView.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        binding.emptyState.noDataLayout.root.visibility = View.GONE
    }

    private fun handleError(error: RequestResult.Error<*>) {
        error.error
        binding.recyclerView.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        // The shared empty-state root is shown but its no-data part is hidden, so only the error
        // container is visible inside it.
        binding.emptyState.root.visibility = View.VISIBLE
        binding.emptyState.noDataLayout.root.visibility = View.GONE
        val errorContainer = view?.findViewById<View>(UiIds.empty_state_error_container)
        errorContainer?.visibility = View.VISIBLE
        // Retry hides the error container and fetches again; the listener is set anew each time an
        // error arrives.
        errorContainer?.findViewById<View>(UiIds.retry)?.setOnClickListener {
            errorContainer.visibility = View.GONE
            loadData()
        }
    }

    /**
     * Hides the progress, list, error and no-network containers so only the no-data layout
     * remains.
     */
    private fun showEmptyState(){
        binding.emptyState.root.visibility = View.VISIBLE
        binding.emptyState.noDataLayout.root.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
    }

    private fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        binding.emptyState.noDataLayout.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun initAdapter(data: Any?){
        if (adapter == null) {
            adapter = DownloadCourseAdapter(viewModel)
        }
        // A recreated view starts without an adapter, so one kept from an earlier view is attached
        // to the new RecyclerView here. Change animations are turned off so updated rows are
        // redrawn in place without a cross-fade.
        if (binding.recyclerView.adapter == null) {
            initRV()
            binding.recyclerView.adapter = adapter
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        adapter?.submitList(data as ArrayList<Nothing>)

    }

    private fun initRV() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    }

}

/*
 * Hosts a two-tab pager of live tests, "Ongoing" and "Attempted", and shows loading, server-error
 * or no-network states while the live panel data loads. Each resume asks LivePanelViewModel to
 * load, and its result LiveData drives handleResponse, which switches the container views. On
 * success the parsed items and info go to a LivePanelSharedViewModel scoped to the activity, where
 * the tab fragments can read them. init must run in onViewCreated in its set order, since the
 * observers use the pager and both view models.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dornerio.tbapp.R
import com.dornerio.tbapp.tb_super.landingScreenV3.TabPagerAdapter
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.ui.activities.livePanel.fragments.attemptedLiveTests.AttemptedLiveTestFragment
import com.dornerio.tbapp.android.ui.activities.livePanel.fragments.onGoingLiveTests.LiveTestFragment
import com.dornerio.tbapp.models.livePanel.model.LivePanelDataHolder
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import kotlinx.android.synthetic.main.fragment_live_panel.*

class LivePanelFragment : BaseFragment() {
    lateinit var viewModel: LivePanelViewModel
    private lateinit var livePanelSharedViewModel: LivePanelSharedViewModel

    private lateinit var adapter: TabPagerAdapter
    // Titles are matched to createTabFragments by index, so "Ongoing" goes with LiveTestFragment
    // at index 0; keep both lists in the same order.
    private val tabTitles = listOf(
        "Ongoing",
        "Attempted"
    )

    private fun createTabFragments() = arrayListOf<Fragment>(
        LiveTestFragment(),
        AttemptedLiveTestFragment()
    )

    private fun setupViewPager() {
        // The child fragment manager nests the tab fragments inside this fragment rather than in
        // the activity.
        val fm = childFragmentManager
        val fragments = createTabFragments()
        adapter = TabPagerAdapter(fm, fragments, tabTitles)

        tests_vp.adapter = adapter
        tests_tl.setupWithViewPager(tests_vp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live_panel, container, false)
    }

    private fun observeViewModels() {
        viewModel.getResultLiveData().observe(viewLifecycleOwner, Observer {
            handleResponse(it)
        })

        livePanelSharedViewModel.getTabSelectLiveData().observe(viewLifecycleOwner, Observer {
            // Any emission moves the pager to the first tab, "Ongoing"; the emitted value is
            // ignored.
            tests_vp.setCurrentItem(0, true)
        })
    }

    private fun handleResponse(it: Resource<Any>?) {
        // A null resource matches no branch, so nothing on screen changes.
        when (it) {
            is Resource.Success -> handleSuccess(it)
            is Resource.Loading -> {
                onShowLoading()
            }
            is Resource.Error -> {
                handleError(it.exception)
            }
        }
    }

    private fun handleError(exception: Throwable) {
        // Connectivity is checked when the error arrives: with a network the failure counts as a
        // server error, and without one it counts as a network error.
        if (NetworkUtils.isNetworkAvailable(requireContext())) onServerError(exception)
        else onNetworkError(exception)
    }

    private fun handleSuccess(it: Resource.Success<Any>) {
        setResponseData(it.data)

        // The data must be a LivePanelDataHolder; any other type throws ClassCastException.
        val responseData = it.data as LivePanelDataHolder
        val panelList = responseData.items
        livePanelSharedViewModel.setPanelList(panelList)
        livePanelSharedViewModel.setPanelInfo(responseData.info)
    }

    private fun init() {
        // The pager is set up first and the view models are created before they are observed,
        // because the observers read tests_vp and the lateinit view models.
        setupViewPager()
        initViewModels()
        observeViewModels()
        initNetworkContainer()
    }

    private fun initNetworkContainer() {
        // Both empty-state layouts hold their own retry view, and each one starts a fresh load
        // whose result returns through the observer.
        empty_state_no_network_container.findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                retry()
            }
        empty_state_error_container.findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                retry()
            }
    }

    private fun initViewModels() {
        val context = requireContext()
        val vmFactory = LivePanelViewModelFactory(context)
        viewModel = ViewModelProviders.of(this, vmFactory).get(LivePanelViewModel::class.java)

        if (activity != null) {
            // The activity scope lets this view model instance be shared with other fragments in
            // the same activity.
            livePanelSharedViewModel = ViewModelProviders.of(activity!!).get(LivePanelSharedViewModel::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onNetworkError(exception: Throwable) {
        exception.printStackTrace()

        // Unlike onServerError, this leaves the pager and tabs as they are.
        empty_state_no_network_container.visibility = View.VISIBLE
        empty_state_error_container.visibility = View.GONE
        progress_bar_container.visibility = View.GONE

        ViewUtils.animateView(empty_state_no_network_container)

        Common.showMessage(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(exception: Throwable) {
        // loading_items is hidden here, as in hideCommonLoading, while the pager and tabs are
        // hidden.
        loading_items.visibility = View.GONE
        empty_state_error_container.visibility = View.VISIBLE
        empty_state_no_network_container.visibility = View.GONE
        progress_bar_container.visibility = View.GONE
        // Only the error container stays visible; a retry goes through showCommonLoading, which
        // keeps the content hidden until hideCommonLoading shows it again.
        tests_vp.visibility = View.GONE
        tests_tl.visibility = View.GONE

        ViewUtils.animateView(empty_state_error_container)

        val error = NetworkUtils.getErrorMessage(requireContext(), exception)
        Common.showMessage(requireContext(), error)
    }

    fun retry() {
        viewModel.loadLivePanel()
    }

    override fun showCommonLoading() {
        super.showCommonLoading()
        loading_items.visibility = View.VISIBLE
        progress_bar_container.visibility = View.VISIBLE
        empty_state_no_network_container.visibility = View.GONE
        empty_state_error_container.visibility = View.GONE
        tests_vp.visibility = View.GONE
        tests_tl.visibility = View.GONE
    }

    override fun hideCommonLoading() {
        super.hideCommonLoading()
        progress_bar_container.visibility = View.GONE
        empty_state_no_network_container.visibility = View.GONE
        empty_state_error_container.visibility = View.GONE
        loading_items.visibility = View.GONE
        tests_vp.visibility = View.VISIBLE
        tests_tl.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // viewModel is already set here because onViewCreated runs before onResume, and the panel
        // reloads on every return to the screen.
        viewModel.loadLivePanel()
    }
}

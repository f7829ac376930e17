/*
 * Shows a paged list of attempted live tests in a RecyclerView and switches between loading, list,
 * empty, no-network and server-error states. onViewCreated wires the view model's LiveData, the
 * adapter and the list, then shows loading. onResume and the retry buttons request data through
 * getJallaRix, and each RequestResult goes through handleResult to showTests, showLoading or one
 * of the error screens. Scrolling near the end asks callNextPage for more, and reattempt data from
 * the view model is handed to ReAttemptHelper.
 */
package com.dornerio.tbapp.mivivo.livePanel.fragments.attemptedLiveTests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.errors.NetworkUtils
import app.fragment.util.EndlessScrollListener
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.mivivo.livePanel.fragments.LivePanelSharedViewModel
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment
import livepanel.ListDividerDecoration
import app.testseries.attempted.AttemptedLiveTestAdapter
import app.testseries.attempted.AttemptedLiveTestViewModel
import testseries.databinding.LiveTestsBaseBinding
import viewmodels.ViewModelFactory

class AttemptedLiveTestFragment : BaseMobileVerificationFragment() {

    private lateinit var adapter: AttemptedLiveTestAdapter
    private lateinit var binding: LiveTestsBaseBinding
    /**
     * Built lazily by the factory with requireContext(), so it must first be read while the
     * fragment is attached; initViewModelObservers is the first reader.
     */
    private val viewModel: AttemptedLiveTestViewModel by viewModels {
        ViewModelFactory(AttemptedLiveTestViewModel::class) { AttemptedLiveTestViewModel(requireContext()) }
    }

    /**
     * Assigned only in initViewModel, and only when an activity exists; activity scope lets other
     * fragments in the same activity share this instance.
     */
    private lateinit var sharedViewModel: LivePanelSharedViewModel

    private var decorationAdded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attempted_live_test, container, false)
        decorationAdded = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel has to run before initRetryClick, whose listener reads sharedViewModel.
        // The observers are bound to viewLifecycleOwner, so they end with the view and are
        // registered again on the next onViewCreated.
        initViewModel()
        initViewModelObservers()

        initAdapter()
        initRV()
        initRetryClick()
        initNetworkContainer()
        // The loading layout stays up until a result reaches showTests or one of the error
        // handlers, which replace it.
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so returning to this screen requests the
        // list again.
        updateTestCount()
    }

    private fun updateTestCount() {
        // Only past ten items are the test entries counted; otherwise ten is reported
        val size = if (adapter.itemCount > 10)
            adapter.currentList?.filterIsInstance<TestSeriesSectionTest>()?.size ?: 0
        else
            10
        // For example, 25 adapter items of which 22 are TestSeriesSectionTest give 22, while 7
        // items give 10. A null currentList gives 0.
        viewModel.getJallaRix(size)
    }

    /**
     * Both included containers reuse the id retry, so each lookup is scoped to its own container
     * first. If a container is missing, the chain yields null and no listener is set.
     */
    fun initNetworkContainer() {
        val reattemptBtn: TextView? = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<View>(R.id.retry) as TextView?
        reattemptBtn?.setOnClickListener { retry() }

        val reattemptBtn2: TextView? = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<View>(R.id.retry) as TextView?
        reattemptBtn2?.setOnClickListener { retry() }
    }

    fun initRV() {
        activity?.let { mActivity ->
            val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.testlistRv.layoutManager = linearLayoutManager
            // initRV runs on every onViewCreated, so without this flag each view recreation would
            // stack another divider. The flag is cleared when a new view is inflated, so a new
            // RecyclerView after recreation gets its divider.
            if (!decorationAdded) {
                binding.testlistRv.addItemDecoration(ListDividerDecoration(mActivity))
                decorationAdded = true
            }
            // Each view gets a new RecyclerView, so one listener is attached per view. The count
            // of items loaded so far is passed to callNextPage as a Long.
            binding.testlistRv.addOnScrollListener(object : EndlessScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    viewModel.callNextPage(totalItemsCount.toLong())
                }
            })
        }
        (binding.testlistRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Without an animator, list updates from submitList appear at once, with no add, remove or
        // change animation.
        binding.testlistRv.itemAnimator = null
    }

    fun initAdapter() {
        // The adapter survives view recreation and is built once, then attached to the current
        // RecyclerView here.
        if (!::adapter.isInitialized) {
            // The adapter gets the fragment's view model, which also outlives the view.
            adapter = AttemptedLiveTestAdapter(
                requireContext(),
                viewModel
            )
        }
        binding.testlistRv.adapter = adapter
    }

    fun initViewModel() {
        activity?.let { act ->
            sharedViewModel = ViewModelProviders.of(act).get(LivePanelSharedViewModel::class.java)
        }
    }

    fun initViewModelObservers() {
        // Every loading, success and error state of the list request reaches the screen only
        // through this observer.
        viewModel.jallaRixResult.observe(viewLifecycleOwner, Observer { result ->
            handleResult(result)
        })
        // Toggles only the inline progress bar, separately from the loading layout used by
        // showLoading.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                binding.progressBar.root.visibility = View.VISIBLE
            } else {
                binding.progressBar.root.visibility = View.GONE
            }
        })
        // Null values are ignored. LiveData hands its latest value to each new observer, so
        // onReattemptClicked calls clearReattemptData to keep the same test from being handled
        // again after view recreation.
        viewModel.reattemptData.observe(viewLifecycleOwner, Observer { test ->
            test?.let { onReattemptClicked(it) }
        })
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success -> {
                // The success payload is treated as a list of mixed item types. An empty list
                // leads to the empty state in showTests.
                showTests(result.data as List<Any>)
            }
            is RequestResult.Error -> {
                val error: Throwable = result.error
                handleError(error)
            }
            is RequestResult.Loading -> {
                showLoading()
            }
        }
    }

    private fun retry() {
        // Retrying repeats the count-based request from updateTestCount, unlike the empty-state
        // action, which goes through the shared view model.
        updateTestCount()
    }

    private fun handleError(e: Throwable) {
        // The connectivity check decides which screen to show. A request that fails while the
        // device is online shows the server-error container, and any failure while offline shows
        // the no-network one.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    private fun initRetryClick() {
        binding.emptyState.actionView.setOnClickListener {
            // The refresh is requested through the activity-scoped view model, so what it reloads
            // depends on whoever observes that model.
            sharedViewModel.triggerRefresh()
        }
    }

    private fun onReattemptClicked(test: DataForReattemptingTest) {
        // activity and context are passed as they are and may be null if the fragment has
        // detached.
        ReAttemptHelper.handleReattempt(
            test,
            activity,
            context,
            childFragmentManager
        )
        viewModel.clearReattemptData()
    }

    fun showLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
        binding.loadingLayout.visibility = View.VISIBLE
    }

    /**
     * Clears every overlay, including the inline progress bar that the loading observer controls.
     */
    fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
        binding.progressBar.root.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
    }

    fun showTests(resultList: List<Any>?) {
        hideLoading()
        // Both null and empty results hide the list and show the empty state.
        if (resultList.isNullOrEmpty()) {
            binding.testlistRv.visibility = View.GONE
            binding.emptyState.root.visibility = View.VISIBLE
        } else {
            binding.emptyState.root.visibility = View.GONE
            binding.testlistRv.visibility = View.VISIBLE
            // A new copy is submitted each time, so the adapter never gets the same list instance
            // twice.
            val list = resultList.toMutableList()
            adapter.submitList(list)
        }
    }

    fun onNetworkError(e: Throwable?) {
        e?.printStackTrace()
        // Shows the loading layout with only the no-network container visible, then animates that
        // container in. The list's own visibility is left as it was.
        binding.loadingLayout.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))
    }

    /**
     * Same as onNetworkError, but makes the server-error container the visible one.
     */
    fun onServerError(e: Throwable?) {
        e?.printStackTrace()
        binding.loadingLayout.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container))
    }

    companion object
}

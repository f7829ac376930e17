/*
 * Shows a paged list of notifications fed by NotificationViewModel. The view model's listResult
 * and deleteResult LiveData drive the screen: list pages are appended to loadedResults and a copy
 * is handed to the adapter, a deletion removes one index from both lists, and each state switches
 * which of the shimmer, list, empty and error views is visible. Pages after the first are
 * requested by an endless scroll listener, and isLoadingMore blocks a second request while one is
 * pending. The first page is requested once the view is created.
 */
package com.dornerio.tbapp.notifications.notificationList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.errors.NetworkUtils
import app.fragment.util.EndlessScrollListener
import app.notifications.list.NotificationListAdapter
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.notification.NotificationDeleteResponse
import com.dornerio.tbapp.models.notification.NotificationResponse
import com.dornerio.tbapp.models.notification.Result
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.notifications.R
import notifications.databinding.NotificationListBindingBase

class NotificationFragment : BaseFragment() {

    lateinit var viewModel: NotificationViewModel
    lateinit var adapter: NotificationListAdapter
    lateinit var binding: NotificationListBindingBase
    private lateinit var notificationListLayoutManager: LinearLayoutManager

    /**
     * Set when the scroll listener asks for a page, and cleared only when a page with items
     * arrives.
     */
    private var isLoadingMore = false
    /**
     * Every item received so far, in arrival order; displayedResults is a copy of it taken at each
     * submit, so indexes in the two lists line up.
     */
    private val loadedResults = ArrayList<Result>()
    private var displayedResults = ArrayList<Result>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before observers attach and before the adapter
        // is built with it, and observers attach before the first fetch so that its Loading state
        // is seen.
        initViewModel()
        observeViewModel()
        initViews()
        loadFirstPage()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, NotificationViewModelFactory()).get(NotificationViewModel::class.java)
    }

    private fun observeViewModel() {

        // Observers follow viewLifecycleOwner, so they are removed when the view is destroyed
        // rather than when the fragment is.
        viewModel.listResult.observe(viewLifecycleOwner, {
            if (it != null)
                onListResult(it)
        })

        viewModel.deleteResult.observe(viewLifecycleOwner, {
            if (it != null)
                onDeleteResult(it)
        })
    }

    private fun onDeleteResult(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> {
                handleDeleteSuccess(result)
            }
            is RequestResult.Error -> {
            }
        }
    }

    private fun handleDeleteSuccess(success: RequestResult.Success<Any?>) {
        val data = success.data
        if (data is NotificationDeleteResponse) {
            // deletePosition comes back in the response: with 5 items shown, 4 removes the last
            // item, while 5 is ignored.
            val position = data.deletePosition
            if (displayedResults.size > position) {
                val updatedList = ArrayList(displayedResults)
                updatedList.removeAt(position)
                // Removing the same index from loadedResults keeps it aligned with what is shown,
                // so later pages append after the right items.
                loadedResults.removeAt(position)
                submitList(updatedList)
            }

        }

    }

    private fun onListResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> {
                handleListSuccess(result)
            }
            is RequestResult.Error -> {
                showErrorState()
            }

        }
    }

    private fun handleListSuccess(success: RequestResult.Success<Any>) {
        val response = (success.data as? NotificationResponse) ?: return
        // An empty or missing page shows the empty state only while nothing has been loaded; an
        // empty later page leaves the current list as it is.
        val list = response.data?.notifications?.results as ArrayList<Result>?
        if ((list == null || list.isEmpty()) && loadedResults.isEmpty()) {
            hideLoading()
            showEmptyState()
        }
        list?.let {
            if (it.size > 0) {
                showList()
                loadedResults.addAll(it)
                // loadedResults grows across pages, so the adapter receives the full list here,
                // not just the new page.
                submitList(loadedResults)
                isLoadingMore = false
            } else if (loadedResults.isEmpty())
                showEmptyState()
        }

    }

    private fun initViews() {
        notificationListLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = NotificationListAdapter(viewModel)
        binding.notificationRv.layoutManager = notificationListLayoutManager
        // onLoadMore may fire repeatedly while scrolling near the end; the flag keeps it to one
        // request until items arrive.
        binding.notificationRv.addOnScrollListener(object : EndlessScrollListener(notificationListLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    viewModel.fetchNotifications()
                }

            }
        })
        binding.notificationRv.adapter = adapter
    }

    private fun submitList(list: ArrayList<Result>) {
        // A fresh copy each time, so appending to loadedResults later cannot change the list that
        // the adapter already holds.
        displayedResults = ArrayList(list)
        adapter.submitList(displayedResults as List<Any>)
        if (list.size == 0) {
            showEmptyState()
        }
    }

    private fun loadFirstPage() {
        viewModel.fetchNotifications()
    }

    private fun hideLoading() {
        binding.shimmerView.visibility = View.GONE
    }

    private fun showList() {
        binding.notificationRv.visibility = View.VISIBLE
        hideEmptyView()
        hideLoading()

        hideErrorViews()
    }

    private fun hideErrorViews() {
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
    }

    private fun showErrorState() {
        // Offline and online failures get separate views; both retry buttons refetch from the view
        // model's current offset, so pages already loaded are not requested again.
        if (!NetworkUtils.isOnline(context)) {
            binding.emptyStateNoNetwork.root.visibility = View.VISIBLE

            binding.emptyStateNoNetwork.button.setOnClickListener {
                viewModel.fetchNotifications()
            }
        } else {
            binding.emptyStateError.root.visibility = View.VISIBLE
            binding.emptyStateError.retryButton.setOnClickListener {
                viewModel.fetchNotifications()
            }
        }
        hideRecyclerView()
        hideLoading()
        hideEmptyView()
    }

    private fun showLoading() {
        // Only an empty screen shows the shimmer; loading a further page keeps the current list
        // visible.
        if (displayedResults.size == 0) {
            binding.shimmerView.visibility = View.VISIBLE
            hideRecyclerView()
            hideErrorViews()
            hideEmptyView()
        }

    }

    private fun showEmptyState() {
        binding.emptyViewState.visibility = View.VISIBLE
        hideRecyclerView()
        hideLoading()
        hideErrorViews()
    }

    private fun hideRecyclerView() {
        binding.notificationRv.visibility = View.GONE
    }

    private fun hideEmptyView() {
        binding.emptyViewState.visibility = View.GONE
    }

    companion object {

    }
}

/*
 * Shows a list of help items for one goal, rendered by PelvaLinAdapter from data that
 * PelvaLinViewModel loads. onViewCreated wires the parts in a fixed order: view model, arguments,
 * list, observer and retry buttons, then the first request with the goal id. Each RequestResult
 * the observer receives switches visibility among the progress bar, the list, the no-network view
 * and the error view. A success submits the items and shows the error view as an empty state when
 * there are none. Both retry buttons send the same request again.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.pelvaLin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.FragmentSuperHelpBinding
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.NetworkUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.R
import extensions.ClickUtils
import extensions.ViewUtils
import helpers.TagUtils
import messages.MessageHelper
import repository.PelvaLinRepository
import pelvalin.PelvaLinAdapter
import pelvalin.PelvaLinViewModel
import pelvalin.PelvaLinViewModelFactory

class PelvaLinFragment : BaseFragment() {
    lateinit var binding: FragmentSuperHelpBinding
    /**
     * Set only when the fragment has an activity; using it before that throws.
     */
    lateinit var pelvaLinViewModel: PelvaLinViewModel
    private var adapter: PelvaLinAdapter? = null
    private var goalId: String = ""
    private var goalTitle: String = ""

    companion object Factory {
        private val TAG: String = TagUtils.tagOf(this)

        val tagName: String
            get() = TAG

        fun newInstance(arguments: Bundle): PelvaLinFragment {
            return PelvaLinFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_help, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    private fun init() {
        // The view model must exist before setupRecyclerView and observeData use it, and the
        // arguments must be read before the adapter takes goalTitle.
        initViewModels()
        readArguments()
        setupRecyclerView()
        observeData()
        initNetworkContainer()
    }

    private fun readArguments() {
        arguments?.let {
            goalId = it.getString("goal_id").toString()
            goalTitle = it.getString("goal_title") ?: ""
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // With no item animator, resubmitted lists replace the rows without change animations.
        recyclerView.itemAnimator = null
        adapter = PelvaLinAdapter(
            recyclerView.context,
            pelvaLinViewModel,
            goalTitle
        )
        recyclerView.adapter = adapter
    }

    private fun observeData() {
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed,
        // while the activity-scoped view model keeps its data.
        pelvaLinViewModel.getHelpData()
            .observe(
                viewLifecycleOwner
            ) { handleResult(it) }
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }

            is RequestResult.Success -> {
                hideLoading()
                // A payload that is not a list is submitted as null.
                applySuccessResult(result.data)
                // The empty check reads the new list itself, since the adapter's count may not yet
                // reflect it.
                setEmptyState((result.data as? List<*>).isNullOrEmpty())
            }

            is RequestResult.Error -> {
                applyErrorResult(result)
            }
        }
    }

    private fun initData() {
        // Sends only the goal id; if no arguments were given, it stays the empty string.
        pelvaLinViewModel.loadHelpData(
            SuperRequestBundle(
                goalId,
            )
        )
    }

    private fun initNetworkContainer() {
        ClickUtils.setSafeClickListener(binding.noNetworkState.retry) { retry() }
        ClickUtils.setSafeClickListener(binding.errorState.retry) { retry() }
    }

    private fun showLoading() {
        binding.apply {
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            noNetworkState.root.visibility = View.GONE
            errorState.root.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        binding.apply {
            recyclerView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            noNetworkState.root.visibility = View.GONE
            errorState.root.visibility = View.GONE
        }
    }

    private fun applyErrorResult(result: RequestResult<*>?) {
        // The cast holds because handleResult calls this only for Error results.
        val error = result as RequestResult.Error<*>
        val e = error.throwable
        // Connectivity is checked when the error arrives, not taken from the throwable. Any
        // failure while a network is available is shown as a server error.
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        binding.apply {
            progressBar.visibility = View.GONE
            noNetworkState.root.visibility = View.VISIBLE
            errorState.root.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
        ViewUtils.showStateView(binding.noNetworkState.stateView)
        MessageHelper.showMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    private fun onServerError(e: Throwable) {
        binding.apply {
            progressBar.visibility = View.GONE
            noNetworkState.root.visibility = View.GONE
            errorState.root.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
        ViewUtils.showStateView(binding.errorState.stateView)
        // The message text is derived from the throwable by NetworkUtil.
        val errorMessage = NetworkUtil.getErrorMessage(requireContext(), e)
        MessageHelper.showMessage(requireContext(), errorMessage)
    }

    private fun applySuccessResult(result: Any?) {
        // Unchecked cast: element types are not verified, and anything that is not a List becomes
        // null.
        val data = result as? List<Any>
        submitItems(data)
    }

    fun initViewModels() {
        activity?.let {
            val resultMapper = PelvaLinRepository(resources)
            val viewModelFactory =
                PelvaLinViewModelFactory(resultMapper)
            // The activity is the store owner, so the view model is shared across this activity
            // and outlives a recreated fragment view.
            pelvaLinViewModel = ViewModelProvider(it, viewModelFactory).get(PelvaLinViewModel::class.java)
        }
    }

    private fun submitItems(item: List<Any>?) {
        // Rebuilds the adapter if it is still missing, so the items always have an adapter to go
        // to.
        if (adapter == null) setupRecyclerView()
        adapter?.submitList(item)
    }

    private fun setEmptyState(isEmpty: Boolean) {
        binding.apply {
            // The error view doubles as the empty-state message.
            errorState.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        // The state containers stay visible, so their roots alone decide whether a message shows.
        // The progress bar container is hidden when the list is empty.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun retry() {
        // Only the request is repeated; the existing observer receives the new results.
        initData()
    }
}

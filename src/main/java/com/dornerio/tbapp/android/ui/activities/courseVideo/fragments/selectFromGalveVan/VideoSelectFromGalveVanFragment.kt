/*
 * Shows a vertical list of selectable items, switching between a loading view, the list, a
 * no-network view and a server-error view as RequestResult values arrive from
 * VideoSelectFromGalveVanViewModel. The view model comes from activityViewModels, so it is shared
 * through the host activity and its last value is delivered again when the view is recreated.
 * onCreateView inflates the binding that every other method uses. onViewCreated then sets up the
 * list before it starts observing.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.selectFromGalveVan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ShareListBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.selectFromGalveVan.viewModels.VideoSelectFromGalveVanViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import app.errors.NetworkUtils
import app.select.adapters.SelectItemAdapter

class VideoSelectFromGalveVanFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShareListBinding
    private val viewModel by activityViewModels<VideoSelectFromGalveVanViewModel>()
    private lateinit var adapter1: SelectItemAdapter

    companion object {
        fun newInstance(bundle: Bundle) =
            VideoSelectFromGalveVanFragment().apply {
                arguments = bundle
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupRecyclerView()
        // Observing comes last because handleResult needs adapter1 and the recycler view to be
        // ready.
        observeViewModel()
    }

    fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    private fun setupRecyclerView() {
        adapter1 = SelectItemAdapter(requireContext(), parentFragmentManager, "Acme Premium")
        binding.recyclerView.adapter = adapter1

        binding.recyclerView.addItemDecoration(VideoSelectFromGalveVanItemDecoration())
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so no updates reach a destroyed view's binding.
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer { result ->
            handleResult(result)
        })
    }

    private fun handleResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Success -> {
                // The data is cast to List<Any> without a check, so a Success carrying anything
                // else throws ClassCastException here.
                showVideoList(result.data as List<Any>)
            }
            is RequestResult.Loading -> handleLoading()

            is RequestResult.Error -> handleError(result)
        }
    }

    private fun showVideoList(list: List<Any>) {
        // Drops cached item views before the new list arrives, so views built for the previous
        // data are not rebound.
        binding.recyclerView.recycledViewPool.clear()
        adapter1.submitList(list)
        hideLoading()
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun handleError(error: RequestResult.Error<out Any>) {
        val e = error.error
        // The split is made on connectivity when the error arrives, not on the exception type:
        // online means a server error, offline means a network error.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    fun showLoading() {
        binding.loadingLayout.root.visibility = View.VISIBLE
        binding.noNetworkLayout.root.visibility = View.GONE
        binding.serverErrorLayout.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    fun hideLoading() {
        binding.loadingLayout.root.visibility = View.GONE
        binding.noNetworkLayout.root.visibility = View.GONE
        binding.serverErrorLayout.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        binding.loadingLayout.root.visibility = View.GONE
        binding.noNetworkLayout.root.visibility = View.VISIBLE
        binding.serverErrorLayout.root.visibility = View.GONE
        AnimUtils.startAnimation(binding.noNetworkLayout.animationView)
        ErrorUtils.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    fun onServerError(e: Throwable) {
        binding.loadingLayout.root.visibility = View.GONE
        binding.noNetworkLayout.root.visibility = View.GONE
        binding.serverErrorLayout.root.visibility = View.VISIBLE
        AnimUtils.startAnimation(binding.serverErrorLayout.animationView)
        // The server case shows text derived from the exception, while the network case always
        // shows the fixed network_not_found string.
        val exceptionText = NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showErrorMessage(requireContext(), exceptionText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_select_from_study_tab, container, false)
        return binding.root
    }
}

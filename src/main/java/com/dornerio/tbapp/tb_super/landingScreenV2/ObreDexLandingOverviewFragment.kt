/*
 * Shows a tab's list in three steps driven by LiveData. It asks the shared view model for the
 * page's component sequence. It then feeds a successful sequence to its own view model to load the
 * rows. On a successful load it hands the response back to the shared view model and to the list
 * adapter. A shimmer covers the list while loading and hides on success or error. All observers
 * use the view's lifecycle, so recreating the view registers them again without leaving duplicates
 * behind.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation2.RequestCallbackViewModel
import app.databinding7.ShimmerSuperBuyBinding
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingOverviewViewModel
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import app.repo.supernotes.GalraVelDashboardRepo
import factory.ViewModelFactory
import landing.adapter.ObreDexLandingAdapter
import pelvalin.PelvaLinViewModel
import pelvalin.PelvaLinViewModelFactory

/**
 * The landing page's Overview tab (ObreDexLandingV2Fragment's first page): the goal's pitch rows.
 * The page's component sequence comes from the activity's shared view model; this tab's view model
 * loads the rows for it, and the response goes back to the shared view model, where the parent
 * fragment takes the goal's title from it and the rows' subjects their goal.
 */
class ObreDexLandingOverviewFragment : BaseFragment() {

    /**
     * Set in onCreateView and used from onViewCreated on.
     */
    private lateinit var binding: ShimmerSuperBuyBinding
    private lateinit var adapter: ObreDexLandingAdapter
    /**
     * Taken from the goal_id argument, or "" when it is absent. It is used both to request the
     * sequence and to load the rows.
     */
    private var goalId = ""
    /**
     * Default source tag, kept when the arguments carry no instance_from. It reaches the adapter
     * as sourceTag.
     */
    private var instanceFrom = "from_dashboard"

    /**
     * Scoped to this fragment. sharedViewModel is scoped to the activity, so every fragment of the
     * same activity gets that same instance.
     */
    private val viewModel: ObreDexLandingOverviewViewModel by viewModels()
    private val sharedViewModel: ObreDexLandingSharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment and built through the factory with new repository instances.
     */
    private val requestCallbackViewModel: RequestCallbackViewModel by viewModels {
        ViewModelFactory(RequestCallbackViewModel::class) {
            RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.ui.R.layout.fragment_super_landing,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            goalId = it.getString("goal_id") ?: ""
            instanceFrom = it.getString("instance_from") ?: instanceFrom
        }
        // Scoped to the activity, so every fragment in that activity that asks for
        // PelvaLinViewModel gets this same instance.
        val pelvaLinViewModel = ViewModelProvider(
            requireActivity(),
            PelvaLinViewModelFactory(GalraVelDashboardRepo())
        ).get(PelvaLinViewModel::class.java)
        // The adapter gets the view's lifecycle, so anything its rows observe stops when the view
        // does.
        adapter = ObreDexLandingAdapter(
            sharedViewModel = sharedViewModel,
            requestCallbackViewModel = requestCallbackViewModel,
            lifecycleOwner = viewLifecycleOwner,
            pelvaLinViewModel = pelvaLinViewModel,
            sourceTag = instanceFrom,
            activity = requireActivity()
        )
        binding.superBuyRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.superBuyRecycler.adapter = adapter
        // The sequence request goes out only after the adapter and the observers are in place.
        observe()
        sharedViewModel.getOverviewPageComponentSequence(goalId)
    }

    private fun observe() {
        sharedViewModel.overviewSequenceResult.observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success) {
                // The cast is unchecked, so the elements of the list are not verified to be
                // UIComponent at this point.
                @Suppress("UNCHECKED_CAST")
                viewModel.loadGoalOverview(goalId, result.data as List<UIComponent>)
            }
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RequestResult.Loading -> binding.shimmerLayout.visibility = View.VISIBLE
                is RequestResult.Success -> {
                    binding.shimmerLayout.visibility = View.GONE
                    // A Success whose data is not a SyriLinOverviewResponse throws a
                    // ClassCastException here.
                    val response = result.data as SyriLinOverviewResponse
                    // The response is stored on the shared view model, posted as overview data and
                    // set as paymentResult, so observers of any of these see the same response.
                    // The list is submitted last.
                    sharedViewModel.overviewResponse = response
                    sharedViewModel.postOverviewPageData(response)
                    sharedViewModel.paymentResult.value = RequestResult.Success(response)
                    adapter.submitList(response.itemsList)
                }
                is RequestResult.Error -> binding.shimmerLayout.visibility = View.GONE
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which are read in onViewCreated under
         * "goal_id" and "instance_from".
         */
        fun newInstance(bundle: Bundle): ObreDexLandingOverviewFragment =
            ObreDexLandingOverviewFragment().apply { arguments = bundle }
    }
}

/*
 * Shows the study landing list. The screen fetches the list through GalveVanViewModel and swaps a
 * loading shimmer for the list once a successful result arrives. onCreateView inflates the
 * binding. onViewCreated then reads the elite id, gets the fragment-scoped view model, attaches a
 * LandingScreenAdapter, starts observing targetsRequestState and only then calls loadLanding.
 * handleResult is the only code that hides the shimmer, and it does so only on
 * RequestResult.Success.
 */
package com.dornerio.study_module.ui.landingScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GalveVanFragmentBinding
import app.config.AppPreferences
import app.galvevan.adapter.GalveVanViewModel
import app.galvevan.adapter.LandingScreenAdapter
import app.repo.galvevan.GalveVanRepository
import com.dornerio.study_module.R
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.galveVan.request.LandingScreenRequest
import com.dornerio.tbapp.models.practice.ElitePracticeBundle
import com.dornerio.tbapp.network.RequestResult
import factory.ViewModelFactory

/**
 * The study landing page (study_tab_fragment): the landing items of the student's practice group
 * (search bar, continue card, chapters, the subjects grid, recommended groups) in one list. An
 * elite practice names its goal under ElitePracticeBundle.ELITE_ID.
 */
class GalveVanFragment : BaseFragment() {

    /**
     * Set in onCreateView. Any code that reads it earlier throws, because it is lateinit.
     */
    lateinit var binding: GalveVanFragmentBinding
    lateinit var viewModel: GalveVanViewModel
    /**
     * Null until onViewCreated builds it, so handleResult's safe call does nothing if a result
     * somehow arrives earlier.
     */
    private var adapter: LandingScreenAdapter? = null
    /**
     * An empty string means no elite practice was named. loadLanding turns this into its boolean
     * flag.
     */
    private var eliteId: String = ""

    companion object {
        /**
         * Stores the caller's Bundle unchanged as the arguments, so the ELITE_ID key put there by
         * ElitePracticeBundle is what onViewCreated reads.
         */
        fun newInstance(args: Bundle?): GalveVanFragment {
            val fragment = GalveVanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment system attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.study_tab_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments Bundle or a missing key both fall back to "", which means a plain
        // landing load.
        eliteId = arguments?.getString(ElitePracticeBundle.ELITE_ID) ?: ""
        // Scoped to this fragment, so the same view model comes back after a configuration change.
        // The lambda runs only when no instance exists yet.
        viewModel = ViewModelProvider(this, ViewModelFactory(GalveVanViewModel::class) {
            GalveVanViewModel(GalveVanRepository(resources))
        }).get(GalveVanViewModel::class.java)
        // The view model is passed twice. The adapter takes it in two separate parameters, so the
        // rows share one source for data and for callbacks.
        adapter = LandingScreenAdapter(
            requireContext(),
            childFragmentManager,
            viewModel,
            requireActivity(),
            viewLifecycleOwner.lifecycle,
            viewModel
        )
        binding.galveVanRv.layoutManager = LinearLayoutManager(requireContext())
        binding.galveVanRv.adapter = adapter
        // The observer is tied to the view's lifecycle so it stops when the view is destroyed. It
        // is registered before loadLanding so the result of that request is delivered.
        viewModel.targetsRequestState.observe(viewLifecycleOwner) { handleResult(it) }
        // Runs on every view creation, so a view recreated from the back stack requests the
        // landing data again.
        loadLanding()
    }

    private fun loadLanding() {
        showLoading(true)
        // The group comes from the stored preference on each call. The second argument is true
        // only when eliteId is non-empty; for example, "abc" gives true together with "abc".
        viewModel.getLandingScreenData(
            LandingScreenRequest(groupId = AppPreferences.getGalveVanGroupId()),
            eliteId.isNotEmpty(),
            eliteId
        )
    }

    private fun handleResult(result: RequestResult<Any>) {
        // Results other than Success leave the shimmer showing and the list hidden.
        if (result is RequestResult.Success) {
            showLoading(false)
            // If data is not a List, the adapter gets an empty list, so the list appears with no
            // rows.
            @Suppress("UNCHECKED_CAST")
            adapter?.submitList((result.data as? List<Any>) ?: emptyList())
        }
    }

    /**
     * The two views always switch together: the shimmer is visible exactly when the list is gone.
     */
    private fun showLoading(loading: Boolean) {
        binding.shimmerFrameLayout.visibility = if (loading) View.VISIBLE else View.GONE
        binding.galveVanRv.visibility = if (loading) View.GONE else View.VISIBLE
    }
}

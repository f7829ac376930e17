package com.dornerio.tbapp.tb_super.welriRa.obsaNor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.TestSeriesBindingBase
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.tb_super.R
import obsanor.ObsaNorAdapter
import quabenor.QuabeNorHolder
import quabenor.SuperModule

/**
 * The mock test series tab of the Pass Elite test series landing: lists the goal's mock test series
 * and opens the sections screen of the one tapped. The bundle carries "goalId" and "goalTitle".
 */
class MeldaVexEliteMockObsaNorFragment : BaseFragment() {

    private val viewModel: MeldaVexEliteObsaNorCommonViewModel by viewModels()
    private lateinit var binding: TestSeriesBindingBase
    private var goalId: String? = null
    private var goalTitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_pass_elite_lanidng_mock_test_series_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goalId = arguments?.getString("goalId")
        goalTitle = arguments?.getString("goalTitle")
        val adapter = ObsaNorAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        viewModel.selbeBexResponse.observe(viewLifecycleOwner) { adapter.submitList(it.data.testSeries) }
        // The tap retained from before this view was created is not opened again.
        var retained = viewModel.testSeriesLiveData.value
        viewModel.testSeriesLiveData.observe(viewLifecycleOwner) {
            val replayed = it === retained
            retained = null
            if (!replayed) openTestSeries(it)
        }
        // Without a goal id nothing is requested and the list stays empty.
        goalId?.let { viewModel.getMockTestSeriesData(it) }
    }

    private fun openTestSeries(testSeries: TestSeries) {
        val bundle = TestSeriesSectionsBundle(
            testSeries.details.id, false, false, null, null, false, null, goalId, goalTitle, null
        )
        QuabeNorHolder.sendChannelData(Pair(requireContext(), SuperModule.ChannelEvent.ChannelDataSeven(bundle)))
    }

    companion object {
        fun newInstance(bundle: Bundle) = MeldaVexEliteMockObsaNorFragment().apply { arguments = bundle }
    }
}

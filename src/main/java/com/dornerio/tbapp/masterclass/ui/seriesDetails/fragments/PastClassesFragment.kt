/*
 * Shows the paged list of past lessons for a series, using a SeriesViewModel shared at activity
 * scope and the series, goal and course details from the fragment arguments. onCreateView inflates
 * the layout and onViewCreated binds it, then builds the adapter and only after that starts
 * observing, because the observer uses both. Each paging emission goes to the adapter. Refresh
 * load states switch between shimmer, list and no-data views. When a refresh completes, the loaded
 * lessons are tagged with the series name and id from the view model.
 */
package com.dornerio.tbapp.masterclass.ui.seriesDetails.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.masterclass.binding.FragmentSeriesDetailsBinding
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.masterclass.R
import com.dornerio.tbapp.masterclass.ui.seriesDetails.SeriesDetailVMFactory
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import app.masterclass.adapter.LoadStateFooterAdapter as ActionWrapper
import app.masterclass.series.MasterclassLessonAdapter
import masterclass.seriesdetails.SeriesViewModel
import app.masterclass.viewholder.PastClassHolder

class PastClassesFragment : BaseFragment() {

    /**
     * Scoped to the activity, so sibling fragments of the same activity get this same view model
     * instance.
     */
    private val viewModel: SeriesViewModel by lazy {
        requireActivity().let { ViewModelProvider(it, SeriesDetailVMFactory()).get(SeriesViewModel::class.java) }
    }
    lateinit var binding: FragmentSeriesDetailsBinding

    lateinit var adapter1: MasterclassLessonAdapter

    /**
     * Read from the arguments on every access; if the arguments or the key are missing, the value
     * is an empty string (or false below).
     */
    private val masterclassId: String get() = arguments?.getString("masterclassID", "") ?: ""
    private val seriesTitle: String get() = arguments?.getString("seriesTitle", "") ?: ""
    private val isSkillCourse: Boolean get() = arguments?.getBoolean("isSkillCourse", false) ?: false
    private val isDalteVia: Boolean get() = arguments?.getBoolean("isDalteVia", false) ?: false
    val goalId: String get() = arguments?.getString("goalId", "") ?: ""
    val goalTitle: String get() = arguments?.getString("goalTitle", "") ?: ""


    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        adapter1 = MasterclassLessonAdapter(
            requireContext(),
            PastClassHolder.LAYOUT_ID,
            null,
            isDalteVia,
            goalId,
            goalTitle,
            masterclassId,
            seriesTitle
        )
        binding.recycler.adapter = adapter1
        // Header and footer both retry the failed page load
        binding.recycler.adapter = adapter1.withLoadStateHeaderAndFooter(ActionWrapper { adapter1.retry() }, ActionWrapper { adapter1.retry() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        setupRecyclerView()
        observeLessons()

        // The enroll section is always hidden on this tab.
        Utils.Companion().setVisible(binding.linearEnroll, false)

    }

    private fun observeLessons() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, while
        // the fragment itself may live on.
        viewModel.loadContent("past", isSkillCourse).observe(
            viewLifecycleOwner,
            Observer {
                // submitData is called with the view lifecycle, so
                // each new emission replaces the paging data the adapter shows.
                adapter1.submitData(viewLifecycleOwner.lifecycle, it)
                adapter1.addLoadStateListener { updateUiForState(it) }
            }
        )
    }

    // Attaches the current series name and id to every loaded lesson
    private fun populateLessons() {
        // Every loaded item must be a Lesson, or the casts below throw.
        adapter1.snapshot().items?.let { lesson ->
            if (lesson.isNotEmpty()) {
                lesson.forEach {
                    (it as Lesson).mcSeriesName = viewModel.seriesTitle.value ?: ""
                    (it as Lesson).mcSeriesId = viewModel.seriesId.value ?: ""
                }
                // A full redraw is needed so the rows show the series fields that were just set.
                adapter1.notifyDataSetChanged()
            }
        }
    }

    private fun updateUiForState(state: CombinedLoadStates) {
        // Only the refresh state is handled here; prepend and append states are shown by the
        // header and footer rows.
        when (state.refresh) {
            is LoadState.Loading -> {
                Utils.Companion().setVisible(binding.layoutNoData.root, false)
                binding.shimmerLesson.startShimmer()
                Utils.Companion().setVisible(binding.shimmerLesson, true)
                Utils.Companion().setVisible(binding.recycler, true)
            }
            is LoadState.Error -> {
                Utils.Companion().setVisible(binding.layoutNoData.root, true)
                binding.shimmerLesson.stopShimmer()
                Utils.Companion().setVisible(binding.shimmerLesson, false)
                Utils.Companion().setVisible(binding.recycler, false)
            }
            is LoadState.NotLoading -> {
                binding.shimmerLesson.stopShimmer()
                Utils.Companion().setVisible(binding.shimmerLesson, false)
                // itemCount here counts adapter1 only, without the header and footer rows, so a
                // finished load with 0 lessons shows the no-data layout.
                Utils.Companion().setVisible(binding.layoutNoData.root, adapter1.itemCount == 0)
                populateLessons()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without binding; onViewCreated binds this view, so this layout must be a data
        // binding layout.
        return inflater.inflate(R.layout.fragment_series_details_tab, container, false)
    }

    companion object {
        val TAG: String = PastClassesFragment::class.java.simpleName

        /**
         * A null bundle leaves the arguments null, so every argument getter falls back to its
         * default.
         */
        fun newInstance(bundle: Bundle?): PastClassesFragment = PastClassesFragment().apply { arguments = bundle }
    }
}

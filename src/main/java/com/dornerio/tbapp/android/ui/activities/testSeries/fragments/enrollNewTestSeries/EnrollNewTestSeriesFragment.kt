/*
 * Loads exam categories through one view model and shows them in a RecyclerView, with separate
 * overlays for loading, no network and server errors. onViewCreated sets up the layout manager,
 * the observers and the retry buttons, then requests the data. Each RequestResult the view model
 * emits is sent to a loading, success or error handler. Those handlers toggle the same three
 * overlay containers and the list. The explore view model is passed to the adapter, and each value
 * its categoryState emits starts TestsCategoryActivity with that category's id and name.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrollNewTestSeries

import adapters.EnrollAdapter
import adapters.SectionDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornerio.tbapp.android.ui.activities.testSeries.TestsCategoryActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.testSeries.enrollNewTestSeries.EnrollNewTestSeriesSectionTitle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.R as AppR
import com.dornerio.tbapp.ui.R as UiR
import app.errors.NetworkUtils
import app.databinding2.RecyclerOnlyBinding3
import testseries.explore.TestSeriesExploreViewModel
import factory.ViewModelFactory

class EnrollNewTestSeriesFragment : BaseFragment() {

    /**
     * Each successful load creates a new adapter, but the RecyclerView keeps its decorations
     * between loads. This flag makes the decoration and animator setup run once, so a reload or
     * retry does not stack a second SectionDecoration.
     */
    private var animatorConfigured = false
    private lateinit var binding: RecyclerOnlyBinding3
    private val enrollViewModel by viewModels<EnrollNewTestSeriesViewModel> {
        ViewModelFactory(EnrollNewTestSeriesViewModel::class) { EnrollNewTestSeriesViewModel() }
    }

    /**
     * Not private, and handed to every EnrollAdapter, so the list rows and the categoryState
     * observer share one instance scoped to this fragment.
     */
    val exploreViewModel by viewModels<TestSeriesExploreViewModel> {
        ViewModelFactory(TestSeriesExploreViewModel::class) {
            TestSeriesExploreViewModel(ExploreTestSeriesRepo(resources))
        }
    }

    private lateinit var adapter: EnrollAdapter

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Picks the empty state by connectivity when the error arrives, not by the kind of throwable.
     * If the device reports being online the failure is shown as a server error, otherwise as a
     * missing network.
     */
    private fun handleError(e: RequestResult.Error<*>) {
        val thr = e.throwable
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(thr)
        else
            onNetworkError(thr)
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        val exams = result.data

        initAdapter(exams)
        hideLoading()
    }

    /**
     * Reverses showLoading: hides every overlay and reveals the list. The safe calls on view skip
     * the lookups once the fragment's view is gone.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE

        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * The layout manager and observers must be in place before onViewCreated calls loadEnrollData,
     * and the retry lookups need the inflated view.
     */
    private fun init() {
        initRV()
        initViewModelObservers()
        initNetworkContainer()
    }

    /**
     * Builds a flat list of a section title followed by the whole payload as a single item. A
     * non-null result gives two items, [title, exams]. A null result gives an empty list, so the
     * screen shows a blank list and no empty-state container.
     */
    private fun initAdapter(exams: Any?) {
        val data: MutableList<Any?> = mutableListOf()

        if (exams != null) {
            val totalSubSectionTitle =
                requireContext().getString(R.string.exams_sub_section_title)
            data.apply {
                add(EnrollNewTestSeriesSectionTitle(totalSubSectionTitle))
                add(exams)
            }
        }

        val exploreViewModel = exploreViewModel
        // A fresh adapter is built on every success rather than resubmitting to the existing one.
        this.adapter = EnrollAdapter(exploreViewModel)

        adapter.submitList(data)
        binding.recyclerView.adapter = adapter

        // The item animator is cast to SimpleItemAnimator without a check. Turning off change
        // animations stops rows from cross-fading when their contents are rebound.
        if (!animatorConfigured) {
            binding.recyclerView.addItemDecoration(SectionDecoration(requireActivity()))
            val animator = binding.recyclerView.itemAnimator
            val simpleItemAnimator = animator as SimpleItemAnimator
            simpleItemAnimator.supportsChangeAnimations = false
            animatorConfigured = true
        }
    }

    /**
     * Both containers hold a view with the same retry id, so each lookup is scoped to its own
     * container. Both buttons reissue the same request.
     */
    private fun initNetworkContainer() {

        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(AppR.id.retry)?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(AppR.id.retry)?.setOnClickListener {
                retry()
            }
    }

    private fun initRV() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL,
                false
            )
    }

    private fun initViewModelObservers() {

        enrollViewModel.examCategoriesLiveData
            .observe(viewLifecycleOwner) {
                handleResult(it)
            }

        // Nothing is started while the fragment has no activity, so an emission in that state is
        // dropped.
        exploreViewModel.categoryState.observe(viewLifecycleOwner) {
            activity?.let { act ->
                TestsCategoryActivity.Companion().start(act, it.categoryId, it.categoryName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppR.layout.fragment_enroll_new_test_series, container, false
        )
        return binding.root
    }

    /**
     * Shows the no-network container with a fixed message, whatever the throwable says.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()

        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)
            ?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(R.string.network_not_found)
        )
    }

    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()

        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)
            ?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_error_container))

        // Unlike the no-network case, the message shown is derived from the throwable itself.
        val string = NetworkUtils.getErrorDetails(requireContext(), throwable)
        Common.showErrorMessage(requireContext(), string)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadEnrollData()
    }

    private fun showLoading() {

        view?.findViewById<View>(UiR.id.progress_bar_container)
            ?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE

        binding.recyclerView.visibility = View.GONE
    }

    private fun loadEnrollData() {
        enrollViewModel.getExamCategories()
    }

    private fun onLoading() {
        showLoading()
    }

    /**
     * Reissues the original request, so the view model's next emission drives the overlays again.
     */
    private fun retry() {
        loadEnrollData()
    }
}

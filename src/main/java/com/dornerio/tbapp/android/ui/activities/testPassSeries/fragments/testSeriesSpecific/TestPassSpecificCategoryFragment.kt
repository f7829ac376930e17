/*
 * Shows the test series of one category in a list, loading them through a view model and switching
 * between a loading, list, no-network or server-error view. The category id and class type go into
 * the arguments through newInstance. onViewCreated runs init, which sets up the view model, its
 * observers, the RecyclerView and the retry buttons, and then loadTests starts the fetch. The view
 * model emits Resource states that handleResponse sends to the matching view-switching method, and
 * each success builds a new adapter. A separate view-model event opens a release plan dialog for
 * the item it carries.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.fragments.testSeriesSpecific

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.release_plan.ReleasePlanDialog
import com.dornerio.tbapp.android.ui.activities.testPassSeries.data.models.HeaderTitle
import com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries.TestSeries
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource

class TestPassSpecificCategoryFragment : BaseFragment() {


    
    /**
     * Assigned in initViewModel during init; it is read by loadTests and handed to every adapter,
     * so it must be set before either runs.
     */
    lateinit var viewModel: TestPassSpecificCategoryViewModel
    /**
     * Replaced with a fresh instance on each successful load rather than updated in place.
     */
    private lateinit var adapter: SeriesAdapter.Adapter

    companion object Factory {
        /**
         * Both values are stored under the same keys that getCategoryId and getClassType read
         * back, so the key strings must stay in step.
         */
        fun newInstance(classType: String, id : String): TestPassSpecificCategoryFragment {
            val fragment = TestPassSpecificCategoryFragment()
            val bundle = Bundle()
             bundle.putString("CATEGORY_ID", id)
            bundle.putString("CLASS_TYPE", classType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getCategoryId(): String? {
        return arguments?.getString("CATEGORY_ID")
    }

    private fun getClassType():String?{
        return arguments?.getString("CLASS_TYPE")
    }
    
    private fun loadTests() {
        // If either argument is missing, no fetch is made and no loading state is shown, so the
        // screen keeps its layout defaults.
        getCategoryId()?.let { itid ->
            getClassType()?.let { classType ->
                viewModel.fetchTestSeries(itid, classType)
            }
        }
       
    }

    private fun handleError(e: Throwable) {
        // The error view is chosen by connectivity at the moment the error arrives, not by the
        // kind of throwable. A failure while online is shown as a server error.
        if (NetworkUtils.isNetworkAvailable(requireContext()))
            onServerError(e)
        else onNetworkError(e)
    }

    private fun handleSuccess(data: Any?) {
        // Expects the success payload to be a list of TestSeries; the list is bound before the
        // loading view is swapped out for it.
        initAdapter(data as ArrayList<TestSeries>)
        hideLoading()
    }

    /**
     * Each state method sets the visibility of the containers itself, so whichever state arrived
     * last decides what is visible.
     */
    private fun handleResponse(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> onLoading()
            is Resource.Success -> handleSuccess(resource.data)
            is Resource.Error -> handleError(resource.error)
        }
    }

    private fun onLoading() {
        showLoading()
    }

    private fun hideLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.specificCategoryTestsRV).visibility =
            View.VISIBLE
    }

    /**
     * The view model must exist before observers are attached to it, and the layout manager is set
     * before any adapter arrives.
     */
    private fun init() {
        initViewModel()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
    }

    private fun initAdapter(list: ArrayList<TestSeries>) {
        var itemList = java.util.ArrayList<Any>()
        // The header sits at position 0, so series i shows at adapter position i + 1; three series
        // give four items.
        itemList.add(HeaderTitle("Test Series"))
        itemList.addAll(list)
        // The view model is passed in so that rows can raise events such as the release plan
        // request observed below.
        adapter = SeriesAdapter.Adapter(itemList, viewModel)

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.specificCategoryTestsRV)
        recyclerView.adapter = adapter
    }


    private fun initNetworkContainer() {
        // Each empty-state container has its own view with the id retry; searching inside each
        // container reaches both buttons and not only the first match.
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)
            .findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                retry()
            }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)
            .findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                retry()
            }

    }

    private fun initRV() {
        var recyclerView = requireView().findViewById<RecyclerView>(ViewIds.specificCategoryTestsRV)
        recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)

        requireView().findViewById<RecyclerView>(ViewIds.specificCategoryTestsRV)
            .addItemDecoration(decoration)
    }

    private fun initViewModel() {
        val app = TBApplication.getInstance()
        // Scoped to this fragment, so the same view model, and its last emitted state, is returned
        // while the fragment lives.
        viewModel = ViewModelProvider(this, ViewModelFactory(app))
            .get(TestPassSpecificCategoryViewModel::class.java)
    }

    private fun initViewModelObservers() {

        // Tied to the view's lifecycle, so delivery stops when the view is destroyed and resumes
        // with the current value for a new view; null values are skipped.
        viewModel.getTestSeriesResponse().observe(viewLifecycleOwner, Observer {
            it?.let {
                handleResponse(it)
            }
        })

        // Each emission builds a new dialog whose arguments carry the emitted item's id and name.
        viewModel.getReleasePlanEvent().observe(viewLifecycleOwner, Observer {
            val dialog = ReleasePlanDialog()
            val bundle = Bundle()
            bundle.putString(dialog.examIdKey, it._id)
            bundle.putString(dialog.examNameKey, it.properties.name)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, ReleasePlanDialog::class.java.simpleName)
        })

    }


    /**
     * The list's visibility is left as the previous state set it, which after a Loading state is
     * hidden.
     */
    private fun onNetworkError(e: Throwable) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        ViewUtils.handleEmptyState(
            requireView().findViewById<LinearLayout>(
                ViewIds.empty_state_no_network_container
            )
        )
        Common.showMessage(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(e: Throwable) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        ViewUtils.handleEmptyState(
            requireView().findViewById<LinearLayout>(
                ViewIds.empty_state_error_container
            )
        )

        // The toast text comes from the throwable rather than a fixed string.
        val errorMsg = NetworkUtils.getErrorMessage(requireContext(), e)
        Common.showMessage(requireContext(), errorMsg)
    }


    /**
     * Hides the list and both empty states, so only the progress container shows.
     */
    private fun showLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.specificCategoryTestsRV).visibility =
            View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_specific_category_tests, container, false
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reports the screen change again.
        Analytics.trackScreenChange(
            ScreenChangeEvent("X Screen Name"),
            activity
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Runs on each view creation, so coming back to a recreated view fetches again.
        loadTests()
    }

    /**
     * Shared by both retry buttons; it repeats the same argument-based fetch.
     */
    fun retry() {
        loadTests()
    }

    /**
     * Nothing beyond the base class; observers end with the view's lifecycle on their own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}

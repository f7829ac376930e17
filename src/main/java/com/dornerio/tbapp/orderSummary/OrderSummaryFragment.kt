/*
 * Shows a list of order summary items loaded through a view model, using the transaction and book
 * ids from the fragment arguments, and switches the screen between spinner, list, no-network and
 * server-error views. onViewCreated runs init, which reads the arguments, observes the view
 * model's live data, sets up the list, retry buttons and toolbar. onResume then asks for a load,
 * so every return to the screen reloads. Each RequestResult the view model emits goes through
 * handleResult to a loading, success or error handler. These handlers toggle shared containers
 * looked up by id in the fragment's view, and server errors are also sent as analytics events.
 */
package com.dornerio.tbapp.orderSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ScreenViewEvent
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.dailyplan.ItemSpacingDecoration
import app.orderSummary.OrderSummaryViewModel
import app.payment.databinding.OrderSummaryBindingBase
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.repo.repositories.OrderSummaryRepo
import com.dornerio.tbapp.resource_module.R as ResR
import com.dornerio.tbapp.ui.R.id as UiIds
import retrofit2.HttpException
import viewmodels.ViewModelFactory

class OrderSummaryFragment : BaseFragment() {

    companion object {
        /**
         * The bundle is attached unchanged and is read later for the keys "transId" and
         * "superBookId".
         */
        fun newInstance(bundle: Bundle?): OrderSummaryFragment{
            return OrderSummaryFragment().also {
                it.arguments = bundle
            }
        }
    }

    lateinit var binding: OrderSummaryBindingBase
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: OrderSummaryAdapter
    /**
     * Set only in readArguments, so it stays uninitialised when the fragment has no arguments.
     */
    private lateinit var transId: String
    private var superBookId: String = ""
    var items: ArrayList<Any>? = null

    /**
     * Created lazily on first access with the repository built by the factory lambda, and scoped
     * to this fragment rather than to its view.
     */
    private val viewModel: OrderSummaryViewModel by viewModels {
        ViewModelFactory(OrderSummaryViewModel::class) {
            OrderSummaryViewModel(OrderSummaryRepo())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_summary,
            container,
            false
        )

        return binding.root
    }

    private fun setupToolbar() {
        view?.findViewById<TextView>(UiIds.toolbar_title_tv)
            ?.text = getString(ResR.string.order_summary)
        view?.findViewById<TextView>(UiIds.toolbar_sub_title)?.visibility = View.GONE
        view?.findViewById<ImageView>(UiIds.toolbar_navigation_iv)
            ?.setOnClickListener { activity?.onBackPressed() }
    }


    /**
     * Runs after onViewCreated, so transId has already been read by the time fetchData uses it.
     */
    override fun onResume() {
        super.onResume()
        fetchData();
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(ScreenViewEvent("Scholarship Details"), activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun readArguments(){
        arguments?.let {
            // A missing key yields the text "null", because toString is called on a null String.
            transId = it.getString("transId").toString()
            // Falls back to "" when the key is absent or holds null.
            superBookId = it.getString("superBookId","")
        }
    }

    private fun init() {
        readArguments()
        // Observers are registered before the first fetch in onResume, so the first Loading result
        // already reaches the UI.
        initViewModelObservers()
        initRV()
        initNetworkContainer()
        initClickListeners()
        setupToolbar()
    }

    private fun initAdapter() {
        // The adapter, item decoration and layout manager are attached only on the first success,
        // which keeps decorations from stacking on reloads. Later successes only submit a new
        // list. This relies on initRV having already created linearLayoutManager.
        if (!::adapter.isInitialized) {
            adapter = OrderSummaryAdapter()
            binding.orderSummaryList.adapter = adapter
            binding.orderSummaryList.addItemDecoration(ItemSpacingDecoration(requireContext()))
            binding.orderSummaryList.layoutManager = linearLayoutManager
            // Setting the adapter again makes the list rebind with the new layout manager
            binding.orderSummaryList.adapter = binding.orderSummaryList.adapter
        }
    }

    private fun initClickListeners() {
        view?.findViewById<ImageView>(UiIds.toolbar_navigation_iv)
            ?.setOnClickListener { activity?.onBackPressed() }
    }

    private fun initNetworkContainer() {
        // Both containers hold a view with the same retry id, so each lookup is scoped to its own
        // container first.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(UiIds.retry)
            ?.setOnClickListener { retry() }
        view?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(UiIds.retry)
            ?.setOnClickListener { retry() }
    }

    private fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.orderSummaryList.layoutManager = linearLayoutManager
    }

    private fun initViewModelObservers() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again with the next view.
        viewModel.getDetailLiveData().observe(viewLifecycleOwner, {
            (handleResult(it))
        })
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun handleSuccess(result: RequestResult.Success<Any>) {
        // The cast assumes the view model delivers an ArrayList as the success payload.
        items = result.data as ArrayList<Any>
        initAdapter()
        hideLoading()

        // An empty list only hides the RecyclerView. hideLoading has already hidden the spinner
        // and both error containers, and any earlier items stay in the adapter out of sight.
        if (items.isNullOrEmpty())
            showEmptyState()
        else
            adapter.submitList(items)
    }

    private fun handleError(result: RequestResult.Error<Any>) {
        // The branch is picked by connectivity at the moment the error arrives, not by the
        // throwable type. An HTTP failure while offline is therefore shown as a network error.
        if (!NetworkUtils.isOnline(requireContext())) {
            onNetworkError(result.throwable)
        } else {
            onServerError(result.throwable)
        }
    }

    private fun fetchData() {
        viewModel.loadOrderDetail(transId, superBookId)
    }

    private fun showLoading() {
        // Only the spinner stays visible while loading; the list and both error containers are
        // hidden.
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.orderSummaryList.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.orderSummaryList.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.orderSummaryList.visibility = View.GONE
    }

    private fun onNetworkError(t: Throwable) {
        t.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        // Only the container made visible just above is animated.
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(ResR.string.network_not_found))
    }

    private fun onServerError(t: Throwable) {
        t.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
        // The same message is computed again in postServerError for the analytics event.
        val errorMsg = NetworkUtils.getErrorDetails(requireContext(), t)
        ErrorUtils.showError(requireContext(), errorMsg)
        // Only server errors are reported to analytics; network errors are only shown on screen.
        postServerError(t)
    }

    private fun postServerError(t: Throwable) {
        val errorModel = ErrorStateEventAttributes()
        errorModel.screen = Analytics.getCurrentScreenName()
        errorModel.errorMsg =
            NetworkUtils.getErrorDetails(context, t)
        // Must be called directly from here, because the tag is taken from a fixed stack depth.
        errorModel.fileLineNo = getFileLineNo()
        errorModel.setConstantAttributes(requireContext())

        if (t is HttpException) {
            // Non-API exceptions keep the model's default code and api. Missing values from an
            // HttpException fall back to -1 and an empty string.
            errorModel.errorCode = ApiErrorUtils.getErrorCode(t)?.toString() ?: "-1"
            errorModel.api = ApiErrorUtils.getApi(t) ?: ""
        }

        postErrorEvent(errorModel, t)
    }

    // Builds a "Class.method():line" tag for the caller, used in error reports
    private fun getFileLineNo(): String {
        // Index 2 of the current thread's stack trace is used. Which method that frame names
        // depends on how the runtime lists its own frames.
        val fileName = Thread.currentThread().stackTrace[2].className
        // Drops everything up to the first dot. For example,
        // "com.dornerio.tbapp.orderSummary.OrderSummaryFragment" becomes
        // "dornerio.tbapp.orderSummary.OrderSummaryFragment". A name without a dot gives index -1
        // + 1 = 0 and is kept whole.
        val fileName2 = fileName.substring(fileName.indexOf(".") + 1)
        val functionName = Thread.currentThread().stackTrace[2].methodName
        val lineNo = Thread.currentThread().stackTrace[2].lineNumber
        return "$fileName2.$functionName():$lineNo"
    }

    /**
     * Reloads with the same ids read from the arguments; nothing is read again from the bundle.
     */
    private fun retry() {
        fetchData()
    }
}

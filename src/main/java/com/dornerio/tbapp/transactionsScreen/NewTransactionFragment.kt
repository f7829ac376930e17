/*
 * Fetches the transactions of one type, read from the fragment's arguments, through
 * AllTransactionsViewModel and shows them in a RecyclerView backed by TransactionsAdapter. The
 * view model's result is observed, and handleResult routes each Loading, Success or Error value to
 * a method that toggles the progress, list, empty-state and error containers. Scrolling,
 * pull-to-refresh and the retry buttons all issue the same request with the same field query. The
 * isRequested and isLoading flags are shared between the scroll-triggered path and the result
 * handlers. Errors are split by connectivity, and server errors are also reported as an analytics
 * event.
 */
package com.dornerio.tbapp.transactionsScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.HttpException
import app.payment.databinding.TransactionsListBindingBase
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R.id as UiIds
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.analytics.events.ScreenViewEvent
import viewmodels.ViewModelFactory
import app.ui.dimens.ViewClickUtils

class NewTransactionFragment : BaseFragment() {

    lateinit var binding: TransactionsListBindingBase
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set by loadTransactions and cleared by handleError, and by handleSuccess only when the list
     * is non-empty.
     */
    private var isRequested = false
    /**
     * Once loadTransactions sets this, onLoading stops showing the full-screen progress container
     * for every later request from this fragment.
     */
    private var isLoading = false
    /**
     * Holds the last successful payload; its size decides between the list and the empty state.
     */
    private var transactions: ArrayList<Any>? = null
    private lateinit var adapter: TransactionsAdapter
    private var placeholderText = ""
    /**
     * Passed with every request; stays empty when no argument was supplied.
     */
    private var transactionType = ""

    private val viewModel: AllTransactionsViewModel by viewModels(factoryProducer = {
        ViewModelFactory(AllTransactionsViewModel::class) { AllTransactionsViewModel() }
    })


    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.payment.R.layout.new_transaction_fragment,
            container,
            false
        )
        return binding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    @Override
    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(ScreenViewEvent("Transactions"), activity)
    }

    private fun init() {
        // Observing comes first so results produced by the fetch below reach handleResult, and
        // readTransactionType must run before fetchTransactions because the request sends
        // transactionType.
        initViewModelObservers()
        readTransactionType()
        fetchTransactions()
        initRV()
        initAdapter()
        initSwipeRefresh()
        initNetworkContainer()
    }

    private fun retry() {
        fetchTransactions()
    }

    private fun initRV() {
        // The isInitialized check creates the layout manager once per fragment instance.
        if (!::linearLayoutManager.isInitialized) {
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.transactionsRecyclerView.layoutManager = linearLayoutManager
        }
    }

    private fun initNetworkContainer() {
        // Both retry buttons, in the no-network and the error containers, re-run the same fetch.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(UiIds.retry)?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(UiIds.retry)?.setOnClickListener {
                retry()
            }
    }

    private fun initAdapter() {
        if (!::adapter.isInitialized) {
            adapter = TransactionsAdapter()
            binding.transactionsRecyclerView.adapter = adapter
            binding.transactionsRecyclerView.layoutManager = linearLayoutManager
            binding.transactionsRecyclerView.setAdapter(binding.transactionsRecyclerView.adapter)
        }

        // The first callback triggers a further load, guarded by isRequested in loadTransactions;
        // the second callback does nothing.
        ViewClickUtils.setOnScrollDirectionListener(
            binding.transactionsRecyclerView,
            {
                loadTransactions()
            },
            {})
    }

    private fun initSwipeRefresh() {
        binding.pullToRefresh.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // handleSuccess never hides the no-transactions card, so a refresh is the path that clears
        // it before new data arrives.
        binding.noTransactionsCard.root.visibility = View.GONE
        fetchTransactions()
    }

    private fun readTransactionType() {
        arguments?.let {
            // Falls back to an empty string when the bundle lacks the key.
            transactionType = it.getString(TRANSACTION_TYPE, "")
        }
    }

    private fun fetchTransactions() {
        viewModel.getAllTransactions(getQuery(), transactionType)
    }

    private fun handleResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleError(e: RequestResult.Error<out Any>) {
        val throwable = e.error
        // Stops the pull-to-refresh spinner and frees isRequested so another scroll-triggered
        // request can be made.
        binding.pullToRefresh.isRefreshing = false
        isRequested = false

        // Connectivity at the time of failure picks the view: online means the server failed,
        // offline means the network did.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun onLoading() {
        if (!isLoading) {
            showLoading()
        }
    }

    private fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.transactionsRecyclerView.visibility = View.GONE
    }

    private fun handleSuccess(success: RequestResult.Success<out Any>) {
        binding.pullToRefresh.isRefreshing = false
        // Unchecked cast; the payload is assumed to be a list of transaction items.
        transactions = success.data as ArrayList<Any>
        hideLoading()
        // A non-null list of size 0 shows the empty card; a null payload would take the else
        // branch.
        if (transactions?.size == 0) {
            showEmptyState()
        } else {
            isRequested = false
            adapter.submitList(transactions)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE


        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    private fun onServerError(e: Throwable)
    {
        e.printStackTrace()

        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
        // The message shown to the user is derived from the throwable by NetworkUtils, and the
        // same text is also sent in the analytics event below.
        val errorDetails = NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showError(requireContext(), errorDetails)

        postServerError(e)
    }

    private fun loadTransactions() {

        // This flag allows one outstanding click-triggered request. handleSuccess and handleError
        // clear it.
        if (!isRequested) {
            isRequested = true
            // With isLoading true, the Loading result from this request leaves the current list on
            // screen instead of swapping to the progress container.
            isLoading = true
            viewModel.getAllTransactions(getQuery(), transactionType)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initViewModelObservers() {
        viewModel.getTransactionsResult().observe(
            viewLifecycleOwner
        ) { result -> handleResult(result) }
    }

    // Fields requested for each transaction
    private fun getQuery(): String =
        "{\"transactions\":{\"_id\":1,\"status\":1, \"txn_id\":1, \"cost\":1, \"sid\":1, " +
                "\"bundles\":1, \"createdOn\":1, \"updatedOn\":1, \"emiInstallments\":1, \"emiId\":1, " +
                "\"coupons\":1, \"emiCoupons\":1, \"shippingInfo\":1}}"

    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        // Only shows the list container; whether it has rows depends on the adapter's current
        // list.
        binding.transactionsRecyclerView.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.also {
            it.transactionsRecyclerView.visibility = View.GONE
            it.noTransactionsCard.root.visibility = View.VISIBLE
            // The subtitle is hidden when this check returns true for the running package name and
            // shown otherwise.
            LibsCommon.isThisCalveDexApp(context?.applicationContext?.packageName).also { result ->
                if (result) {
                    it.noTransactionsCard.subtitle.visibility = View.GONE
                } else {
                    it.noTransactionsCard.subtitle.visibility = View.VISIBLE
                }
            }
        }
    }


    //post error detail is server thrown error
    private fun postServerError(e: Throwable) {
        val errorEvent = ErrorStateEventAttributes()
        // The event records the current screen, the error text and the caller location from
        // getFileLineNo.
        errorEvent.screen = Analytics.getCurrentScreenName()
        errorEvent.errorMsg = NetworkUtils.getErrorDetails(context, e)
        errorEvent.fileLineNo = getFileLineNo()

        /*Adding common event attributes*/
        errorEvent.setConstantAttributes(requireContext())


        // Only HTTP failures carry a status code and API; other throwables leave these attributes
        // unset.
        if (e is HttpException){

            /*Common error attributes*/
            errorEvent.errorCode = ApiErrorUtils.getErrorCode(e)?.toString() ?: "-1"
            errorEvent.api = ApiErrorUtils.getApi(e) ?: ""
        }

        postErrorEvent(errorEvent, e)
    }

    fun getFileLineNo(): String {
        // Reads element 2 of the current thread's stack trace three times, for class, method and
        // line number.
        val fullClassName: String =
            Thread.currentThread().stackTrace[2].getClassName()
        // Drops the package: "com.dornerio.tbapp.transactionsScreen.NewTransactionFragment"
        // becomes "NewTransactionFragment".
        val className = fullClassName.substring(
            fullClassName.lastIndexOf(".") + 1
        )
        // Produces a string such as "NewTransactionFragment.postServerError():268".
        return className + "." + Thread.currentThread()
            .getStackTrace()[2].getMethodName() + "():" +
                Thread.currentThread()
                    .stackTrace[2]
                    .getLineNumber()
    }


    companion object {
        private const val TRANSACTION_TYPE = "transaction_type"

        /**
         * Stores the type under TRANSACTION_TYPE, the key readTransactionType reads back when the
         * view is created.
         */
        fun newInstance(transactionsType: String): NewTransactionFragment {
            val fragment = NewTransactionFragment()

            val bundle = Bundle()
            bundle.putString(TRANSACTION_TYPE, transactionsType)

            fragment.arguments = bundle

            return fragment
        }
    }

}

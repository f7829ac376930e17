/*
 * Loads a list from the view model each time the fragment resumes and renders the result as a
 * loading, content, empty or error state in one recycler layout. Results arrive through the view
 * model's result LiveData and are dispatched by type to the loading, success or error handlers.
 * Errors are split by current connectivity into a no-network container or a server-error
 * container, and only server errors post an analytics event. Both retry buttons call the view
 * model's refresh, whose emissions come back through the same observer. The view model's message
 * stream is treated as "nothing to show".
 */
package com.dornerio.tbapp.android.unEnrollTestSeries.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.IncludeRecyclerBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.android.unEnrollTestSeries.viewModel.UnEnrolledTestSeriesFragmentViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import viewmodel.ViewModelInitializer
import adapters.AccessInfoUseCase
import decoration.RecyclerViewDecoration
import retrofit2.HttpException

class UnEnrolledTestSeriesFragment : BaseFragment() {

    /**
     * The view model is created with a no-argument constructor through ViewModelInitializer and is
     * scoped to this fragment, so it survives configuration changes while the fragment stays
     * alive.
     */
    private val viewModel by viewModels<UnEnrolledTestSeriesFragmentViewModel> {
        ViewModelInitializer(UnEnrolledTestSeriesFragmentViewModel::class) {
            UnEnrolledTestSeriesFragmentViewModel()
        }
    }
    private lateinit var binding: IncludeRecyclerBinding
    lateinit var adapter: AccessInfoUseCase
    /**
     * initAdapter runs on every success, and a RecyclerView keeps its decorations when the adapter
     * is replaced. This flag adds the decoration only once, so spacing does not stack up on each
     * reload.
     */
    private var decorationAdded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.fragment_unenrolled_test_series,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init has to run here rather than in onCreateView, because initNetworkContainer reads the
        // fragment's view, which is only set after onCreateView returns.
        init()
        setupBackButton()
    }

    private fun init() {
        initRV()
        initViewModelObservers()
        initNetworkContainer()
    }

    private fun setupBackButton() {
        binding.includeBinding.backButton.setOnClickListener {
            finishActivity(it)
        }
    }

    private fun initRV() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Both containers hold a view with the same retry id, so each lookup is scoped to its
     * container to tell the two buttons apart. If a container is missing, the safe calls leave its
     * button without a listener.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener(this::retryNoNetwork)

        view?.findViewById<View>(R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener(this::retryError)
    }

    private fun initViewModelObservers() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when the view is recreated.
        viewModel.result.observe(viewLifecycleOwner, {
            handleResult(it)
        })

        // The emitted value is ignored. Any message hides the progress and error containers, then
        // shows the empty state in place of the list.
        viewModel.message.observe(viewLifecycleOwner, {
            hideLoading()
            showEmptyState()
        })
    }

    private fun retryNoNetwork(v: View) {
        retry()
    }

    private fun retryError(v: View) {
        retry()
    }

    private fun finishActivity(v: View) {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, so coming back from another screen reloads the data and
        // rebuilds the adapter.
        viewModel.getUnEnrolledTestSeries()
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                handleLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    private fun handleError(result: RequestResult.Error<*>) {
        val e = result.throwable

        // Connectivity is checked when the error is handled, not when the request failed. A
        // timeout while the device is online is therefore shown as a server error.
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(e)
        else
            onNetworkError(e)
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        initAdapter(data)
        // hideLoading also hides both error containers and makes the list visible. A success
        // therefore clears any earlier error state.
        hideLoading()
    }

    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        // The included layout, which also holds the back button, is shown here and the list is
        // hidden.
        binding.includeBinding.root.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateIn(view?.findViewById(R.id.empty_state_no_network_container))

        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateIn(view?.findViewById(R.id.empty_state_error_container))

        // The same detail text is computed again for the analytics event in postServerError.
        val message = NetworkUtils.getErrorDetails(requireContext(), e)
        Common.showErrorMessage(requireContext(), message)

        postServerError(e)
    }

    private fun postServerError(e: Throwable) {
        val attributes = ErrorStateEventAttributes()

        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorDetails(context, e)
        attributes.fileLineNo = getFileLineNo()
        attributes.setConstantAttributes(requireContext())

        if (e is HttpException) {
            // Codes or APIs that cannot be resolved are reported as -1 and an empty string. Events
            // without an HttpException leave both fields unset.
            attributes.errorCode = (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
            // Only HTTP failures carry a code and API; other throwables send the event with the
            // remaining attributes.
            attributes.api = ApiErrorUtils.getApi(e) ?: ""
        }

        postErrorEvent(attributes, e)
    }

    private fun getFileLineNo(): String {
        val ste = Thread.currentThread().stackTrace
        // index 2 is the caller of this method
        val caller = ste[2]
        // The package prefix is stripped from the class name. For "a.b.Foo", lastIndexOf gives 3,
        // so the substring starts at 4 and yields "Foo". A name without a dot gives -1 + 1 = 0 and
        // keeps the whole name.
        val className = caller.className.substring(caller.className.lastIndexOf(".") + 1)
        return className + "." + ste[2].methodName + "()" + ":" + ste[2].lineNumber
    }

    private fun initAdapter(data: Any?) {
        adapter = AccessInfoUseCase(requireContext())
        // The success payload is cast to a list. Each success builds a new adapter and replaces
        // the previous one on the RecyclerView.
        adapter.submitList(data as MutableList<Any>)
        binding.recyclerView.adapter = adapter
        if (!decorationAdded) {
            binding.recyclerView.addItemDecoration(RecyclerViewDecoration(requireContext()))
            decorationAdded = true
        }
    }

    /**
     * Retry does not change the views itself. Whatever refresh emits, such as Loading and then
     * Success or Error, is rendered by the result observer.
     */
    fun retry() {
        viewModel.refresh()
    }
}

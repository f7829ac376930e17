/*
 * Shows a full-screen dialog that loads referral terms and conditions through a view model and
 * lists them in a vertical RecyclerView. When the view is created, it sets up the close icon, the
 * layout manager, the LiveData observer and both retry buttons, then starts the fetch. Each
 * RequestResult the view model emits is sent to a loading, success or error handler. These
 * handlers switch the visibility of the same three containers from the shared ui layout, and the
 * loading and success handlers also switch the list. Errors are split by current connectivity into
 * a no-network panel or a server-error panel, and both panels retry the same fetch.
 */
package com.dornerio.tbapp.selectAndPassPostPaymentScreen.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import clicks.setClickListener
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_question.R
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.adapter.ReferralTermsAndConditionsAdapter
import com.dornerio.tbapp.ui.R as UiR
import app.payment.databinding.TermsAndConditionsBindingBase
import app.errors.NetworkUtils
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.fragments.ViewModelFactory
import app.postenrollment.viewmodel.ReferralTermsViewModel

class ReferralTermsAndConditionDialogFragment : BaseDialogFragment() {

    /**
     * The view model is built through the factory with the fragment's resources, and only when it
     * is first accessed, which happens in observeResults.
     */
    private val viewModel by viewModels<ReferralTermsViewModel> {
        ViewModelFactory(ReferralTermsViewModel::class) {
            ReferralTermsViewModel(resources)
        }
    }
    /**
     * Assigned in onCreateView; every method that touches the binding relies on the view having
     * been created.
     */
    lateinit var binding: TermsAndConditionsBindingBase
    /**
     * Replaced with a new instance on every successful result.
     */
    private lateinit var adapter: ReferralTermsAndConditionsAdapter

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val referralTermDialogFragment = ReferralTermsAndConditionDialogFragment()
            // The class name is used as the transaction tag.
            referralTermDialogFragment.show(
                fragmentManager,
                "ReferralTermsAndConditionDialogFragment"
            )
        }
    }

    private fun observeResults() {
        // The fragment itself is the lifecycle owner, so results are delivered while the fragment
        // is at least started.
        viewModel.termsLiveData.observe(this) {
            dispatchResult(it)
        }
    }

    /**
     * The star projection is used because only the result's state matters here, not its payload
     * type.
     */
    private fun dispatchResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoadingState()
            }

            is RequestResult.Success -> {
                handleSuccess(result)
            }

            is RequestResult.Error -> {
                showError(result)
            }
        }
    }

    private fun showError(errorRequest: RequestResult.Error<*>) {
        val exception = errorRequest.error
        // Connectivity is checked when the error is handled, not when the request failed.
        val isConnected = NetworkUtils.isOnline(requireContext())

        // Connected means the request itself failed on the server side
        if (isConnected) {
            onServerError(exception)
        } else {
            onNetworkError(exception)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        // A fresh adapter is attached on each success instead of resubmitting to the existing one.
        initAdapter(result.data)
        hideLoading()
    }

    private fun hideLoading() {
        // These lookups are null-safe, but the binding access below is not.
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.termsAndConditionsRv.visibility = View.VISIBLE
    }

    private fun init() {
        setupCloseIcon()
        initRV()
        observeResults()
        initNetworkContainer()
    }

    private fun initAdapter(data: Any?) {
        adapter = ReferralTermsAndConditionsAdapter()
        binding.termsAndConditionsRv.adapter = adapter
        // The success payload must be a non-null MutableList, otherwise the cast throws at
        // runtime.
        adapter.submitList(data as MutableList<*>)
    }

    private fun initNetworkContainer() {
        // Both panels contain a view with the same retry id, so each lookup is scoped to its
        // container to find the right button.
        val networkRetry =
            view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(
                R.id.retry
            )
        networkRetry?.setOnClickListener {
            retry()
        }
        val errorRetry =
            view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(
                R.id.retry
            )
        errorRetry?.setOnClickListener {
            retry()
        }
    }

    private fun initRV() {
        val linearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.termsAndConditionsRv.layoutManager = linearLayoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the super call is discarded; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = TermsAndConditionsBindingBase.inflate(inflater)

        return binding.root
    }

    private fun onNetworkError(exception: Throwable) {
        exception.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_no_network_container))
        // The toast appears alongside the no-network panel.
        ErrorUtils.showErrorToast(requireContext(), getString(ResourceR.string.network_not_found))
    }

    private fun onServerError(exception: Throwable) {
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_error_container))
        // The message shown comes from NetworkUtils, derived from the exception and the context.
        val error = NetworkUtils.getErrorDetails(requireContext(), exception)
        ErrorUtils.showErrorToast(requireContext(), error)
    }

    override fun onStart() {
        super.onStart()
        // Setting the layout in onStart applies it after the dialog window exists; values set
        // earlier can be replaced when the dialog is shown.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before fetchData, so the observer and retry listeners are in place before the
        // first result arrives.
        init()
        fetchData()
    }

    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.termsAndConditionsRv.visibility = View.GONE
    }

    private fun fetchData() {
        viewModel.fetchTermsAndConditions()
    }

    private fun showLoadingState() {
        // Only delegates, keeping the dispatch branch named by state.
        showLoading()
    }

    private fun retry() {
        // Repeats the initial fetch; the observer already registered receives the new results.
        viewModel.fetchTermsAndConditions()
    }

    private fun setupCloseIcon() {
        binding.crossIcon.setClickListener {
            // Dismissing removes the dialog fragment through its fragment manager.
            dismiss()
        }
    }
}

/*
 * Shows the EMI (instalment) options for one course inside a payment activity and starts payment
 * for the chosen plan. onViewCreated reads the course, plan and coupon arguments, wires the list
 * and observers, then asks EmiViewModel for data; the emiResult stream drives the loading, error
 * and content views. A successful non-empty result is stored in pageModel, which the pay button
 * later reads to start payment and log an analytics event. Posted list events replace the
 * instalment group shown in the adapter.
 */
package com.dornerio.tbapp.select.emistandalone.presentation

import analytics.PaymentTypeSelectedEvent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.events.PaymentTypeSelectedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.SnackbarUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.select.emistandalone.data.model.EMIPageModel
import app.errors.NetworkUtils
import app.payment.databinding.PaymentDetailsBinding
import de.greenrobot.event.EventBus
import app.common.OneShotEvent
import factory.ViewModelFactory
import app.fragment.util.StringFormatUtils
import app.emi.repository.EmiRepositoryImpl
import emi.usecase.EmiUseCase
import emi.presentation.EmiViewModel
import app.ui.dimens.AppViewUtils
import viewutils.setOnDebouncedClickListener

class EmiDeeplinkFragment: BaseFragment() {
    private var binding: PaymentDetailsBinding? = null
    lateinit var adapter: EmiDeeplinkAdapter

    /**
     * Set only by showPageModel, and only for a non-empty result, so it stays null until usable
     * data has arrived.
     */
    var pageModel: EMIPageModel? = null
        private set

    private var courseId = ""
    private var planId: String? = ""
    private var couponCode = ""

    /**
     * Built lazily on first access, with the repository reading from this fragment's resources.
     */
    private val viewModel: EmiViewModel by viewModels {
        ViewModelFactory(EmiViewModel::class) {
            EmiViewModel(EmiUseCase(EmiRepositoryImpl(resources)))
        }
    }

    companion object {
        /**
         * The bundle keys must match those read back in readArguments.
         */
        fun newInstance(courseId: String, planId: String, couponCode: String): EmiDeeplinkFragment {
            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            bundle.putString("plan_id", planId)
            bundle.putString("coupon_code", couponCode)
            val fragment = EmiDeeplinkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emi_deeplink, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first because fetchEmiData reads courseId and planId.
        readArguments()
        setupToolbar()
        // Runs before the observers so the lateinit adapter exists by the time showPageModel
        // submits to it.
        setupRecyclerView()
        initViewModelObservers()
        fetchEmiData()
        registerListeners()
        initNetworkContainer()
    }

    /**
     * A missing key becomes an empty string, which makes fetchEmiData take the live-EMI branch
     * when no plan id was passed.
     */
    private fun readArguments() = arguments?.run {
        courseId = getString("course_id").orEmpty()
        planId = getString("plan_id").orEmpty()
        couponCode = getString("coupon_code").orEmpty()

    }

    override fun onResume() {
        super.onResume()
        // Registration happens in onResume while removal happens in onStop, so the
        // isRegistered-style check before registering avoids acting twice when the fragment
        // resumes without having stopped.
        if (!EventBus.getDefault().h(this)) {
            EventBus.getDefault().o(this)
        }
    }

    /**
     * Paired with the registration in onResume, so events are only handled between resume and
     * stop.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().h(this)) {
            EventBus.getDefault().t(this)
        }
    }

    private fun registerListeners() {
        binding?.actionButton?.setOnDebouncedClickListener {
            // Does nothing until a successful non-empty page has been shown. The host activity
            // must be a BasePaymentActivity or the cast throws.
            pageModel?.courseResponse?.let {
                (activity as BasePaymentActivity).startPayment(it)
                // For example, with four instalments and the second one marked TOP, the labels are
                // "Installments-4" and "Installment-2". Savings is oldCost minus the truncated
                // cost.
                trackEvent(it, "Installments-${getInstallmentCount()}", pageModel?.emiToPay ?: 0.0,
                    "Installment-${getInstallmentNumber()}", (it.data.product.oldCost - it.data.product.cost.toInt()).toDouble())
            }
        }
    }

    private fun trackEvent(
        courseResponse: CourseResponse?,
        howManyInstallments: String,
        emiPerInstallment: Double,
        installmentNumber: String,
        savings: Double
    ) {
        if (courseResponse == null) return
        // The entry point string has the course title appended directly to the fixed label.
        val mEventAttributes: PaymentTypeSelectedEventAttributes =
            PaymentTypeSelectedEventAttributes(
                courseTitle = courseResponse.data.product.titles,
                courseId = courseResponse.data.product.id,
                entryPoint = "EMI Standalone UI" + courseResponse.data.product.titles,
                selectedPaymentType = howManyInstallments,
                couponCode = courseResponse.couponCode,
                savings = savings,
                emiPerInstallment = emiPerInstallment,
                installmentNumber = installmentNumber
            )

        Analytics.trackEvent(PaymentTypeSelectedEvent(mEventAttributes),
            context
        )
    }

    private fun initViewModelObservers() {
        viewModel.emiResult.observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Loading) showLoading() else hideLoading()
            when (result) {
                is RequestResult.Error -> showError(result)
                is RequestResult.Success -> showPageModel(result.data)
            }
        }
    }

    private fun showPageModel(data: EMIPageModel) {
        // An empty list keeps the previous pageModel and list and only shows a toast.
        if (data.list.isNotEmpty()) {
            pageModel = data
            adapter.submitList(data.list)
            bindPricing(data)
        } else {
            ToastUtil.showToast(context, "EMIs Not available at the moment")
        }
    }

    private fun showError(data: RequestResult.Error<*>) {
        val e = data.error
        // Offline errors show the network footer. Online errors show the server header with the
        // error's message, falling back to a generic string.
        if (NetworkUtils.isOnline(context))  {
            onServerError(e.message ?: e.localizedMessage ?: getString(ResourceR.string.something_went_wrong))
        } else {
            onNetworkError()
        }
    }

    private fun bindPricing(data: EMIPageModel) {
        binding?.run {
            // emiToPay is truncated, not rounded, so 1499.9 displays as "₹ 1499".
            finalPriceText.text = "₹ ${data.emiToPay.toInt()}"
            originalPriceText.text = "₹ ${data.oldCost}"
            originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            offTv.text = getString(ResourceR.string.perc_off).replace("{perc}", data.percentOff.toString())
            // The discount badge appears only for a positive percentage on a plan-based request. A
            // live EMI fetch never shows it.
            offTv.isVisible = data.percentOff > 0 && !planId.isNullOrBlank()
            val installmentType = StringFormatUtils.installmentFormat(data.installmentType)
            emiFrequencyText.text = getString(ResourceR.string.emi).replace("{frequency}", installmentType)
        }
    }

    private fun getInstallmentCount(): Int? {
        return findMutableList()?.size
    }

    private fun getInstallmentNumber(): Int {
        // Takes the first Instalment whose stroke is TOP or ALONE. If none matches, or the list is
        // missing, the result defaults to 1.
        val emiToPurchase = findMutableList()?.find { it is Instalment && it.strokeDirection.let { e -> e == Instalment.StrokeEnum.TOP || e == Instalment.StrokeEnum.ALONE } }
        return (emiToPurchase as? Instalment)?.installmentNumber ?: 1
    }

    /**
     * Returns the inner list of the first GenericModel in the adapter, null if the adapter holds
     * none, and an empty list before the adapter is set up.
     */
    private fun findMutableList(): List<*>? {
        if (::adapter.isInitialized) {
            return (adapter.currentList.find { it is GenericModel<*> } as? GenericModel<*>)?.mutableList
        }
        return ArrayList<Any>()
    }

    /**
     * The toolbar is looked up inside the divider view. The non-null cast requires that view to
     * contain a Toolbar with this id.
     */
    private fun setupToolbar() = with(binding?.divider?.findViewById<View>(R.id.toolbar_actionbar) as Toolbar) {
        AppViewUtils.setupTitleToolbar(this, getString(ResourceR.string.emi_options), "")
            .setOnClickListener { activity?.onBackPressed() }
        (activity as? BaseActivity)?.setSupportActionBar(this)
    }

    private fun fetchEmiData() {
        // A blank plan id selects the live EMI request. Otherwise the plan request also carries
        // the coupon code.
        if (planId.isNullOrBlank()) {
            viewModel.fetchLiveEmi(courseId)
        } else {
            viewModel.fetchPlanEmi(courseId, planId ?: "", couponCode)
        }
    }

    /**
     * Hides both error containers so a retry clears any earlier error view.
     */
    private fun showLoading() {
        binding?.bottomSheetBinding?.progressFrame?.visibility = View.VISIBLE
        binding?.footerBinding?.container?.visibility = View.GONE
        binding?.headerBinding?.containerLayout?.visibility = View.GONE
    }

    private fun hideLoading() {
        binding?.bottomSheetBinding?.progressFrame?.visibility = View.GONE
        binding?.footerBinding?.container?.visibility = View.GONE
        binding?.headerBinding?.containerLayout?.visibility = View.GONE
    }

    /**
     * The footer button (network error) and the header button (server error) both repeat the same
     * fetch with the arguments read at startup.
     */
    private fun initNetworkContainer() {
        binding?.footerBinding?.actionButton?.setOnClickListener { retry() }
        binding?.headerBinding?.retryButton?.setOnClickListener { retry() }
    }

    private fun retry() {
        fetchEmiData()
    }

    /**
     * Sets up the [RecyclerView] that displays the EMI options.
     */
    private fun setupRecyclerView() {
        adapter = EmiDeeplinkAdapter()
        binding?.itemList?.run {
            val linearLayoutManager =
                LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            val spaceItemDecoration = EmiDeeplinkItemdecor()
            j(spaceItemDecoration)
            // With animations turned off, replacing the instalment group through submitList
            // redraws without change animations.
            itemAnimator = null
            adapter = this@EmiDeeplinkFragment.adapter
        }
    }

    // Replaces the installment group in the list with the one carried by the event.
    fun onEventMainThread(hideShowListModel: OneShotEvent<List<Any>>) {
        // Builds a new list rather than editing currentList, so submitList sees a different list
        // and diffs it. The first GenericModel entry is swapped for one tagged "second" that holds
        // a copy of the event's data.
        val list = adapter.currentList.toMutableList()
        val model = GenericModel<Any>("second",
            hideShowListModel.data?.toMutableList())
        list[list.indexOf(list.find { it is GenericModel<*> })] = model
        if (::adapter.isInitialized) adapter.submitList(list)
    }

    private fun onNetworkError() {
        binding?.footerBinding?.container?.visibility = View.VISIBLE
        binding?.headerBinding?.containerLayout?.visibility = View.GONE
        binding?.bottomSheetBinding?.progressFrame?.visibility = View.GONE
        // Called only when offline: shows the footer retry container with a snackbar and hides the
        // header and progress views.
        AnimUtils.animateView(binding?.footerBinding?.container)
        SnackbarUtil.showErrorMessage(requireActivity(), getString(ResourceR.string.network_not_found))
    }

    private fun onServerError(message: String) {
        // Mirror of onNetworkError for online failures: shows the header retry container with the
        // server's message.
        binding?.headerBinding?.containerLayout?.visibility = View.VISIBLE
        binding?.footerBinding?.container?.visibility = View.GONE
        binding?.bottomSheetBinding?.progressFrame?.visibility = View.GONE
        AnimUtils.animateView(binding?.headerBinding?.containerLayout)
        SnackbarUtil.showErrorMessage(requireActivity(), message)
    }
}

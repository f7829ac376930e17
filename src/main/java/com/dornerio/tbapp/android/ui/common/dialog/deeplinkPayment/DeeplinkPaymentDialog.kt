/*
 * Opens a full-screen payment dialog for a pass identified by a deeplink, then hands the pass to
 * the hosting BasePaymentActivity to pay for it. The pass id, an optional coupon code, the pay
 * mode and the payment partner come from the "start_params" parcel. onViewCreated fixes the call
 * order: passId must be read before loadPass, and initViewModel must run before observeViewModels
 * and loadPass, because both use the lateinit view models. A found pass is stored in selectedPass,
 * and coupon handling, the retry buttons and the free-pass screen all reuse it. A non-empty coupon
 * is first checked through CouponCodeApplyViewModel, and a coupon that matches no pass falls back
 * to full price. Payment outcomes come back through the onEventMainThread handlers: success
 * dismisses the dialog, and failure shows the failed state with a retry button.
 */
package com.dornerio.tbapp.android.ui.common.dialog.deeplinkPayment

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.events.EventBusPaymentByDeeplink
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.tb_super.goalpage.PaymodePartnersDeeplinkBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.PaymentEvent
import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.resource_module.R
import couponcode.CouponCodeApplyViewModel
import couponutil.AttemptDateViewHolder
import app.payment.databinding.BaseDeeplinkPaymentDialogBinding
import de.greenrobot.event.EventBus
import deeplink.payment.DeeplinkPaymentViewModel
import kotlinx.parcelize.Parcelize
import app.selvolia.dashboard.MeldaVexBottomSheetRepository
import viewmodel.ViewModelFactory

/**
 * The dialog swaps between two root layouts, loadingStateLayout and contentLayout; showLoading,
 * showError, showFreePassSuccess and onPaymentFail each decide which one is visible.
 */
class DeeplinkPaymentDialog : BaseDialogFragment() {
    lateinit var viewModel: DeeplinkPaymentViewModel
    lateinit var couponCodeApplyViewModel: CouponCodeApplyViewModel
    lateinit var binding: BaseDeeplinkPaymentDialogBinding

    /**
     * Stays "" when no params were passed. It is compared against both MeldaVex _id values and
     * coupon entry ids.
     */
    private var passId = ""
    /**
     * readArguments turns a missing parcel or a null coupon into "", so later code treats null and
     * empty the same way.
     */
    private var couponCode: String? = null
    private var payMode: String = ""
    private var paymentPartner: String = ""
    /**
     * Null until a matching pass is found, so every later callback checks for null before using
     * it.
     */
    private var selectedPass: MeldaVex? = null

    /**
     * DialogFragment reads the style when it builds its dialog, so the style is set when the
     * object is constructed.
     */
    init {
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_Black
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is kept in a field because every state method below changes its views.
        binding = BaseDeeplinkPaymentDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // passId and the coupon fields must be filled before loadPass and proceedWithPass read
        // them.
        readArguments()
        initViews()
        initViewModel()
        observeViewModels()
        bindCloseButton()
        loadPass()
    }

    /**
     * The dialog stays in the loading state until the first pass result or error arrives.
     */
    private fun initViews() {
        showLoading()
    }

    private fun loadPass() {
        viewModel.getPass(passId)
    }

    private fun bindCloseButton() {
        binding.backButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initViewModel() {
        val productsRepoProvider = ViewModelFactory(DeeplinkPaymentViewModel::class) {
            DeeplinkPaymentViewModel(
                meldaVexBottomSheetRepository = MeldaVexBottomSheetRepository(requireContext().resources),
                productsRepo = ProductsRepo(),
            )
        }

        // The provider scopes the view model to this fragment, so the factory lambda only runs
        // when no instance exists yet.
        viewModel = ViewModelProvider(this, productsRepoProvider)
            .get(DeeplinkPaymentViewModel::class.java)

        val couponPaymentViewModelProvider = ViewModelFactory(CouponCodeApplyViewModel::class) {
            CouponCodeApplyViewModel(CouponCodeRepo())
        }
        couponCodeApplyViewModel = ViewModelProvider(this@DeeplinkPaymentDialog, couponPaymentViewModelProvider)
            .get(CouponCodeApplyViewModel::class.java)
    }

    private fun observeViewModels() {
        // Success data is cast to ArrayList, so this stream must always deliver a list of passes.
        viewModel.resultLiveData.observe(viewLifecycleOwner, object : Observer<RequestResult<Any>> {
            override fun onChanged(requestResult: RequestResult<Any>) {
                when (requestResult) {
                    is RequestResult.Loading -> resetLoadingView()
                    is RequestResult.Success -> findPassInList(requestResult.data as ArrayList<*>)
                    is RequestResult.Error -> showError()
                }
            }
        })

        // A null emission matches no branch and is ignored.
        viewModel.passLiveData.observe(viewLifecycleOwner, object : Observer<RequestResult<Any>?> {
            override fun onChanged(requestResult: RequestResult<Any>?) {
                when (requestResult) {
                    is RequestResult.Loading -> resetLoadingView()
                    is RequestResult.Success -> handlePassResult(requestResult.data)
                    is RequestResult.Error -> showError()
                }
            }
        })

        // A coupon error does not fail the flow; it continues at full price through
        // fallbackWithoutCoupon.
        couponCodeApplyViewModel.couponResponseLiveData.observe(viewLifecycleOwner,
            object : Observer<RequestResult<Any>> {
                override fun onChanged(requestResult: RequestResult<Any>) {
                    when (requestResult) {
                        is RequestResult.Loading -> showLoadingView()
                        is RequestResult.Success -> requestResult.data.let { handleCouponResponse(it as CouponCodeResponse) }
                        is RequestResult.Error -> fallbackWithoutCoupon()
                    }
                }
            })
    }

    /**
     * A null result or one that is not a MeldaVex is treated as a missing pass. The user sees an
     * error message and the dialog is dismissed.
     */
    private fun handlePassResult(data: Any?) {
        var found = false
        if (data != null && data is MeldaVex) {
            selectedPass = data
            found = true
            // selectedPass is assigned before proceeding, because the coupon callbacks and
            // fallbackWithoutCoupon read the field rather than this argument.
            proceedWithPass(data)
        }

        if (!found) {
            ErrorUtils.e(activity, requireContext().getString(R.string.pass_doesnot_exist))
            dismiss()
        }
    }

    private fun proceedWithPass(selectedPass: MeldaVex) {
        // Example: couponCode "" goes straight to payment, while "SAVE10" calls applyCoupon and
        // payment waits for couponResponseLiveData.
        if (couponCode != null && couponCode!!.isNotEmpty()) {
            applyCoupon(couponCode!!)
        } else if (activity is BasePaymentActivity){
            startPayment3(selectedPass)
        }
    }

    private fun showLoadingView() {
        showLoading()
    }

    private fun resetLoadingView() {
        showLoading()
    }

    /**
     * Hides the pass card. Retry calls getPass again, and its result arrives through passLiveData.
     */
    private fun showError() {
        showPaymentFailedAnimation()
        binding.itemCardBinding.root.visibility = View.GONE
        binding.retryButton.setOnClickListener {
            viewModel.getPass(passId)
        }
    }

    private fun handleCouponResponse(data: CouponCodeResponse) {
        // Only a successful response with a non-empty couponData list can change the price.
        if (data.success && data.couponCodeDetails.couponData != null && !data.couponCodeDetails.couponData.isEmpty()) {
            var applied = false

            for (couponData in data.couponCodeDetails.couponData) {
                // Coupon entries are matched by id against passId, so entries for other items are
                // ignored.
                if (couponData.id == passId) {
                    applied = true
                    // The coupon price replaces the pass cost. The card and the payment both use
                    // this new value.
                    val passCost = couponData.cost

                    selectedPass?.let {
                        it.couponCode = couponCode

                        it.isCouponApplied = true
                        it.couponPaymentHeader = data.couponCodeDetails.couponMetaInfo.couponPaymentHeader
                        it.couponApplied = true
                        it.cost = passCost
                        // Example: a coupon cost of 0 opens the free-pass screen instead of
                        // payment, and any other cost starts payment at that price.
                        if (it.cost == 0) {
                            showFreePassSuccess()
                        } else if (activity is BasePaymentActivity) {
                            startPayment3(selectedPass = it)
                        }
                    }
                }
            }

            // The response succeeded, but no entry matched this pass, so payment goes ahead at
            // full price.
            if (!applied) {
                fallbackWithoutCoupon()
            }

        } else {
            fallbackWithoutCoupon()
        }
    }

    private fun applyCoupon(couponCode: String) {
        // Passes "testbookPass", the same value that buildPaymentParams writes under _for.
        AttemptDateViewHolder.CategoryViewHolderFactory.applyCoupon(
            couponCodeApplyViewModel, couponCode, passId, "", "testbookPass", ""
        )
    }

    private fun fallbackWithoutCoupon() {
        // Does nothing if no pass was found or the host is not a BasePaymentActivity.
        selectedPass?.let {
            if (activity is BasePaymentActivity) {
                // The user sees the invalid-coupon notice before payment starts at the unchanged
                // cost.
                ErrorUtils.d(context, requireContext().getString(R.string.coupon_is_invalid_proceed_without_coupon))
                startPayment3(selectedPass = it)
            }
        }
    }

    private fun startPayment3(selectedPass: MeldaVex) {
        // buildPaymentParams always sets these three keys, so the non-null assertions below hold.
        val paymentParams = buildPaymentParams()
        val _for = paymentParams["_for"]!!
        val itemType = paymentParams["itemType"]!!
        val itemId = paymentParams["itemId"]!!
        val draveToBundle = DraveToBundle(_for, itemType, itemId)
        // Routing data and pay-mode data are attached to the pass object itself, so the activity
        // receives them together with the pass.
        selectedPass.draveToBundle = draveToBundle
        // payMode and paymentPartner are "" when the params left them at their defaults.
        selectedPass.paymodePartnersDeeplinkBundle = PaymodePartnersDeeplinkBundle(payMode, paymentPartner)
        (activity as BasePaymentActivity).startPayment(selectedPass)
    }

    private fun buildPaymentParams(): MutableMap<String, String> {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["_for"] = "testbookPass"
        paramsMap["itemType"] = "deeplink"
        val arguments = requireArguments()
        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // one.
        val provided: DeeplinkPaymentDialogParams? = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("start_params", DeeplinkPaymentDialogParams::class.java)
        } else {
            arguments.getParcelable("start_params")
        }
        // Example: params id "abc" give {_for: testbookPass, itemType: deeplink, itemId: abc}.
        // Without params, itemId is "".
        val itemId = provided?.id ?: ""
        paramsMap["itemId"] = itemId
        return paramsMap
    }

    override fun onDestroy() {
        if (EventBus.b().h(this)) {
            EventBus.b().t(this)
        }
        super.onDestroy()
    }

    /**
     * Only the exact tags "payment_success" and "payment_fail" are acted on; any other tag is
     * ignored.
     */
    fun onEventMainThread(eventBusPaymentByDeeplink: EventBusPaymentByDeeplink) {
        if (eventBusPaymentByDeeplink.tag == "payment_success") {
            onPaymentSuccess()
        } else if (eventBusPaymentByDeeplink.tag == "payment_fail") {
            onPaymentFail()
        }
    }

    private fun onPaymentFail() {
        // A failure that arrives before a pass was selected changes nothing on screen.
        if (selectedPass != null) {
            showPaymentFailedAnimation()
            // The card is redrawn from the pass's current fields, including any coupon cost
            // already applied.
            bindPass(selectedPass!!)
            binding.retryButton.setOnClickListener {
                // Retry goes through proceedWithPass, so a non-empty coupon is applied again
                // before paying.
                proceedWithPass(selectedPass!!)
            }
            binding.backButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.b().h(this)) {
            EventBus.b().o(this)
        }
    }

    /**
     * Reuses the error heading and detail views to show free-pass text. The retry button becomes
     * the claim button.
     */
    private fun showFreePassSuccess() {
        binding.loadingStateLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.loadingAnimation.visibility = View.GONE
        binding.intermediateImage.visibility = View.VISIBLE
        binding.errorHeadingText.text = getString(R.string.your_free_tb_pass)
        binding.errorDetailsText.text = getString(R.string.congratulation_proceed_and_claim)
        // selectedPass is non-null here, because the only caller runs inside selectedPass?.let.
        bindPass(selectedPass!!)
        binding.retryButton.text = getString(R.string.get_it_now)
        binding.retryButton.setOnClickListener {
            // Checked again on click, because the listener runs later and the host may have
            // changed.
            if (activity is BasePaymentActivity && selectedPass != null) {
                startPayment3(selectedPass = selectedPass!!)
            }
        }
    }

    private fun showLoading() {
        binding.loadingStateLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        // The animation file and its images are loaded from the assets "images/" folder.
        binding.loadingAnimation.let { loadingAnimation ->
            loadingAnimation.setImageAssetsFolder("images/")
            loadingAnimation.setAnimation("payment_loading.json")
            loadingAnimation.u(true)
            loadingAnimation.w()
        }
    }

    /**
     * The first MeldaVex whose _id equals passId is used. Items that are not MeldaVex are skipped. An
     * empty or null list dismisses the dialog with an error.
     */
    private fun findPassInList(passList: ArrayList<*>?) {
        var found = false
        if (passList != null && passList.size > 0) {
            for (passX in passList) {
                if (passX is MeldaVex) {
                    if (passX._id == passId) {
                        found = true
                        selectedPass = passX
                        proceedWithPass(passX)
                        break
                    }
                }
            }
        }
        if (!found) {
            ErrorUtils.e(activity, requireContext().getString(R.string.pass_doesnot_exist))
            dismiss()
        }
    }

    private fun readArguments() {
        // Without arguments, all four fields keep their defaults.
        arguments?.let { bundle ->
            passId = (if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable("start_params", DeeplinkPaymentDialogParams::class.java)
            } else {
                requireArguments().getParcelable<DeeplinkPaymentDialogParams>("start_params")
            })?.let {
                it.id
            } ?: ""
            // A null couponCode inside the params also becomes "" here.
            couponCode = (if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable("start_params", DeeplinkPaymentDialogParams::class.java)
            } else {
                requireArguments().getParcelable<DeeplinkPaymentDialogParams>("start_params")
            })?.let {
                it.couponCode
            } ?: ""
            payMode = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("start_params", DeeplinkPaymentDialogParams::class.java)
            } else {
                requireArguments().getParcelable<DeeplinkPaymentDialogParams>("start_params")
            }?.let { it.payMode } ?: ""
            paymentPartner = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("start_params", DeeplinkPaymentDialogParams::class.java)
            } else {
                requireArguments().getParcelable<DeeplinkPaymentDialogParams>("start_params")
            }?.let { it.paymentPartner } ?: ""
        }
    }

    /**
     * Shows the content layout with the failed animation. Callers decide what the card and buttons
     * show.
     */
    private fun showPaymentFailedAnimation() {
        binding.loadingStateLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE

        binding.failedAnimation.let { failedAnim ->
            failedAnim.setImageAssetsFolder("images/")
            failedAnim.setAnimation("payment_failed.json")
            failedAnim.u(false)
            failedAnim.w()
        }
    }

    private fun bindPass(pass: MeldaVex) {
        binding.itemCardBinding.root.visibility = View.VISIBLE

        // An available offer shows both the text and the badge. Otherwise, the text appears only
        // if it is non-empty, and the badge is hidden.
        if (pass.testPassOffersMetadata.isOfferAvailable) {
            binding.itemCardBinding.offerText.text =
                pass.testPassOffersMetadata.offerDescription
            binding.itemCardBinding.offerText.visibility = View.VISIBLE
            binding.itemCardBinding.offerBadge.visibility = View.VISIBLE
        } else {
            val offerText: String = pass.testPassOffersMetadata.offerDescription
            if (offerText.isNotEmpty()) {
                binding.itemCardBinding.offerText.visibility = View.VISIBLE
                binding.itemCardBinding.offerText.text =
                    pass.testPassOffersMetadata.offerDescription
            } else {
                // INVISIBLE keeps the text's layout space, so the card height does not change.
                binding.itemCardBinding.offerText.visibility = View.INVISIBLE
            }
            binding.itemCardBinding.offerBadge.visibility = View.GONE
        }

        if (pass.isRecommended) {
            binding.itemCardBinding.recommendedBadge.visibility = View.VISIBLE
        } else {
            binding.itemCardBinding.recommendedBadge.visibility = View.INVISIBLE
        }

        binding.itemCardBinding.ribbonView.visibility = View.INVISIBLE

        binding.itemCardBinding.checkIcon.visibility = View.VISIBLE

        binding.itemCardBinding.titleText.text = pass.title
        binding.itemCardBinding.durationText.text = "Valid for ${pass.durationDesc}"
        // "{amount}" in the resource string is replaced by the cost. For example, a cost of 299
        // inserts "299".
        binding.itemCardBinding.priceText.text = binding.itemCardBinding.root.context.getString(
            R.string.rupee_amount_nospace
        ).replace("{amount}", pass.cost.toString())

        // The struck-through old price appears only when the old monthly price is above the new
        // one, but the text shows the total oldCost.
        if (pass.oldPricePerMonth <= pass.newPricePerMonth) {
            binding.itemCardBinding.oldPriceText.visibility = View.GONE
        } else {
            binding.itemCardBinding.oldPriceText.visibility = View.VISIBLE
            binding.itemCardBinding.oldPriceText.text = binding.itemCardBinding.root.context.getString(
                R.string.rupee_amount_nospace
            ).replace("{amount}", pass.oldCost.toString())
            // The strike flag is ORed in, so paint flags that are already set are kept.
            binding.itemCardBinding.oldPriceText.setPaintFlags(binding.itemCardBinding.oldPriceText.getPaintFlags() or STRIKE_THRU_TEXT_FLAG)
        }

        if (pass.isCouponApplied) {
            binding.itemCardBinding.couponAppliedText.visibility = View.VISIBLE
            binding.itemCardBinding.offerBadge.visibility = View.GONE
            // The savings are oldCost minus cost; for example, 499 − 299 shows 200.
            binding.itemCardBinding.couponAppliedText.text = binding.itemCardBinding.root.context.getString(R.string.coupon_applied_you_save_extra_x).replace("{amount}", (pass.oldCost - pass.cost).toString())
        } else {
            binding.itemCardBinding.couponAppliedText.visibility = View.GONE
        }

        // Only a free pass switches to the green tick; any other cost keeps the icon set by the
        // layout.
        if (pass.cost == 0) {
            binding.itemCardBinding.checkIcon.setImageResource(R.drawable.ic_green_tick)
        }
    }

    /**
     * A PaymentEvent completion is a second way to reach onPaymentSuccess.
     */
    fun onEventMainThread(basePaymentEvent: PaymentEvent) {
        if (basePaymentEvent.key == PaymentEvent.PaymentEventType.completeEventName) {
            onPaymentSuccess()
        }
    }

    /**
     * Payment success dismisses the dialog; state loss is allowed because the event can arrive
     * after the state was saved, while the payment screen covers this one.
     */
    private fun onPaymentSuccess() {
        dismissAllowingStateLoss()
    }

    @Keep
    @Parcelize
    data class DeeplinkPaymentDialogParams(
        val id: String,
        val couponCode: String?,
        val payMode: String = "",
        val paymentPartner: String = ""
    ) : Parcelable

    /**
     * Only PAYMENT_COMPLETED is handled; other event types are ignored.
     */
    fun onEventMainThread(event: EventSuccess) {
        when (event.type) {
            EventSuccess.TYPE.PAYMENT_COMPLETED -> onPaymentSuccess()
        }
    }

    companion object {
        /**
         * Stores the params under "start_params", the key that readArguments and
         * buildPaymentParams read back.
         */
        fun newInstance(startParams: DeeplinkPaymentDialogParams): DeeplinkPaymentDialog {
            val fragment = DeeplinkPaymentDialog()
            val bundle = Bundle().apply {
                putParcelable("start_params", startParams)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

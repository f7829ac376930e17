/*
 * Runs the checkout screen for one product. It reads the purchase model from the launch intent,
 * asks the view model for gateway auth details, hosts the payment fragments and sheets, and
 * reports the outcome to the caller through setResult with a "payment_result" string. The view
 * model drives the screen through LiveData: initViewModelObservers turns its events into sheets,
 * fragments, web views and finishes, and turns the posted payment status into purchase or failure
 * analytics. Pay-in-parts and BNPL flows open PaymentsWebViewActivity for a result and come back
 * through onActivityResult. Back presses pass through the backHandled flag, so a first press can
 * offer a coupon or retry popup and a later press cancels.
 */
package com.dornerio.tbapp.allPayments.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import analytics.events.PaymentFailedEventAttributes
import app.allpayments.AllPaymentsViewModelFactory
import app.analytics.events.PaymentFailedEvent
import app.analytics.events.PurchasedEvent
import app.analytics.events.PurchasedSelectCourseEvent
import app.analytics.events.PurchasedZalteTiaEvent
import app.config.CouponStateHolder
import app.config.AppPreferences
import app.config.GoalPromotionState
import app.config.PromotionStateHolder
import app.config.PromotionStateStore
import app.errors.NetworkUtils
import extensions.asEventLiveData
import extensions.exhaustive
import app.payment.analytics.PaymentModule
import event.EventObserver
import analytics.AnalyticsAttributes
import zaltetia.ZaltetiaBackPopupEvent
import com.dornerio.tbapp.allPayments.fragment.AllPaymentFragment
import com.dornerio.tbapp.allPayments.fragment.MorePaymentMediumBottomSheet
import com.dornerio.tbapp.allPayments.fragment.NewCardFragment
import com.dornerio.tbapp.allPayments.fragment.PaymentErrorBottomSheet
import com.dornerio.tbapp.allPayments.fragment.PaymentLoadingDialog
import com.dornerio.tbapp.allPayments.fragment.PaymentRetryCouponBottomSheet
import com.dornerio.tbapp.allPayments.fragment.talneVik.TalneVikPurchasedDialog
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.TransactedPassEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PaymentEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedSelectCourseEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedZalteTiaEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt
import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbPaymentRetryWithEmiBottomSheet
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.PaymentBridgeResponse
import com.dornerio.tbapp.models.passes.models.PassPaymentRetryDataBundle
import com.dornerio.tbapp.models.payment.PaymentStatusResponse
import com.dornerio.tbapp.models.payment.PurchasePassBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.payment.paymentsWebView.PaymentsWebViewBundle
import com.dornerio.tbapp.models.paymentRetryWithEmi.PaymentRetryWithEmiBundle
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.prefs.SuperCouponSingleton

class AllPaymentsActivity : BaseActivity() {
    /**
     * ViewModelProvider scopes the view model to this activity, so the same instance and its
     * LiveData outlive configuration changes. The factory receives the activity itself.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, AllPaymentsViewModelFactory(this))[AllPaymentsViewModel::class.java]
    }

    /**
     * Sheet references are kept so that onDestroy, onPause, onStop or the public callbacks below
     * can dismiss or clear them later. Each one is null until its sheet is first shown.
     */
    private var paymentErrorSheet: PaymentErrorBottomSheet? = null
    private var paymentRetryCouponSheet: PaymentRetryCouponBottomSheet? = null

    private var paymentRetryWithEmiSheet: TbPaymentRetryWithEmiBottomSheet? = null

    private var morePaymentMediumSheet: MorePaymentMediumBottomSheet? = null

    private var paymentLoadingDialog:PaymentLoadingDialog? = null

    /**
     * False until the first back press has been routed through the product-specific checks. Once
     * it is true, onBackPressed only pops the fragment back stack or cancels the payment.
     */
    private var backHandled = false

    private fun showLoading() {

    }

    /**
     * Shows the server error when the device is online and the network message when it is not. In
     * both cases it then closes the screen with the network-error result.
     */
    private fun showServerError() {
        if (NetworkUtils.isOnline(this)) showErrorDialog(getString(com.dornerio.tbapp.resource_module.R.string.server_error_occurred))
        else showNetworkNotFound()
        finishWithNetworkError()
    }

    /**
     * Receives postPaymentStatusLiveData values. A Success goes to the analytics path. An Error
     * shows a message and finishes the activity, so the caller sees
     * "payment_network_error_result".
     */
    private fun handleRequestResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                showServerError()
            }
        }
    }

    /**
     * Works out the amount and payment sub-type for analytics from the current UI state. It then
     * logs either a purchase or a failure, depending on the status response.
     */
    private fun handleSuccess(
        it: RequestResult.Success<*>,
    ) {
        val response = it.data

        // With no purchase model there is nothing to attribute the payment to, so no event is sent
        // at all.
        val toPurchaseModel = viewModel.toPurchaseModelLiveData.value ?: return
        val paymentUiState = viewModel.paymentUiStateLiveData.value?.data

        var amountToPay = toPurchaseModel.cost.toDouble()
        var subType = "FullPayment"

        // The checks are separate ifs, but a state value has only one type, so at most one branch
        // changes the defaults. InitialState, CompletedState or a null state keep the full cost
        // with "FullPayment".
        if (paymentUiState != null) {
            if (paymentUiState is AllPaymentsViewModel.PaymentUIState.InitialState ||
                paymentUiState is AllPaymentsViewModel.PaymentUIState.CompletedState) {
                amountToPay = toPurchaseModel.cost.toDouble()
            }

            if (paymentUiState is AllPaymentsViewModel.PaymentUIState.EmiSelectedState) {
                // The first EMI structure must exist here, otherwise indexing throws. Its amount
                // becomes the paid amount for "EMI-Installment1".
                amountToPay = paymentUiState.emi.emiPaymentStructures[0].amount.toDouble()
                subType = "EMI-Installment1"
            }

            if (paymentUiState is AllPaymentsViewModel.PaymentUIState.IndexesSelectedState) {
                amountToPay = paymentUiState.amount
                // The selected installment indexes are joined with dashes. For example, indexes
                // [2, 3] give "EMI-Installment2-3", with the state's amount as the paid amount.
                subType = "EMI-Installment"+paymentUiState.indexes.joinToString("-")
            }

            if (paymentUiState is AllPaymentsViewModel.PaymentUIState.AmountSetState) {
                amountToPay = paymentUiState.discount
                subType = "FullRemaining"
            }
        }

        // Counts as a success only when the response is a PaymentStatusResponse, its success flag
        // is set and the status string is exactly "CHARGED". Any other response, including another
        // type, is logged as a failure.
        if (response is PaymentStatusResponse && response.success && response.paymentStatusDetails.paymentStatus == "CHARGED") {
            trackPaymentSuccess(toPurchaseModel, response.paymentStatusDetails.transactionId, amountToPay, subType)
            return
        }
        // A response of another type has no transaction id, so the failure is logged with an empty
        // one.
        trackPaymentFailed(toPurchaseModel, if (response is PaymentStatusResponse) response.paymentStatusDetails.transactionId else "", subType)
    }

    private fun showErrorDialog(error: String) {
        ErrorUtils.showError(this, error)
    }

    private fun openMorePaymentMediumSheet(paymentUi: String) {
        morePaymentMediumSheet = MorePaymentMediumBottomSheet.newInstance(paymentUi)
        morePaymentMediumSheet?.show(supportFragmentManager, "MorePaymentMediumBottomSheet")
    }

    private fun openPaymentErrorSheet(errorType: String) {
        KeyboardUtilsKt.run { hideKeyboardFromActivity() }
        paymentErrorSheet = PaymentErrorBottomSheet.newInstance(errorType)
        paymentErrorSheet?.show(supportFragmentManager, "PaymentErrorBottomSheet")
    }

    private fun trackTransactedPassEvent() {
        Analytics.trackEvent(TransactedPassEvent(), this)
    }

    /**
     * Restores the cost to costWithoutCoupon and clears both the coupon code and the coupon
     * details. Writing the copy back to the LiveData lets observers of the model redraw. Any open
     * new-card form is then removed.
     */
    private fun resetCoupon() {
        viewModel.toPurchaseModelLiveData.value?.let {
            viewModel.toPurchaseModelLiveData.value = it.copy(cost = it.costWithoutCoupon, couponCode = "", couponDetails = null)
        }
        dismissNewCardFragment()
    }

    /**
     * Does nothing when no fragment carries the "NewCardFragment" tag. The removal is committed
     * asynchronously, like any commit().
     */
    private fun dismissNewCardFragment() {
        supportFragmentManager.findFragmentByTag("NewCardFragment")?.let {
            supportFragmentManager.beginTransaction().run {
                remove(it)
                commit()
            }
        }
    }

    /**
     * The saved amount is oldCost minus cost. For example, oldCost 1000 and cost 800 give 200.0. A
     * blank error message from the view model is sent as "unknown_juspay_error". The view model's
     * current paymentEventAttributes are attached, so callers that change them must do so before
     * calling this.
     */
    private fun trackPaymentFailed(it:ToPurchaseModel, transId: String, subType: String) = with(it) {
        val saved = oldCost - cost
        val attributes = PaymentFailedEventAttributes(
            "INR",
            cost.toDouble(),
            productCategory,
            couponCode ?: "",
            title,
            productId,
            viewModel.paymentErrorMessage.ifBlank { "unknown_juspay_error" },
            "Juspay",
            viewModel.paymentEventAttributes,
            saved.toDouble(),
            transId,
            subType,
            this.screen
        )
        Analytics.trackEvent(PaymentFailedEvent(attributes), this@AllPaymentsActivity)
    }

    /**
     * Logs the purchase, then sets the success result and closes the screen through
     * finishWithSuccess. The installment flag is true when valbeMexInstallments is non-empty.
     */
    private fun trackPaymentSuccess(
        toPurchaseModel: ToPurchaseModel,
        transId: String,
        amountToPay: Double,
        subType: String
    ) {
        with(toPurchaseModel) {
            // For skill courses the purchase event is sent only when more than 1 is paid. An
            // amount of 1.0 sends nothing, while 499.0 sends the event. Other products always send
            // it.
            if (!isSkillCourse || amountToPay > 1) {
                Analytics.trackEvent(
                    PurchasedEvent(
                        PurchasedEventAttributes().also {
                            it.transID = transId
                            it.productName = title
                            it.productID = productId
                            it.finalAmount = amountToPay
                            it.setEcard("false")
                            it.coupon = couponCode ?: ""
                            it.currency = "INR"
                            it.screen = this.screen
                            it.productCategory = productCategory
                            it.productType = productType
                            it.paymentCategory = "Juspay"
                            it.paymentEventAttributes = viewModel.paymentEventAttributes
                            it.paymentType = subType
                            it.tabName = this.tabName
                            it.appId = applicationContext.packageName
                        }
                    ),
                    this@AllPaymentsActivity
                )
            }

            // Select-course purchases also send the dedicated select-course event before the
            // result is set.
            if (productCategory.equals("selectCourse", ignoreCase = true)) {
                trackSelectCourse(toPurchaseModel, transId)
            }
            // finish() does not stop this method. The zaltetia and pass events below still
            // fire after the result is set.
            finishWithSuccess(productCategory, !valbeMexInstallments.isNullOrEmpty())
            // Goal-subscription purchases send their own purchase event. Pass purchases,
            // GlobalPass or talneVik, send only the transacted-pass event. Other categories send
            // neither.
            if (productCategory.equals("ZaltetiaCourse", ignoreCase = true)) {
                trackZaltetiaPurchase(toPurchaseModel, transId)
            } else if (productCategory.equals("GlobalPass", ignoreCase = true) || productCategory.equals(
                    "talneVik", ignoreCase = true)
            ) {
                trackTransactedPassEvent()
            }
        }
    }

    /**
     * Builds the select-course event from the model and transaction id. itemPosition is always 1.
     */
    private fun trackSelectCourse(it: ToPurchaseModel, transId: String) {
        with(it) {
            Analytics.trackEvent(
                PurchasedSelectCourseEvent(
                    PurchasedSelectCourseEventAttributes().also {
                        it.courseId = transId
                        it.courseName = this.couponCode ?: ""
                        it.courseType = "INR"
                        it.originalAmount = this.cost.toDouble()
                        it.paymentType = this.productId
                        it.screenName = this.title
                        it.currency = this.screen
                        it.itemPosition = 1
                        it.finalAmount = this.oldCost.toDouble()
                    }
                ), this@AllPaymentsActivity
            )
        }
    }

    /**
     * Fills the goal name, id and duration with "" when the model has no goal bundle. finalPrice
     * is the current cost, and the view model's payment attributes are attached.
     */
    private fun trackZaltetiaPurchase(it: ToPurchaseModel, transId: String) {
        with(it) {
            Analytics.trackEvent(
                PurchasedZalteTiaEvent(
                    PurchasedZalteTiaEventAttributes(
                        orderId = transId,
                        couponCode = this.couponCode ?: "",
                        costWithoutCoupon = this.costWithoutCoupon.toString(),
                        productId = this.productId,
                        productName = this.title,
                        costWithCoupon = this.oldCost.toString(),
                        platform = "Android",
                        finalPrice = this.cost.toDouble(),
                        goalName = this.goalBundle?.goalName ?: "",
                        goalId = goalBundle?.goalId ?: "",
                        duration = goalBundle?.duration ?: "",
                        paymentEvent = viewModel.paymentEventAttributes,
                        appVersion = "8.9.4"
                    )
                ), this@AllPaymentsActivity
            )
        }
    }

    /**
     * Reads the purchase model from the "to_purchase" extra. On TIRAMISU and later it uses the
     * typed getParcelableExtra overload, and on older versions the untyped one.
     */
    private fun handleNewIntent(data: Intent?) {
        val toPurchaseModel = data?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(
                    "to_purchase",
                    ToPurchaseModel::class.java
                )
            } else {
                getParcelableExtra<ToPurchaseModel?>("to_purchase")
            }
        }

        // A missing intent or a missing extra closes the screen right away with the no-product
        // result. Otherwise the model is published to the view model for the fragments and the
        // other methods to read.
        if (toPurchaseModel == null) {
            finishWithNoProduct()
        } else {
            viewModel.toPurchaseModelLiveData.value = toPurchaseModel
        }
    }

    /**
     * True only when all three hold: the category is talneVik (any case), the applied coupon
     * matches the remote-config coupon, and the remote-config rating-dialog flag is on.
     */
    private fun isTalneVikPurchase(productCategory: String): Boolean {
        val ratingDialogFlag =
            RemoteConfigManager2.getInstance().shouldShowRatingDialogAfterTalneVikPurchase()

        return productCategory.equals(
            "talneVik",
            ignoreCase = true
        ) && isCouponForTalneVik() && ratingDialogFlag
    }

    /**
     * Each finishWith method sets RESULT_CANCELED with a distinct "payment_result" string and
     * closes the screen, so the caller tells failures apart by that string alone.
     */
    private fun finishWithJuspayInitFailed() {
        val data = Intent()
        data.putExtra("payment_result", "payment_juspay_init_failed")
        setResult(RESULT_CANCELED, data)
        finish()
    }

    private fun finishWithNetworkError() {
        val data = Intent()
        data.putExtra("payment_result", "payment_network_error_result")
        setResult(RESULT_CANCELED, data)
        finish()
    }

    private fun finishWithNoProduct() {
        val data = Intent()
        data.putExtra("payment_result", "payment_failed_result_no_product")
        setResult(RESULT_CANCELED, data)
        finish()
    }

    /**
     * Registers every LiveData observer with this activity as the lifecycle owner. Callbacks
     * therefore run only while the activity is started, and they stop after it is destroyed.
     */
    private fun initViewModelObservers() {
        viewModel.paymentEventLiveData.observe(this, Observer {
            // Every payment event hides the keyboard first, so sheets and fragments never open
            // under it.
            KeyboardUtilsKt.run { hideKeyboardFromActivity() }
            // Ending the when with .exhaustive uses it as an expression, so Kotlin requires a
            // branch for each PaymentEvent subtype.
            when (it) {
                is AllPaymentsViewModel.PaymentEvent.CardPartnerEvent -> {
                    addNewCardFragment(it.cardPpId)
                }
                is AllPaymentsViewModel.PaymentEvent.PaymentUiEvent -> {
                    openMorePaymentMediumSheet(it.paymentUi)
                }
                is AllPaymentsViewModel.PaymentEvent.PaymentErrorEvent -> {
                    openPaymentErrorSheet(it.paymentErrorType)
                }
                is AllPaymentsViewModel.PaymentEvent.DismissEvent -> {
                    // Dismissal drops the coupon and puts the price back to the cost without it.
                    resetCoupon()
                }
                is AllPaymentsViewModel.PaymentEvent.GenericErrorEvent -> {
                    showServerErrorMessage()
                }
                is AllPaymentsViewModel.PaymentEvent.InitiateFailedEvent -> {
                    finishWithJuspayInitFailed()
                }
                is AllPaymentsViewModel.PaymentEvent.AuthFailedEvent -> {
                    finishWithStudentAuthFailed()
                }
                is AllPaymentsViewModel.PaymentEvent.ProcessStartedEvent -> {
                    // Once processing has started, the more-payment-mediums sheet is closed and
                    // forgotten.
                    morePaymentMediumSheet?.dismiss()
                    morePaymentMediumSheet = null
                }
            }.exhaustive
        })

        // Card form outcomes: both failure and success remove the new-card fragment, and loading
        // changes nothing here.
        viewModel.cardPaymentStateLiveData.observe(this, EventObserver {
            when (it) {
                is AllPaymentsViewModel.CardMetaState.FailureState -> {
                    dismissNewCardFragment()
                    // After a card failure, the goal id and name are blanked and the pass bundle
                    // is replaced by one with empty plan id and name. The rest of the model is
                    // kept.
                    viewModel.toPurchaseModelLiveData.value = viewModel.toPurchaseModelLiveData.value?.let {
                            toPurchaseModel ->
                        toPurchaseModel.copy(
                            goalBundle = toPurchaseModel.goalBundle?.copy(goalId = "", goalName = ""),
                            purchasePassBundle = PurchasePassBundle(
                                planId = "",
                                planName = ""
                            )
                        )
                    }
                }
                is AllPaymentsViewModel.CardMetaState.SuccessState -> {
                    dismissNewCardFragment()
                }
                is AllPaymentsViewModel.CardMetaState.LoadingState -> {}
            }
        })

        viewModel.postPaymentStatusLiveData.observe(this, Observer {
            handleRequestResult(it)
        })

        // A non-empty list of loading statuses shows the loading dialog for those statuses, and an
        // empty list dismisses it. A null list changes nothing.
        viewModel.loadingStatesLiveData.let {
            it.observe(this, Observer { list ->
                if (list != null) {
                    if (list.size > 0) {
                        paymentLoadingDialog?.showForStatuses(list)
                    } else {
                        paymentLoadingDialog?.dismiss()
                    }
                    list.toString()
                }
            })
        }

        // A true processing value brings up a retry offer. An EMI retry sheet is preferred, and a
        // coupon retry sheet is the fallback.
        viewModel.processingLiveData.asEventLiveData().observe(this, Observer {
            if (it == true) {
                val model = viewModel.toPurchaseModelLiveData.value
                var bnplRetryItem: ComponentStateItems? = null

                // GlobalPass products read the "txnFailPopup" component from CouponStateHolder.
                // Every other category, including a null model, reads it from GoalPromotionState.
                if (model?.productCategory.equals("GlobalPass", true))
                    bnplRetryItem = CouponStateHolder.INSTANCE.getComponentStateItem("txnFailPopup")
                else
                    bnplRetryItem = GoalPromotionState.INSTANCE.getComponentStateItem("txnFailPopup", "")

                // Uses the first EMI option of the model. isInstantDiscount is the opposite of
                // isValbeMexEmiPayment.
                val emiObj = model?.valbeMexEMIs?.firstOrNull()
                if (emiObj != null) {
                    val bundle = PaymentRetryWithEmiBundle(
                        type = model.title,
                        fee = model.cost,
                        emi = emiObj,
                        goalId = model.goalBundle?.goalId ?: "",
                        isInstantDiscount = !model.isValbeMexEmiPayment,
                        source = "Juspay Screen"
                    )

                    paymentRetryWithEmiSheet = TbPaymentRetryWithEmiBottomSheet.newInstance(bundle)

                    // The sheet is shown only if it is neither added nor visible.
                    paymentRetryWithEmiSheet?.takeIf {
                        !it.isAdded && !it.isVisible
                    }?.show(supportFragmentManager, "TbPaymentRetryWithEmiBottomSheet")
                } else if (bnplRetryItem?.isVisible == true && !bnplRetryItem.image.isNullOrBlank()) {
                    paymentRetryCouponSheet = PaymentRetryCouponBottomSheet.newInstance(model?.productCategory)
                    paymentRetryCouponSheet?.show(supportFragmentManager, "PaymentRetryCouponBottomSheet")
                }
            }
        })

        // Null bundles are ignored. A non-null one opens the matching partner web view for a
        // result.
        viewModel.payInEmiWebViewLiveData.asEventLiveData().observe(this, Observer {
            it?.let { bundle ->
                startPayIn3WebView(bundle)
            }
        })

        viewModel.bnplWebViewLiveData.asEventLiveData().observe(this, Observer {
            it?.let { bundle ->
                startBnplWebView(bundle)
            }
        })

        // Only AnalyticsAttributes values are forwarded, as a back-popup event. Anything else,
        // including null, is dropped.
        viewModel.getAttributesLiveData().observe(this, object : Observer<Any?> {
            override fun onChanged(attributes: Any?) {
                if (attributes is AnalyticsAttributes) {
                    sendEvent(ZaltetiaBackPopupEvent(attributes))
                }
            }
        })
    }

    private fun finishWithStudentAuthFailed() {
        val data = Intent()
        data.putExtra("payment_result", "payment_failed_result_student_auth")
        setResult(RESULT_CANCELED, data)
        finish()
    }

    private fun finishWithAuthTimeout() {
        val data = Intent()
        data.putExtra("payment_result", "payment_failed_result_student_auth_time_out")
        setResult(RESULT_CANCELED, data)
        finish()
    }


    private fun finishWithUserCancel() {
        val data = Intent()
        data.putExtra("payment_result", "payment_canceled_by_user")
        setResult(RESULT_CANCELED, data)
        finish()
    }

    private fun finishWithValbemexViewAll() {
        val toPurchaseModel = viewModel.toPurchaseModelLiveData.value
        val data = Intent().apply {
            putExtra(
                    "payment_result", "payment_cancelled_view_all_valbemex_emi_plans"
            )
            toPurchaseModel?.let {
                putExtra("payment_result_goal_id", it.goalBundle?.goalId)
                putExtra("payment_result_goal_name", it.goalBundle?.goalName)
                putExtra("payment_result_goal_coupon_code", it.couponCode)
            }
        }
        setResult(RESULT_CANCELED, data)
        finish()
    }

    /**
     * Public so that other screens can end the flow as a success. The result string depends on the
     * product category, and the installment flag is added only for select-course and
     * goal-subscription products.
     */
    fun finishWithSuccess(productCategory: String, isInstallment: Boolean = false) {
        val data = Intent()
        // Categories are compared ignoring case. A category that matches none of them, for example
        // "bundle", still gets RESULT_OK but with no "payment_result" extra.
        when {
            productCategory.equals("selectCourse", ignoreCase = true) -> {
                data.apply {
                    putExtra("payment_result", "payment_successful_for_select_result")
                    putExtra("payment_successful_is_installment", isInstallment)
                }
            }
            productCategory.equals("GlobalPass", ignoreCase = true) -> {
                data.putExtra(
                        "payment_result", "payment_successful_for_meldavex_result"
                )
            }
            productCategory.equals("ZaltetiaCourse", ignoreCase = true) -> {
                data.apply {
                    putExtra(
                        "payment_result", "payment_successful_for_goal_subscription_result"
                    )
                    putExtra("payment_successful_is_installment", isInstallment)
                }
            }
            productCategory.equals("talneVik", ignoreCase = true) -> {
                data.putExtra("payment_result", "payment_successful_for_pass_pro_result")
            }
            productCategory.equals("book", ignoreCase = true) -> {
                data.putExtra("payment_result", "payment_successful_for_smartbook_result")
            }
        }
        // The result is set before the dialog check, so even when the screen stays open for the
        // dialog, the caller later receives RESULT_OK.
        setResult(RESULT_OK, data)

        // For talneVik purchases that meet isTalneVikPurchase, the purchased dialog is shown
        // instead of finishing, and the activity stays open behind it.
        if (isTalneVikPurchase(productCategory)) {
            TalneVikPurchasedDialog.show(supportFragmentManager)
        } else {
            finish()
        }
    }

    /**
     * Handles results of the pay-in-parts (1001) and BNPL (1002) web views. Every result that
     * carries data is also passed to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code picks the partner name used in the failure attributes: 1001 gives
        // "payIn3" and 1002 gives "bnpl".
        if (requestCode == 1001 || requestCode == 1002) {
            val partnerType = when (requestCode) {
                1001 -> { "payIn3" }
                1002 -> { "bnpl" }
                else -> ""
            }

            val extras = data?.extras
            extras?.getInt("requestCode")

            val response = extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("paymentJsBridgeResponse", PaymentBridgeResponse::class.java)
                } else {
                    it.getParcelable<PaymentBridgeResponse>("paymentJsBridgeResponse")
                }
            }

            // A successful bridge response is logged as a purchase of the full cost under the
            // "pay_in_parts_simpl" sub-type, with "" when the response has no transaction id.
            if (response != null && response.success) {
                val toPurchaseModel = viewModel.toPurchaseModelLiveData.value
                toPurchaseModel?.apply {
                    val category = this.productCategory ?: ""
                    trackPaymentSuccess(
                        toPurchaseModel = this,
                        transId = response.transactionId ?: "",
                        amountToPay = this.cost.toDouble(),
                        subType = "pay_in_parts_simpl"
                    )
                    // trackPaymentSuccess already calls finishWithSuccess, which sets the result.
                }
            } else {
                // Setting the event makes the paymentEventLiveData observer open the error sheet
                // with the pay-in-three error type.
                viewModel.paymentEventLiveData.value =
                    AllPaymentsViewModel.PaymentEvent.PaymentErrorEvent("payment_error_pay_in_three_error")
                val toPurchaseModel = viewModel.toPurchaseModelLiveData.value
                // The partner attributes are replaced before the failure is logged, because
                // trackPaymentFailed reads them from the view model.
                viewModel.paymentEventAttributes = PaymentEventAttributes(eventType = partnerType)
                toPurchaseModel?.let {
                    trackPaymentFailed(it, "", "pay_in_parts_simpl")
                }
            }
        }
        // This runs for every request code, not only 1001 and 1002, whenever an Intent came back.
        data?.let {
            viewModel.handleActivityResult(requestCode, resultCode, it)
        }
    }

    /**
     * Back press handling has three layers. The view model can consume the press, then a
     * first-press check per product type runs, then later presses pop a fragment or cancel.
     */
    override fun onBackPressed() {
        // When the view model reports it handled the press, nothing else runs and backHandled is
        // untouched.
        if (viewModel.onBackPress()) {
            return
        }

        // On the first pass, backHandled is set before each recursive onBackPressed call, so the
        // recursion lands in the else branch rather than looping.
        if (!backHandled) {
            viewModel.toPurchaseModelLiveData.value?.let {
                if (it.productCategory.equals(
                        "ZaltetiaCourse",
                        ignoreCase = true
                    )
                ) {
                    // Goal subscriptions with installments skip the coupon popup and go straight
                    // to the cancel path.
                    if (!it.valbeMexInstallments.isNullOrEmpty()) {
                        backHandled = true
                        onBackPressed()
                        return
                    }

                    val coupon = SuperCouponSingleton.findCouponForProduct(
                        it.goalBundle?.goalId ?: "",
                        it.productId
                    )

                    // When a coupon exists for this goal and product and its popup may be shown,
                    // the coupon is applied and the screen stays. The next back press then
                    // cancels.
                    if (coupon != null && SuperCouponSingleton.shouldShowPopup(it.goalBundle?.goalId ?: "")) {
                        viewModel.setCouponCode(coupon.code)
                        backHandled = true
                    } else {
                        backHandled = true
                        onBackPressed()
                    }
                } else if (it.productType.equals("passPage", true)) {
                    handleBackForPassPage(it)
                } else if (it.productType.equals("talneVik", true)) {
                    handleBackForTalneVik(it)
                } else {
                    backHandled = true
                    onBackPressed()
                }
            }
        } else {
            // Later presses first pop a back-stack entry, such as the new-card form, and cancel
            // the payment only when the stack is empty.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                return
            }
            finishWithUserCancel()
        }
    }

    /**
     * The order matters. setupFromIntent publishes the purchase model that fetchJuspayAuthDetails
     * reads. Observers registered afterwards still receive the latest LiveData values once the
     * activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_payments)

        setupFromIntent()

        fetchJuspayAuthDetails()

        initViewModelObservers()
    }

    /**
     * Dismisses the loading dialog and any attached error or retry-coupon sheets, then drops the
     * references.
     */
    override fun onDestroy() {
        super.onDestroy()
        paymentLoadingDialog?.dismiss()
        paymentLoadingDialog = null

        // Each sheet is dismissed only while it is added and not detached. Any exception thrown
        // during teardown is printed and ignored.
        try {
            paymentErrorSheet?.takeIf { it.isAdded && !it.isDetached }?.dismiss()
            paymentErrorSheet = null
            paymentRetryCouponSheet?.takeIf { it.isAdded && !it.isDetached }?.dismiss()
            paymentRetryCouponSheet = null
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP from createIntent, a relaunch while this screen is on top
     * arrives here and replaces the purchase model, or closes the screen if the new intent has
     * none.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent != null) {
            this.handleNewIntent(intent)
        }
    }

    /**
     * The more-payment-mediums sheet is closed whenever the screen pauses, so it never survives
     * leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        morePaymentMediumSheet?.dismiss()
        morePaymentMediumSheet = null
    }

    /**
     * The sheet is dismissed again only if it is still added, and then forgotten.
     */
    override fun onStop() {
        super.onStop()
        morePaymentMediumSheet?.takeIf { it.isAdded }?.dismiss()
        morePaymentMediumSheet = null
    }

    /**
     * First back press on a pass page. It either hands a retry offer to PaymentModule or falls
     * through to the cancel path.
     */
    private fun handleBackForPassPage(toPurchaseModel: ToPurchaseModel) {
        // Set first, so the onBackPressed call below reaches the pop-or-cancel branch.
        backHandled = true
        val bnplRetryItem = PromotionStateHolder.INSTANCE.getComponentStateItem("txnFailPopup")

        // The retry offer is used only when the "txnFailPopup" component is visible and no pass is
        // currently valid.
        if (bnplRetryItem?.isVisible == true && !AppPreferences.isAnyPassUnderValidity()) {
            val bundle = PassPaymentRetryDataBundle(
                productType = "globalPass",
                isFromPaymentPage = true,
                componentType = "txnFailPopup",
                productId = toPurchaseModel.productId,
                includeCoupon = !toPurchaseModel.couponCode.isNullOrEmpty(),
                screen = "Juspay Screen"
            )
            // The activity is sent together with the bundle. This screen stays open, and the next
            // back press cancels.
            PaymentModule.emitPaymentChannelData(Pair(this@AllPaymentsActivity, bundle))
        } else {
            onBackPressed()
        }
    }

    /**
     * Same flow as the pass page, but it reads PromotionStateStore and checks talneVik validity
     * instead.
     */
    private fun handleBackForTalneVik(toPurchaseModel: ToPurchaseModel) {
        backHandled = true
        val bnplRetryItem =
            PromotionStateStore.INSTANCE.getComponentStateItem("txnFailPopup")

        if (bnplRetryItem?.isVisible == true && !AppPreferences.isTalneVikUnderValidity()) {
            val bundle = PassPaymentRetryDataBundle(
                productType = "talneVik",
                isFromPaymentPage = true,
                componentType = "txnFailPopup",
                productId = toPurchaseModel.productId,
                includeCoupon = !toPurchaseModel.couponCode.isNullOrEmpty(),
                screen = "Juspay Screen"
            )
            PaymentModule.emitPaymentChannelData(Pair(this@AllPaymentsActivity, bundle))
        } else {
            onBackPressed()
        }
    }

    /**
     * Auth details are requested unless the product costs 0 and the user is a sample user. In that
     * case no gateway session is started.
     */
    private fun fetchJuspayAuthDetails() {
        val toPurchaseModel = viewModel.toPurchaseModelLiveData.value
        if (toPurchaseModel != null && toPurchaseModel.cost == 0 && AppPreferences.isSampleUser()) {

        } else {
            viewModel.getJusPayAuthDetails()
        }
    }

    /**
     * Reads the purchase model, adds the main payment fragment to the container under the
     * "allPaymentFragment" tag, and creates the loading dialog tied to this activity's lifecycle.
     */
    private fun setupFromIntent() {
        handleNewIntent(intent)

        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, AllPaymentFragment.newInstance(), "allPaymentFragment")
            commit()
        }

        paymentLoadingDialog = PaymentLoadingDialog.factory.create(this, lifecycle)

    }

    /**
     * A null or blank current coupon gives false. Otherwise the result is a case-insensitive match
     * against the remote-config coupon code.
     */
    private fun isCouponForTalneVik(): Boolean {
        val talneVikCouponCode =
            RemoteConfigManager2.getInstance().ratingDialogTalneVikCouponCode
        val currentCouponCode =
            viewModel.toPurchaseModelLiveData.value?.couponCode
        return if (!currentCouponCode.isNullOrBlank()) {
            currentCouponCode.equals(talneVikCouponCode, ignoreCase = true)
        } else {
            false
        }
    }

    /**
     * The card form is added on top of the main fragment and pushed on the back stack, so a later
     * back press pops it before cancelling.
     */
    private fun addNewCardFragment(cardPpId: String) {
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.container,
                NewCardFragment.newInstance(cardPpId),
                "NewCardFragment"
            ).addToBackStack(null)
            commit()
        }
    }

    /**
     * Opens the BNPL web view only when online, with a product id and a non-empty web URL. Offline
     * shows the network message, and the other cases do nothing.
     */
    private fun startBnplWebView(data: PaymentsWebViewBundle) {
        if (NetworkUtils.isOnline(this)) {
            val toPurchaseModel = viewModel.toPurchaseModelLiveData.value
            // The bundle's own urlParams map is changed in place, and the same map is then
            // assigned back to it.
            val map = data.urlParams
            val productId = toPurchaseModel?.productId
            if (toPurchaseModel != null && !productId.isNullOrEmpty()) {
                // pid is always added. coupon and goalId are added only when present, and
                // appVersion is the app's version code.
                map["pid"] = productId
                toPurchaseModel.couponCode?.let {
                    map["coupon"] = it
                }
                toPurchaseModel.goalBundle?.let {
                    it.goalId?.let { goalId ->
                        map["goalId"] = goalId
                    }
                }
                map["appVersion"] =
                    LibsCommon.getVersionCode(applicationContext).toString()
                data.urlParams = map
                data.let {
                    if (it.webUrl.isNotEmpty()) {
                        // Every map entry is appended as a query parameter after any already in
                        // the URL. For example, pid=P1 and coupon=C1 produce
                        // "...?pid=P1&coupon=C1" on a URL without a query.
                        val uri = Uri.parse(it.webUrl)
                        val builtUri = uri.buildUpon()
                        map.forEach { entry ->
                            builtUri.appendQueryParameter(entry.key, entry.value)
                        }
                        data.webUrl = builtUri.build().toString()
                        val intent = Intent(this, PaymentsWebViewActivity::class.java)
                        intent.putExtras(data.getParamsAsBundle())
                        // Request code 1002 is what onActivityResult maps to "bnpl".
                        this.startActivityForResult(intent, 1002)
                    }
                }
            }
        } else {
            showNetworkNotFound()
        }
    }

    private fun showNetworkNotFound() {
        ErrorUtils.showError(this,getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun showServerErrorMessage() {
        if (NetworkUtils.isOnline(this))
            showErrorDialog(getString(com.dornerio.tbapp.resource_module.R.string.server_error_occurred))
        else
            showNetworkNotFound()
    }

    /**
     * Same URL building as startBnplWebView, but it launches with request code 1001, which
     * onActivityResult maps to "payIn3".
     */
    private fun startPayIn3WebView(data: PaymentsWebViewBundle) {
        if (NetworkUtils.isOnline(this)) {
            val toPurchaseModel = viewModel.toPurchaseModelLiveData.value
            val map = data.urlParams
            val productId = toPurchaseModel?.productId
            if (toPurchaseModel != null && !productId.isNullOrEmpty()) {
                map["pid"] = productId
                toPurchaseModel.couponCode?.let {
                    map["coupon"] = it
                }
                toPurchaseModel.goalBundle?.let {
                    it.goalId?.let { goalId ->
                        map["goalId"] = goalId
                    }
                }
                map["appVersion"] =
                    LibsCommon.getVersionCode(applicationContext).toString()
                data.urlParams = map
                data.let {
                    if (it.webUrl.isNotEmpty()) {
                        val uri = Uri.parse(it.webUrl)
                        val builtUri = uri.buildUpon()
                        map.forEach { entry ->
                            builtUri.appendQueryParameter(entry.key, entry.value)
                        }
                        data.webUrl = builtUri.build().toString()
                        val intent = Intent(this, PaymentsWebViewActivity::class.java)
                        intent.putExtras(data.getParamsAsBundle())
                        this.startActivityForResult(intent, 1001)
                    }
                }
            }
        } else {
            showNetworkNotFound()
        }
    }

    /**
     * The payment error sheet's "start over" after the gateway session timed out: the gateway is
     * set up again for the student, and the payment can be made afresh.
     */
    fun startOver() {
        viewModel.getJusPayAuthDetails()
    }

    /** The coupon offer after a failed payment was closed: the screen stays open for another try. */
    fun onRetryCouponSheetClosed() {
        paymentRetryCouponSheet = null
    }

    /** The student chose to pay later from the EMI retry sheet: the payment is left as cancelled. */
    fun retryPaymentLater() {
        paymentRetryWithEmiSheet = null
        finishWithUserCancel()
    }

    /**
     * Tracks an event with this activity as the context. It is used for the back-popup event.
     */
    private fun sendEvent(baseEvent: BaseEvent)
            = Analytics.trackEvent(baseEvent, this)

    companion object {
        // Builds the launch intent with the purchase model in the "to_purchase" extra that
        // handleNewIntent reads. Callers read the outcome from the result's "payment_result"
        // extra.
        fun createIntent(context: Context, toPurchaseModel: ToPurchaseModel): Intent {
            val intent = Intent(context, AllPaymentsActivity::class.java)
            intent.apply {
                putExtra("to_purchase", toPurchaseModel)
                // SINGLE_TOP makes a relaunch onto an instance already on top go to onNewIntent
                // instead of creating a second screen.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            return intent
        }
    }
}

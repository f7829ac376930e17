/*
 * Runs a checkout payment flow. It fetches Juspay auth details, initiates the HyperServices SDK,
 * creates a product order on the backend for each payment attempt, hands the SDK a payload for
 * UPI, card, wallet or netbanking payments, and posts the transaction status the SDK reports back
 * to the backend. All results reach the UI through LiveData fields, and loadingStatesLiveData
 * holds a list of named tokens that is added to and removed from around each step. Calls must come
 * in order: getJusPayAuthDetails stores student details and starts initiate, the SDK's
 * initiate_result sets isHyperInitiated, and only then do the start...ProcessAction methods act.
 * Each order creation resets and refills jusPayOrderId, jusPayStudentDetails, isUpiMandate and
 * paymentEventAttributes, which the SDK payloads and result handlers then read.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.allPayments.paymentutil.JusPayPayloadUtil
import com.dornerio.tbapp.analytics.analytics_events.attributes.PaymentEventAttributes
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.SingleEvent
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.velviRa.EMICoupon
import com.dornerio.tbapp.models.velviRa.EMIOfferId
import com.dornerio.tbapp.models.velviRa.EMIRequestBody
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.payment.OrderCouponErrorResponse
import com.dornerio.tbapp.models.payment.PaymentMedium
import com.dornerio.tbapp.models.payment.PaymentPartnersDetails
import com.dornerio.tbapp.models.payment.PaymentUI
import com.dornerio.tbapp.models.payment.ProductOrderDetails
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.payment.bnpl.BNPLPartner
import com.dornerio.tbapp.models.payment.card.NewCardDetails
import com.dornerio.tbapp.models.payment.juspay.CardMetaResponse
import com.dornerio.tbapp.models.payment.juspay.JusPayStudentDataException
import com.dornerio.tbapp.models.payment.juspay.JusPayStudentDetails
import com.dornerio.tbapp.models.payment.juspay.ProductOrderFailedException
import com.dornerio.tbapp.models.payment.juspay.WalletNotFoundException
import com.dornerio.tbapp.models.payment.netbanking.NetbankingPartner
import com.dornerio.tbapp.models.payment.payInEMI.PayInEMIPartner
import com.dornerio.tbapp.models.payment.paymentsWebView.PaymentsWebViewBundle
import com.dornerio.tbapp.models.payment.upi.UpiPartner
import com.dornerio.tbapp.models.payment.wallet.WalletPartner
import com.dornerio.tbapp.models.payment.wallet.WalletStatus
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.payment.AllPaymentsRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import draveto.CouponVerificationCallback
import emiutils.frequencyName
import app.errors.NetworkUtils
import analytics.AnalyticsAttributes
import app.gson.GsonProvider as GSONInstance
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.config.AppPreferences
import retrofit2.HttpException
import upi.PreLoadedUpiApps

/**
 * Holds the HyperServices instance for its whole life and terminates it in onCleared. As a
 * CouponVerificationCallback, a successful coupon check rewrites the price fields of
 * toPurchaseModelLiveData.
 */
class AllPaymentsViewModel(
    val repo: AllPaymentsRepo,
    val hyperInstance: HyperServices
) : ViewModel(), CouponVerificationCallback {

    companion object

    //When we initiate juspay payments order id is required.
    private var jusPayOrderId = ""

    //region Payment Event Analytic Attributes
    var paymentEventAttributes: PaymentEventAttributes? = null
        get() = field
            ?: throw IllegalArgumentException("Accessing null PaymentEvent attribute before creating")
    /**
     * Filled from the SDK's errorMessage when a transaction result carries an error flag. Each new
     * paid or free order resets it to empty.
     */
    var paymentErrorMessage: String = ""
    /**
     * This class only ever sets this to true, and only after a share payment link has been
     * delivered to upiVpaLiveData.
     */
    var isWebPaymentPending: Boolean = false
    //endregion

    val toPurchaseModelLiveData: MutableLiveData<ToPurchaseModel> by lazy { MutableLiveData<ToPurchaseModel>() }

    private var currentPpId: String = ""

    /**
     * Holds Loading, Error, or Success with the partner details. The get...Partner lookups further
     * down read from it, and they return null unless it holds Success.
     */
    val paymentPartnerInfoLiveData: MutableLiveData<RequestResult<Any>> by lazy { MutableLiveData<RequestResult<Any>>() }
    val paymentEventLiveData: MutableLiveData<PaymentEvent> by lazy { MutableLiveData<PaymentEvent>() }
    val cardPaymentStateLiveData: MutableLiveData<SingleEvent<CardMetaState>> by lazy { MutableLiveData<SingleEvent<CardMetaState>>() }
    /**
     * createProductOrder reads the current state's content to decide which instalment ids go out
     * as due payments.
     */
    val paymentUiStateLiveData: MutableLiveData<SingleEvent<PaymentUIState>> by lazy { MutableLiveData<SingleEvent<PaymentUIState>>() }
    /**
     * Reports the backend's answer to postPaymentStatus, which runs after every SDK transaction
     * result that carries a payload with orderId and status.
     */
    val postPaymentStatusLiveData: MutableLiveData<RequestResult<Any>> by lazy { MutableLiveData<RequestResult<Any>>() }
    val upiValidationLiveData: MutableLiveData<RequestResult<Any>> by lazy { MutableLiveData<RequestResult<Any>>() }
    val paymentMediumLiveData: MutableLiveData<PaymentMedium> by lazy { MutableLiveData<PaymentMedium>() }
    val bnplPaymentMediumLiveData: MutableLiveData<PaymentMedium> by lazy { MutableLiveData<PaymentMedium>() }
    /**
     * The SDK result handlers fill this. refreshWalletBalances stores the repo's parsed list, and
     * createWallet merges into a HashMap keyed by wallet name. findWalletStatus uses the data only
     * when it is a HashMap.
     */
    val walletStatusLiveData: MutableLiveData<RequestResult<Any>> by lazy { MutableLiveData<RequestResult<Any>>() }
    /**
     * Filled first from the preloaded UPI app list and again when the SDK reports availableApps.
     */
    val upiAppsLiveData: MutableLiveData<RequestResult<Any>> by lazy { MutableLiveData<RequestResult<Any>>() }
    /**
     * Receives the mobile payment link string that startSharePaymentAndGetLink produces.
     */
    val upiVpaLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val couponCodeLiveData = MutableLiveData<String>()
    val processingLiveData = MutableLiveData<Boolean>(false)
    /**
     * A list of loading token names, one per running step. addLoadingState does not check for
     * duplicates, so a token added twice needs two removes before it is gone.
     */
    val loadingStatesLiveData = MutableLiveData<ArrayList<String>>(arrayListOf())

    /**
     * Wraps each state in a SingleEvent, so an observer handles a given Loading, Success or Error
     * only once.
     */
    val freeProductOrderLiveData: MutableLiveData<SingleEvent<RequestResult<Any>>> by lazy { MutableLiveData<SingleEvent<RequestResult<Any>>>() }

    val selectedPaymentUiLiveData = MutableLiveData<PaymentUI?>(null)

    var paymentMethod: String = ""

    /**
     * Set from the auth response, then overwritten by the auth data of every successful product
     * order. getValidJusPayStudentDetails checks it before any SDK process call that needs the
     * client auth token.
     */
    private var jusPayStudentDetails: JusPayStudentDetails? = null
    /**
     * Copied from the latest product order, or false when the order omits it. The UPI intent and
     * collect payloads receive this value.
     */
    private var isUpiMandate = false
    var eligibilityEvent = false

    /**
     * Fires true when the product category's bundle has an empty payMode and the BNPL linking
     * condition holds.
     */
    val singleLiveDataForPartner = SingleLiveEvent<Boolean>()

    /**
     * The partner order from the last successful partner info response. onCleared clears it.
     */
    var paymentSequence: List<String>? = null

    /**
     * Holds the last block passed to runAfterHyperInit, whether that block ran at once or was
     * deferred. runPendingProcess can run it again.
     */
    private var pendingProcess: (() -> Unit)? = null
    /**
     * Set only while the SDK is not yet initiated. handleInitiateResult runs it once on success
     * and then clears it.
     */
    private var deferredProcess: (() -> Unit)? = null

    val payInEmiWebViewLiveData = MutableLiveData<PaymentsWebViewBundle?>(null)
    val bnplWebViewLiveData = MutableLiveData<PaymentsWebViewBundle?>(null)

    /**
     * Holds a SingleEvent of Loading, Success(CardMetaResponse) or Error, or null after
     * clearCardDetails. getCardMetaDetails and the cache check in getCardDetails both read from
     * it.
     */
    private val cardDetailsLiveData: MutableLiveData<SingleEvent<RequestResult<Any>>?> by lazy {
        MutableLiveData<SingleEvent<RequestResult<Any>>?>()
    }

    /**
     * Kept so that a new card lookup can cancel a lookup that is still running.
     */
    private var cardDetailsJob: Job? = null

    /**
     * Becomes true only when an initiate_result without an error arrives, and false when initiate
     * fails. Every start...ProcessAction checks it together with hyperInstance.isInitialised.
     */
    private var isHyperInitiated: Boolean = false

    private val attributesLiveData = MutableLiveData<Any>()

    //region Extra Constructs
    sealed class PaymentEvent {
        // Carries the partner id of a card partner to the observer.
        class CardPartnerEvent(val cardPpId: String) : PaymentEvent()
        object ProcessStartedEvent : PaymentEvent()
        object AuthFailedEvent : PaymentEvent()
        object InitiateFailedEvent : PaymentEvent()
        class PaymentUiEvent(val paymentUi: String) : PaymentEvent()
        object GenericErrorEvent : PaymentEvent()
        // paymentErrorType is a key string such as payment_auth_time_out_error,
        // payment_juspay_error or payment_invalid_coupon_order_error, which the observer maps to a
        // message.
        class PaymentErrorEvent(val paymentErrorType: String) : PaymentEvent()
        object DismissEvent : PaymentEvent()
    }

    /**
     * States of the payment screen. createProductOrder turns IndexesSelected, AmountSet, Completed
     * and EmiSelected into due payment lists, and falls back to the product's own instalments or
     * EMIs for any other state.
     */
    sealed class PaymentUIState {
        object InitialState : PaymentUIState()

        class EmiIdSelectedState(val emiId: String) : PaymentUIState()

        class EmiSelectedState(val emi: Emi) : PaymentUIState()

        /**
         * createProductOrder ignores indexes and amount here and sends the model's
         * instalmentDetails.duePayments as they are.
         */
        class IndexesSelectedState(
            val indexes: List<Int>,
            val amount: Double,
            val flagged: Boolean
        ) : PaymentUIState()

        object CompletedState : PaymentUIState()

        /**
         * createProductOrder sends every instalment whose status is unpaid. For example, with
         * instalments A paid, B unpaid and C unpaid, the due payments are [B, C].
         */
        class AmountSetState(val discount: Double) : PaymentUIState()

        class InstalmentChoiceState(
            val enabled: Boolean = true
        ) : PaymentUIState()
    }

    /**
     * Loading, success and failure states for a card metadata lookup.
     */
    sealed class CardMetaState {
        object LoadingState : CardMetaState()
        object SuccessState : CardMetaState()
        object FailureState : CardMetaState()
    }
    //endregion

    //region Juspay logic
    fun getJusPayAuthDetails() {
        // Fetches auth from the backend. On success it starts SDK initiate with the Juspay
        // customer id, loads the preloaded UPI apps and stores the student details. A failed
        // response or any exception posts AuthFailedEvent instead.
        viewModelScope.launch {
            addLoadingState(loadingStatesLiveData, "get_juspay_auth_loading")
            try {
                val jusPayAuthResponse = repo.getJusPayAuthDetails()
                jusPayAuthResponse.toString()
                if (jusPayAuthResponse.success) {
                    // Initiate only starts here. handleInitiateResult sets isHyperInitiated later,
                    // when the SDK calls back with initiate_result.
                    initiateHyperServicesWithPayload(jusPayAuthResponse.jusPayStudentDetails.juspayCustId)
                    parsePreLoadedUPIApps()
                    jusPayStudentDetails = jusPayAuthResponse.jusPayStudentDetails
                } else {
                    paymentEventLiveData.value = PaymentEvent.AuthFailedEvent
                }
            } catch (e: Exception) {
                e.printStackTrace()
                paymentEventLiveData.value = PaymentEvent.AuthFailedEvent
            } finally {
                // Runs on success and on failure, so the auth token never stays in the loading
                // list.
                removeLoadingState(loadingStatesLiveData, "get_juspay_auth_loading")
            }
        }
    }

    /**
     * Parses the static preloaded UPI app list into upiAppsLiveData, and returns quietly when no
     * list is cached.
     */
    private fun parsePreLoadedUPIApps() {
        viewModelScope.launch {
            try {
                val preLoadedApps = PreLoadedUpiApps.apps ?: return@launch
                val upiApps = repo.parseAvailableUPIAppList(JSONArray(preLoadedApps))
                upiAppsLiveData.value = RequestResult.Success(upiApps)
            } catch (e: Exception) {
                e.printStackTrace()
                // Drop the cached list so a broken one is not parsed again
                PreLoadedUpiApps.apps = null
            }
        }
    }

    /**
     * The expiry counts as reached when now is at or past the parsed instant. For example, an
     * expiry equal to the current millisecond is already treated as expired.
     */
    private fun isTimeExpired(expiresAt: String): Boolean =
        (System.currentTimeMillis() >= LibsCommon.parseDate(expiresAt).time)

    /**
     * Checks in order that details exist, that the token is non-blank and that the token has not
     * expired. The dedicated exception type lets callers turn any of these failures into
     * payment_auth_time_out_error.
     */
    @Throws(JusPayStudentDataException::class)
    private fun getValidJusPayStudentDetails(): JusPayStudentDetails {
        val jusPayStudentDetails = jusPayStudentDetails
            ?: throw JusPayStudentDataException("jusPayStudentDetails is null")
        if (jusPayStudentDetails.jusPayAuth.clientAuthToken.isBlank()) {
            throw JusPayStudentDataException("clientAuthToken is empty")
        } else if (isTimeExpired(jusPayStudentDetails.jusPayAuth.clientAuthTokenExpiry)) {
            throw JusPayStudentDataException("clientAuthToken is expired")
        }
        return jusPayStudentDetails
    }

    /**
     * The order id is an empty string from the moment an order creation starts until that order
     * succeeds, and reading it in that window throws.
     */
    fun getJusPayOrderId2(): String {
        if (jusPayOrderId.isEmpty())
            throw IllegalArgumentException("Accessing JusPayOrderId before creating")
        return jusPayOrderId
    }

    /**
     * Returns early when the stored lookup is a Success and its meta id equals cardNo, so repeated
     * calls for the same card make no network call.
     */
    fun getCardDetails(cardNo: String) {
        // If already exists for this card don't bother
        if (getObservableCardDetails().value?.content is RequestResult.Success<*>
            && cardNo == getCardMetaDetails()?.id
        )
            return

        // Cancel already running job, for new fetch
        if (cardDetailsJob?.isActive == true) cardDetailsJob?.cancel()

        // New job was launched after cancellation of previous job
        cardDetailsJob = viewModelScope.launch {
            // Each lookup, including a replacement for a cancelled one, posts Loading before
            // calling the repo.
            cardDetailsLiveData.value = SingleEvent(RequestResult.Loading(""))
            try {
                val cardMetaResponse = repo.getCardDetails(cardNo)
                cardDetailsLiveData.value = SingleEvent(RequestResult.Success(cardMetaResponse))
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // An HTTP error is turned into an IllegalArgumentException that carries the
                // message parsed from the server response. A CancellationException posts nothing,
                // so a cancelled lookup cannot write over the Loading of the job that replaced it.
                if (throwable is HttpException) {
                    cardDetailsLiveData.value = SingleEvent(
                        RequestResult.Error(
                            IllegalArgumentException(
                                NetworkUtils.parseErrorMessage(
                                    throwable
                                )
                            )
                        )
                    )
                } else if (throwable !is CancellationException) {
                    cardDetailsLiveData.value = SingleEvent(RequestResult.Error(throwable))
                }
            }
        }
    }

    fun getObservableCardDetails(): LiveData<SingleEvent<RequestResult<Any>>?> = cardDetailsLiveData

    /**
     * Setting null also makes getCardMetaDetails return null and disables the same-card early
     * return in getCardDetails.
     */
    fun clearCardDetails() {
        cardDetailsLiveData.value = null
    }

    /**
     * Any state that is not a Success holding a CardMetaResponse, including null, Loading and
     * Error, fails a cast and ends in null through the catch.
     */
    fun getCardMetaDetails(): CardMetaResponse.CardMetaDetails? = try {
        ((getObservableCardDetails().value?.content
                as RequestResult.Success<*>
                ).data as CardMetaResponse).metaDetails
    } catch (e: Exception) {
        null
    }

    fun setSelectedPaymentUi(paymentUI: PaymentUI) {
        selectedPaymentUiLiveData.value = paymentUI
    }
    //endregion

    //region Juspay Events
    private fun initiateHyperServicesWithPayload(payload: String) {
        // Starts SDK initiate and registers a single callback for every SDK event. initiate_result
        // goes to handleInitiateResult, and process_result is routed by payload.action to the
        // matching handler. The show and hide loader events do nothing, and any exception raised
        // while handling is caught and printed.
        hyperInstance.initiate(
            JusPayPayloadUtil.initiatePayload(payload),
            object : HyperPaymentsCallbackAdapter() {
                // Every SDK event is routed here; payment results are dispatched by their action
                override fun onEvent(data: JSONObject?, handler: JuspayResponseHandler?) {
                    try {
                        // A null data object throws here, and the outer catch absorbs it.
                        when (data!!.getString("event")) {
                            "hide_loader" -> {
                            }
                            "process_result" -> {
                                val payloadData = data.optJSONObject("payload")
                                "process result _$data"
                                // A process_result without a payload object is ignored.
                                if (payloadData == null) return
                                // An action that matches none of these names is ignored.
                                when (payloadData.optString("action", "")) {
                                    "upiTxn" -> handleUpiTxnResult(data)
                                    "nbTxn" -> handleNetbankingTxnResult(data)
                                    "cardTxn" -> handleCardTxnResult(data)
                                    "walletTxn" -> handleWalletTxnResult(data)
                                    "createWallet" -> handleCreateWalletResult(data)
                                    "refreshWalletBalances" -> handleRefreshBalancesResult(data)
                                    else -> data.toString()
                                }
                            }
                            "show_loader" -> {
                            }
                            "initiate_result" -> {
                                handleInitiateResult(data)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Runs only when the SDK is initialised and initiated. It marks wallet status Loading and
     * sends a process call built from a valid client auth token. If the token check fails, wallet
     * status becomes Error and payment_auth_time_out_error is posted.
     */
    fun initiateHyperServices() {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            walletStatusLiveData.value = RequestResult.Loading("")
            try {
                val studentDetails = getValidJusPayStudentDetails()
                hyperInstance.process(
                    JusPayPayloadUtil.hyperInitiatePayload(studentDetails.jusPayAuth.clientAuthToken)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                walletStatusLiveData.value = RequestResult.Error(e)
                if (e is JusPayStudentDataException) {
                    paymentEventLiveData.value =
                        PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                }
            }
        }
    }

    /**
     * A missing error key counts as success, because optBoolean defaults to false here. This
     * differs from the transaction handlers, which default to true.
     */
    private fun handleInitiateResult(data: JSONObject?) {
        // Initiate is valid only of event is initiate_result and no errors present
        if (data != null && data.optBoolean("error", false).not()) {
            val payload = data.optJSONObject("payload")
            "Init result _$payload"
            // The flag is set first because initiateHyperServices and the deferred block both
            // check it and would do nothing otherwise.
            isHyperInitiated = true
            removeLoadingState(loadingStatesLiveData, "juspay_initiate_loading")
            initiateHyperServices()
            initiateUpiPayments()
            // A deferred block runs once and is cleared after it runs, so a later initiate_result
            // does not run it again.
            deferredProcess?.let {
                deferredProcess?.invoke()
                deferredProcess = null
            }
        } else {
            paymentEventLiveData.value = PaymentEvent.InitiateFailedEvent
            isHyperInitiated = false
        }
    }
    //endregion

    //region Backend Network Calls
    private suspend fun createProductOrder(
        toPurchaseModel: ToPurchaseModel,
        paymentMode: String,
        paymentMedium: String,
        cardType: String = "",
        bank: String = "",
        brand: String = ""
    ): ProductOrderDetails {
        // Called by each start action through the order id or payment link helpers. It returns the
        // order details on success. On any failure it posts a UI event and throws
        // ProductOrderFailedException, so the caller's code that needs an order never runs.
        addLoadingState(loadingStatesLiveData, "create_product_order_loading")
        // Clears the state left by the previous attempt, so a failed order cannot reuse an old
        // order id or old analytics attributes.
        jusPayOrderId = ""
        paymentEventAttributes = null
        paymentErrorMessage = ""
        try {
            val couponCode = toPurchaseModel.couponCode ?: ""
            // Chooses the due payment ids from the current UI state. For example, AmountSetState
            // with instalments [A unpaid, B paid] gives [A], and CompletedState gives an empty
            // list.
            val duePayments = when (val selectedState = paymentUiStateLiveData.value?.content) {
                is PaymentUIState.IndexesSelectedState -> toPurchaseModel.instalmentDetails?.duePayments?.let { ArrayList(it) }
                is PaymentUIState.AmountSetState -> arrayListOf<String>().apply {
                    toPurchaseModel.instalmentDetails?.instalmentPayments?.forEach {
                        if (it.status == "unpaid") add(it.instalmentId)
                    }
                }
                is PaymentUIState.CompletedState -> arrayListOf()
                is PaymentUIState.EmiSelectedState -> {
                    getSelectedEMIDuePayments(
                        selectedState.emi,
                        toPurchaseModel,
                        couponCode
                    )
                }
                else -> {
                    // With no recognised UI state, the first unpaid ValbeMex instalment is sent if
                    // one has an id. Otherwise, for a ValbeMex EMI payment, an EMI is created from
                    // the first coupon-free plan. If neither applies, the list is empty.
                    if (!toPurchaseModel.valbeMexInstallments.isNullOrEmpty()) {
                        // Installments exist: no due payments are sent unless an unpaid one has an id
                        toPurchaseModel.firstUnpaidValbeMexEmiInstallmentDetail?.instalmentId?.let { arrayListOf(it) }
                    } else if (!toPurchaseModel.valbeMexEMIsWithoutCoupon.isNullOrEmpty() && toPurchaseModel.isValbeMexEmiPayment) {
                        // No EMI plan chosen: the first EMI without coupon is used
                        getSelectedEMIDuePayments(
                            toPurchaseModel.valbeMexEMIsWithoutCoupon!![0],
                            toPurchaseModel,
                            couponCode
                        )
                    } else {
                        arrayListOf()
                    }
                }
            }
            // A null due payment list, possible from the instalment branches, is sent as an empty
            // list.
            val productOrderResponse = repo.createProductOrder(
                toPurchaseModel.productId,
                toPurchaseModel.productType,
                couponCode,
                paymentMode,
                cardType,
                bank,
                brand,
                duePayments ?: arrayListOf(),
                toPurchaseModel.quantity,
                toPurchaseModel.addressId ?: "",
                toPurchaseModel.upiAutoPayEnabled,
                toPurchaseModel.sourceComponent ?: ""
            )
            // A response that parses but reports failure falls into the catch below like any other
            // error, so it posts GenericErrorEvent.
            if (!productOrderResponse.success) {
                throw ProductOrderFailedException("Product order failed because api failed: $productOrderResponse")
            }
            val productOrderDetails = productOrderResponse.productOrderDetails
            // Replaces the stored auth with the auth that belongs to this order.
            // getValidJusPayStudentDetails, called right after, checks this new token.
            this.jusPayStudentDetails = JusPayStudentDetails(
                productOrderDetails.studentId,
                productOrderDetails.customerId,
                productOrderDetails.jusPayAuth
            )
            jusPayOrderId = productOrderDetails.jusPayOrderId
            isUpiMandate = productOrderDetails.isUPIMandate ?: false
            // Set only after every step above succeeds. Reading paymentEventAttributes while it is
            // null throws through its getter.
            paymentEventAttributes = PaymentEventAttributes(paymentMedium, cardType, bank, brand)
            return productOrderDetails
        } catch (e: Exception) {
            e.printStackTrace()
            // Reads the HTTP error body as OrderCouponErrorResponse. The code INVALID_COUPON gives
            // a coupon-specific event, and any other code or a body that fails to parse gives
            // GenericErrorEvent.
            if (e is HttpException) {
                try {
                    val errorBody = e.response()?.errorBody()?.string()
                    val errorResponse: OrderCouponErrorResponse = GSONInstance.getInstance()
                        .fromJson(errorBody, OrderCouponErrorResponse::class.java)
                    if ("INVALID_COUPON" == errorResponse.errorDetails.errorCode) {
                        paymentEventLiveData.value =
                            PaymentEvent.PaymentErrorEvent("payment_invalid_coupon_order_error")
                    } else {
                        paymentEventLiveData.value = PaymentEvent.GenericErrorEvent
                    }
                } catch (parseException: Exception) {
                    paymentEventLiveData.value = PaymentEvent.GenericErrorEvent
                }
            } else {
                paymentEventLiveData.value = PaymentEvent.GenericErrorEvent
            }
            // Always rethrows. The callers' catch blocks post only for JusPayStudentDataException,
            // so the event posted above is the only one the UI sees for this failure.
            throw ProductOrderFailedException("Product order failed for unknown reason")
        } finally {
            // Runs on success and on failure, so the order token never stays in the loading list.
            removeLoadingState(loadingStatesLiveData, "create_product_order_loading")
        }
    }

    /**
     * Creates an order that needs no payment, so it skips the SDK. It clears the same paid-order
     * state as createProductOrder and reports through freeProductOrderLiveData, wrapped as
     * SingleEvent.
     */
    fun createFreeProductOrder(
        productId: String,
        productType: String,
        coupon: String,
        quantity: Int?,
        addressId: String?
    ) {
        viewModelScope.launch {
            addLoadingState(loadingStatesLiveData, "free_product_order_loading")
            jusPayOrderId = ""
            paymentEventAttributes = null
            paymentErrorMessage = ""
            freeProductOrderLiveData.value = SingleEvent(RequestResult.Loading(""))
            try {
                val freeProductOrder = repo.createFreeProductOrder(
                    productId,
                    productType,
                    coupon,
                    quantity,
                    addressId ?: ""
                )
                // Only a successful free order gets analytics attributes. Both a failed response
                // and an exception become Error.
                if (freeProductOrder.success) {
                    paymentEventAttributes = PaymentEventAttributes("free_product")
                    freeProductOrderLiveData.value =
                        SingleEvent(RequestResult.Success(freeProductOrder))
                } else {
                    freeProductOrderLiveData.value =
                        SingleEvent(RequestResult.Error(Exception("")))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                freeProductOrderLiveData.value = SingleEvent(
                    RequestResult.Error(
                        e
                    )
                )
            } finally {
                removeLoadingState(loadingStatesLiveData, "free_product_order_loading")
            }
        }
    }

    /**
     * Loads the payment partners for the current purchase model. It first asks for BNPL
     * eligibility, then uses the product category bundle's payMode and partners when they apply.
     */
    fun getPaymentPartnerInfo() {
        paymentPartnerInfoLiveData.value = RequestResult.Loading("")
        // This token is not removed anywhere in this method. removePaymentPartnerInfoLoading is
        // what clears it.
        addLoadingState(loadingStatesLiveData, "get_payment_partner_info_loading")
        viewModelScope.launch {
            try {
                val model = toPurchaseModelLiveData.value
                val bnplEligibility = repo.getBNPLEligibility("simpl")
                var applicablePurchaseModelBundle = ""
                var applicablePartners = ""
                val eligibleAmount = bnplEligibility?.eligibleAmount ?: 0
                // BNPL can't be used when the user isn't eligible or the limit doesn't cover the cost
                val linkingReq =
                    ("eligible" != bnplEligibility?.state && "linking_required" != bnplEligibility?.state) ||
                            eligibleAmount <= (model?.cost ?: 0)
                // Only ZaltetiaCourse and GlobalPass products, matched ignoring case, read a
                // bundle. All other categories send empty payMode and partners.
                when {
                    "ZaltetiaCourse".equals(model?.productCategory, ignoreCase = true) -> {
                        if ("".equals(model?.goalBundle?.payMode, ignoreCase = true) && linkingReq) {
                            singleLiveDataForPartner.value = true
                        } else {
                            applicablePurchaseModelBundle = model?.goalBundle?.payMode ?: ""
                            applicablePartners = model?.goalBundle?.partners ?: ""
                        }
                    }
                    "GlobalPass".equals(model?.productCategory, ignoreCase = true) -> {
                        if ("".equals(model?.passBundle?.payMode, ignoreCase = true) && linkingReq) {
                            singleLiveDataForPartner.value = true
                        } else {
                            applicablePurchaseModelBundle = model?.passBundle?.payMode ?: ""
                            applicablePartners = model?.passBundle?.partners ?: ""
                        }
                    }
                }
                val couponCode = model?.couponCode ?: ""

                // A null model throws at productId!!, and the catch turns that into Error.
                val response = repo.getPaymentPartnerInfo(
                    couponCode,
                    model?.productId!!,
                    model.cost.toString(),
                    model.productType,
                    applicablePurchaseModelBundle,
                    applicablePartners,
                    model.isValbeMexEmiPayment && model.upiAutoPayEnabled
                )
                if (response.success) {
                    // When linking is required, the first BNPL card item with an empty ppid is
                    // dropped before the details are posted. The response's original sequence is
                    // still stored below.
                    if (linkingReq) {
                        response.apply {
                            val cardItems = payPartnerInfoDetails.bnpl?.cardItems ?: arrayListOf()
                            cardItems.firstOrNull { it.ppid == "" }?.let {
                                cardItems.remove(it)
                            }
                            val newInfoDetails = payPartnerInfoDetails.copy(
                                bnpl = payPartnerInfoDetails.bnpl?.copy(cardItems = cardItems)
                            )
                            paymentPartnerInfoLiveData.value =
                                RequestResult.Success(newInfoDetails)
                        }
                    } else {
                        paymentPartnerInfoLiveData.value =
                            RequestResult.Success(response.payPartnerInfoDetails)
                    }
                    paymentSequence = response.payPartnerInfoDetails.sequence
                } else {
                    response.message
                    paymentPartnerInfoLiveData.value = RequestResult.Error(Exception(""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                paymentPartnerInfoLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The only place that removes the partner info loading token added by getPaymentPartnerInfo.
     */
    fun removePaymentPartnerInfoLoading() {
        removeLoadingState(loadingStatesLiveData, "get_payment_partner_info_loading")
    }
    //endregion

    //region Start Payment Actions
    fun startUPIIntentProcessAction(
        ppId: String,
        payWithAppValue: String,
        displayNoteValue: String
    ) {
        // Does nothing unless the SDK is initialised and initiated. Like the other start actions,
        // it creates a new backend order and then checks the auth token. So when the token is
        // stale, an order already exists before payment_auth_time_out_error is posted.
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                try {
                    val toPurchaseModel = toPurchaseModelLiveData.value ?: return@launch
                    val orderId = createPaymentOrderAndGetOrderId(
                        toPurchaseModel,
                        ppId,
                        ""
                    )

                    val juspayStudentDetails = getValidJusPayStudentDetails()
                    // A successful order without an orderId ends the attempt without calling the
                    // SDK or posting any event.
                    if (orderId == null) {
                        "orderId logic failed, toPurchaseModel:  $toPurchaseModel$ppId"
                        return@launch
                    }
                    hyperInstance.process(
                        JusPayPayloadUtil.upiIntentPayload(
                            orderId,
                            juspayStudentDetails.jusPayAuth.clientAuthToken,
                            payWithAppValue,
                            displayNoteValue,
                            isUpiMandate
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is JusPayStudentDataException) {
                        paymentEventLiveData.value =
                            PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                    }
                }
            }
        }
    }

    /**
     * Same flow as the UPI intent action, except that paymentApp is sent as the order's payment
     * mode and the customer VPA goes into a collect payload.
     */
    fun startUPICollectProcessAction(
        paymentApp: String,
        custVpaValue: String,
        displayNoteValue: String
    ) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                try {
                    val toPurchaseModel = toPurchaseModelLiveData.value ?: return@launch

                    val orderId = createPaymentOrderAndGetOrderId(
                        toPurchaseModel,
                        paymentApp,
                        ""
                    )

                    val juspayStudentDetails = getValidJusPayStudentDetails()
                    if (orderId == null) {
                        "orderId logic failed, toPurchaseModel:  $toPurchaseModel$paymentApp"
                        return@launch
                    }
                    hyperInstance.process(
                        JusPayPayloadUtil.upiCollectPayload(
                            orderId,
                            juspayStudentDetails.jusPayAuth.clientAuthToken,
                            custVpaValue,
                            displayNoteValue,
                            isUpiMandate
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is JusPayStudentDataException) {
                        paymentEventLiveData.value =
                            PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                    }
                }
            }

        }
    }

    /**
     * Creates an order and publishes its mobile payment link instead of calling the SDK. A stale
     * token posts the timeout error, and every other failure, including a missing link, posts
     * payment_order_create_for_share_error.
     */
    fun startSharePaymentAndGetLink(paymentMethod: String, paymentMedium: String) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                try {
                    val paymentLink = cratePaymentOrderAndGetPaymentLink(
                        paymentMethod,
                        paymentMedium
                    )
                    upiVpaLiveData.value = paymentLink
                    isWebPaymentPending = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    when (e) {
                        is JusPayStudentDataException -> {
                            paymentEventLiveData.value =
                                PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                        }
                        else -> {
                            paymentEventLiveData.value =
                                PaymentEvent.PaymentErrorEvent("payment_order_create_for_share_error")
                        }
                    }

                }
            }
        }
    }

    /**
     * The card's type, bank and brand from the metadata lookup are sent with the order, so they
     * end up in paymentEventAttributes. The card type is also passed to the card payload.
     */
    fun startNewCardProcessAction(
        newCardDetails: NewCardDetails,
        paymentMode: String,
        cardMetaDetails: CardMetaResponse.CardMetaDetails
    ) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                try {
                    // A null purchase model leaves orderId null, which ends the attempt quietly
                    // after the token check.
                    val orderId = toPurchaseModelLiveData.value?.let {
                        createPaymentOrderAndGetOrderId(
                            it,
                            paymentMode,
                            "cards",
                            cardMetaDetails.type,
                            cardMetaDetails.bank,
                            cardMetaDetails.brand
                        )
                    }
                    val juspayStudentDetails = getValidJusPayStudentDetails()
                    if (orderId == null) {
                        "orderId logic failed, toPurchaseModel:  ${toPurchaseModelLiveData.value}$paymentMode, cardMetaDetails: $cardMetaDetails"
                        return@launch
                    }
                    hyperInstance.process(
                        JusPayPayloadUtil.cardPayload(
                            newCardDetails,
                            orderId,
                            juspayStudentDetails.jusPayAuth.clientAuthToken,
                            cardMetaDetails.type
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is JusPayStudentDataException) {
                        paymentEventLiveData.value =
                            PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                    }
                }
            }
        }
    }

    /**
     * Applies the first coupon entry only when its id matches the model's productId. Costs are
     * truncated by toInt, so a cost of 499.99 becomes 499. The model is posted even when nothing
     * changed.
     */
    fun applyCouponToModel(smartBookPurchaseObject: ToPurchaseModel, couponResponse: CouponCodeResponse) {
        var toPurchaseModel = smartBookPurchaseObject
        if (couponResponse.success) {
            val newData = couponResponse.couponCodeDetails.couponData.getOrNull(0)
            if (newData != null && newData.id == smartBookPurchaseObject.productId) {
                toPurchaseModel = smartBookPurchaseObject.copy(
                    cost = newData.cost.toInt(),
                    oldCost = newData.oldCost.toInt(),
                    couponCode = couponResponse.couponCodeDetails.couponMetaInfo.couponCode,
                    couponPaymentHeader = couponResponse.couponCodeDetails.couponMetaInfo.couponPaymentHeader
                )
            }
        }
        toPurchaseModelLiveData.value = toPurchaseModel
    }

    /**
     * Only successful responses are applied, and only when a purchase model is already loaded.
     */
    override fun onCouponAppliedSuccess(
        couponCodeResponse: CouponCodeResponse,
        couponCode: String,
        context: Context?,
        screen: String
    ) {
        if (couponCodeResponse.success) {
            //Update model Live Data here
            toPurchaseModelLiveData.value?.let {
                applyCouponToModel(it, couponCodeResponse)
            }
        }
    }

    override fun onCouponAppliedFailure(throwable: Throwable, couponCode: String) {
        "onCouponAppliedError: $throwable"
    }

    /**
     * Sends a wallet process payload with the current token. It creates no order and launches no
     * coroutine.
     */
    fun startWalletProcessAction(walletNameValue: String) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            try {
                val studentDetails = getValidJusPayStudentDetails()
                hyperInstance.process(
                    JusPayPayloadUtil.walletProcessPayload(
                        walletNameValue,
                        studentDetails.jusPayAuth.clientAuthToken
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is JusPayStudentDataException) {
                    paymentEventLiveData.value =
                        PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                }
            }
        }
    }

    /**
     * After the order is created, the wallet's status is looked up by the payment method name to
     * get its token. A wallet missing from walletStatusLiveData throws WalletNotFoundException,
     * which ends the attempt with no event posted.
     */
    fun startWalletSdkPresentProcessAction(
        paymentMode: String,
        paymentMethodValue: String,
        sdkPresentValue: String
    ) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                try {
                    val orderId = toPurchaseModelLiveData.value?.let {
                        createPaymentOrderAndGetOrderId(
                            it,
                            paymentMode,
                            ""
                        )
                    }

                    // The lookup happens after the order is created, so a missing wallet still
                    // leaves an order on the backend.
                    val walletStatus = findWalletStatus(paymentMethodValue)

                    val studentDetails = getValidJusPayStudentDetails()
                    if (orderId == null) {
                        "orderId logic failed, toPurchaseModel:  ${toPurchaseModelLiveData.value}$paymentMode"
                        return@launch
                    }
                    hyperInstance.process(
                        JusPayPayloadUtil.walletSdkPayload(
                            orderId,
                            studentDetails.jusPayAuth.clientAuthToken,
                            paymentMethodValue,
                            sdkPresentValue,
                            walletStatus.token
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is JusPayStudentDataException) {
                        paymentEventLiveData.value =
                            PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                    }
                }
            }
        }
    }

    /**
     * ProcessStartedEvent is posted only after the order and the token check succeed, and just
     * before the SDK is handed the netbanking payload.
     */
    fun startNetbankingProcessAction(
        paymentMode: String,
        paymentMethodValue: String
    ) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                try {
                    val orderId = toPurchaseModelLiveData.value?.let {
                        createPaymentOrderAndGetOrderId(
                            it,
                            paymentMode,
                            "netbanking"
                        )
                    }

                    val juspayStudentDetails = getValidJusPayStudentDetails()
                    if (orderId == null) {
                        "orderId logic failed, toPurchaseModel:  ${toPurchaseModelLiveData.value}$paymentMode"
                        return@launch
                    }

                    paymentEventLiveData.value = PaymentEvent.ProcessStartedEvent
                    hyperInstance.process(
                        JusPayPayloadUtil.netbankingPayload(
                            paymentMethodValue,
                            orderId,
                            juspayStudentDetails.jusPayAuth.clientAuthToken
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is JusPayStudentDataException) {
                        paymentEventLiveData.value =
                            PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                    }
                }

            }
        }
    }

    /**
     * Same flow as netbanking, but with wallet as the medium and a wallet redirect payload.
     */
    fun startWalletRedirectProcessAction(
        paymentMode: String,
        paymentMethodValue: String
    ) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                try {
                    val orderId = toPurchaseModelLiveData.value?.let {
                        createPaymentOrderAndGetOrderId(
                            it,
                            paymentMode,
                            "wallet"
                        )
                    }
                    val juspayStudentDetails = getValidJusPayStudentDetails()
                    if (orderId == null) {
                        "orderId logic failed, toPurchaseModel:  ${toPurchaseModelLiveData.value}$paymentMode"
                        return@launch
                    }

                    paymentEventLiveData.value = PaymentEvent.ProcessStartedEvent
                    hyperInstance.process(
                        JusPayPayloadUtil.walletRedirectPayload(
                            paymentMethodValue,
                            orderId,
                            juspayStudentDetails.jusPayAuth.clientAuthToken
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is JusPayStudentDataException) {
                        paymentEventLiveData.value =
                            PaymentEvent.PaymentErrorEvent("payment_auth_time_out_error")
                    }
                }
            }
        }
    }

    /**
     * Builds a web view bundle for pay-in-EMI instead of calling the SDK. paymentEventAttributes
     * is replaced before the argument check, so it changes even when the method returns early. It
     * returns unless mode, method and plan index are non-empty and action passes the equality
     * check.
     */
    fun startPayInEMIWebViewProcessAction(
        paymentMode: String?,
        paymentMethod: String?,
        action: String,
        requestedPlanIndexValue: String?
    ) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                paymentEventAttributes = PaymentEventAttributes("")
                if (paymentMethod.isNullOrEmpty() || paymentMode.isNullOrEmpty() ||
                    requestedPlanIndexValue.isNullOrEmpty() || "" != action
                )
                    return@launch

                val map = hashMapOf(
                    "" to paymentMode,
                    "plan" to requestedPlanIndexValue
                )
                val paymentWebViewDataPayload = PaymentsWebViewBundle(paymentMethod, "", map)
                payInEmiWebViewLiveData.value = paymentWebViewDataPayload
            }
        }
    }


    /**
     * The eligibility call runs before the argument check, so it happens even when the method
     * returns early. The bundle carries the mode, plan, linking URL, eligibility as the text true
     * or false, and the stored fingerprint.
     */
    fun startBNPLWebViewProcessAction(
        paymentMode: String?,
        paymentMethod: String?,
        action: String,
        requestedPlanIndexValue: String?
    ) {
        if (hyperInstance.isInitialised && isHyperInitiated) {
            viewModelScope.launch {
                paymentEventAttributes = PaymentEventAttributes("")
                val bnplEligibility = repo.getBNPLEligibility("simpl")
                if (paymentMode.isNullOrEmpty() || requestedPlanIndexValue.isNullOrEmpty() || "" != action) return@launch

                val riskyUserLinkingUrl = bnplEligibility?.redirectionUrl ?: ""

                val linkingEligible = ("eligible" == bnplEligibility?.state).toString()

                val fingerPrint = AppPreferences.getSimplBnplFingerprint()

                val map = hashMapOf(
                    "" to paymentMode,
                    "plan" to requestedPlanIndexValue,
                    "linking_url" to riskyUserLinkingUrl,
                    "eligible" to linkingEligible,
                    "fingerPrint" to fingerPrint
                )
                val bnplDataPayload =
                    PaymentsWebViewBundle(paymentMethod ?: "", "", map)
                bnplWebViewLiveData.value = bnplDataPayload
            }
        }
    }
    //endregion

    //region Coroutine Network operations
    private fun handleRefreshBalancesResult(data: JSONObject) {
        if (data.optBoolean("error", true).not()) {
            viewModelScope.launch {
                walletStatusLiveData.value = RequestResult.Success(repo.parseWalletStatusList(data.getJSONObject("payload").getJSONArray("list")))
            }
        } else {
            data.toString()
            walletStatusLiveData.value =
                RequestResult.Error(Exception("Refresh Balances failed"))
        }
    }

    /**
     * Parses the SDK's availableApps array into upiAppsLiveData. Parse failures are printed, and
     * the previous value is kept.
     */
    private fun handleAvailableAppsResult(data: JSONObject) {
        if (data.optBoolean("error", true).not()) {
            viewModelScope.launch {
                try {
                    val availableApps = data.getJSONObject("payload").getJSONArray("availableApps")
                    upiAppsLiveData.value = RequestResult.Success(repo.parseAvailableUPIAppList(availableApps))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            data.toString()
        }
    }

    /**
     * An error flag posts payment_juspay_error and saves the message, but the status is still
     * posted to the backend when the payload has orderId and status. If no order id is stored,
     * getJusPayOrderId2 throws, the catch absorbs it and nothing is posted.
     */
    private fun handleOrderStatusResult(data: JSONObject) {
        if (data.optBoolean("error", true)) {
            paymentEventLiveData.value = PaymentEvent.PaymentErrorEvent("payment_juspay_error")
            paymentErrorMessage = data.optString("errorMessage", "")
        }
        try {
            val payloadData = data.getJSONObject("payload")
            postPaymentStatus(
                payloadData.getString("orderId"),
                getJusPayOrderId2(),
                payloadData.getString("status")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            data.toString()
        }
    }

    /**
     * Same error and post-status steps as the other transaction handlers, then a new
     * initiateHyperServices call marks wallet status Loading and sends a fresh process call.
     */
    private fun handleWalletTxnResult(data: JSONObject) {
        if (data.optBoolean("error", true)) {
            paymentEventLiveData.value = PaymentEvent.PaymentErrorEvent("payment_juspay_error")
            paymentErrorMessage = data.optString("errorMessage", "")
        }
        try {
            val payloadData = data.getJSONObject("payload")
            postPaymentStatus(
                payloadData.getString("orderId"),
                getJusPayOrderId2(),
                payloadData.getString("status")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            data.toString()
        }
        initiateHyperServices()
    }

    /**
     * An error flag posts payment_juspay_error and saves the message. A payload with orderId and
     * status is then posted to the backend, with the stored Juspay order id as the second
     * argument.
     */
    private fun handleNetbankingTxnResult(data: JSONObject) {
        if (data.optBoolean("error", true)) {
            paymentEventLiveData.value = PaymentEvent.PaymentErrorEvent("payment_juspay_error")
            paymentErrorMessage = data.optString("errorMessage", "")
        }
        try {
            val payloadData = data.getJSONObject("payload")
            postPaymentStatus(
                payloadData.getString("orderId"),
                getJusPayOrderId2(),
                payloadData.getString("status")
            )
        } catch (e: Exception) {
            data.toString()
            e.printStackTrace()
        }
    }

    /**
     * Same steps as the netbanking handler, applied to card transaction results.
     */
    private fun handleCardTxnResult(data: JSONObject) {
        if (data.optBoolean("error", true)) {
            paymentEventLiveData.value = PaymentEvent.PaymentErrorEvent("payment_juspay_error")
            paymentErrorMessage = data.optString("errorMessage", "")
        }
        try {
            val payloadData = data.getJSONObject("payload")
            postPaymentStatus(
                payloadData.getString("orderId"),
                getJusPayOrderId2(),
                payloadData.getString("status")
            )
        } catch (e: Exception) {
            data.toString()
            e.printStackTrace()
        }
    }

    /**
     * Builds a WalletStatus from the SDK payload and merges it into the wallet map. A flagged or
     * missing error posts payment_juspay_error, and the token is removed on every path because all
     * exceptions are caught inside.
     */
    private fun handleCreateWalletResult(data: JSONObject) {
        addLoadingState(loadingStatesLiveData, "create_wallet_result_parse_loading")
        if (data.optBoolean("error", true).not()) {
            try {
                val payloadData: JSONObject = data.getJSONObject("payload")
                // Normalises the balance whatever its JSON type. For example, 250 gives 250, 12.7
                // gives 12, "80" gives 80 and "" gives 0. A text value that is not a number
                // throws, and the catch skips the update.
                val currentBalance = when (val amount = payloadData.get("currentBalance")) {
                    is Int -> amount
                    is Double -> amount.toInt()
                    is String -> if (amount.isNotBlank()) amount.toInt() else 0
                    is Float -> amount.toInt()
                    is Long -> amount.toInt()
                    else -> 0
                }
                val walletStatus =
                    WalletStatus(
                        payloadData.getString("wallet"),
                        payloadData.getString("token"),
                        payloadData.getBoolean("linked"),
                        currentBalance,
                        payloadData.getString("")
                    )
                // Reuses the map when wallet status is a Success holding a HashMap. Any other
                // value, including Loading, Error or a list, is replaced by a fresh map holding
                // only this wallet.
                @Suppress("UNCHECKED_CAST")
                val currentWallets =
                    (walletStatusLiveData.value as? RequestResult.Success<*>)?.data as?
                            HashMap<String, WalletStatus> ?: HashMap<String, WalletStatus>()
                // A wallet name already in the map is overwritten by the new status.
                currentWallets[walletStatus.wallet] = walletStatus
                walletStatusLiveData.value = RequestResult.Success(currentWallets)
            } catch (e: Exception) {
                e.printStackTrace()
                data.toString()
            }
        } else {
            paymentEventLiveData.value = PaymentEvent.PaymentErrorEvent("payment_juspay_error")
            data.toString()
        }
        removeLoadingState(loadingStatesLiveData, "create_wallet_result_parse_loading")
    }

    /**
     * A UPI result is one of two kinds. availableApps is checked first, and a payload with both
     * status and orderId is treated as a transaction result. Anything else, including a missing
     * payload, is ignored.
     */
    private fun handleUpiTxnResult(data: JSONObject) {
        try {
            val payload = data.getJSONObject("payload")
            when {
                payload.has("availableApps") -> handleAvailableAppsResult(data)
                payload.run { has("status") && has("orderId") } -> handleOrderStatusResult(data)
                else -> data.toString()
            }
        } catch (e: Exception) {
            data.toString()
        }
    }
    //endregion

    fun runAfterHyperInit(process: () -> Unit) {
        // The block is always remembered for runPendingProcess. It runs now if the SDK is
        // initiated; otherwise a loading token is added and the block waits for
        // handleInitiateResult, which removes that token.
        this.pendingProcess = process
        if (isHyperInitiated) {
            process.invoke()
        } else {
            addLoadingState(loadingStatesLiveData, "juspay_initiate_loading")
            this.deferredProcess = process
        }
    }

    /**
     * Checks only hyperInstance.isInitialised, not isHyperInitiated. It asks the SDK for the UPI
     * app list, using the model's autopay flag or false when no model is loaded.
     */
    fun initiateUpiPayments() {
        if (hyperInstance.isInitialised) {
            upiAppsLiveData.value = RequestResult.Loading("")
            val autoPayEnabled =
                toPurchaseModelLiveData.value?.run {
                    upiAutoPayEnabled
                } ?: false
            hyperInstance.process(
                JusPayPayloadUtil.upiAppsPayload(
                    autoPayEnabled
                )
            )
        }
    }

    fun postPaymentPartnerSelectedLead(
        productId: String,
        productType: String,
        goalId: String
    ) {
        // Sends the lead event with a fixed name. Failures are only printed, and no LiveData
        // changes.
        viewModelScope.launch {
            try {
                repo.postPaymentPartnerSelectedLead(
                    productId,
                    productType,
                    goalId,
                    "payment_partner_selected"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts Loading, then Success or Error, to postPaymentStatusLiveData. A response reporting
     * failure becomes an Error with an empty message.
     */
    private fun postPaymentStatus(orderId: String, productId: String, status: String) {
        viewModelScope.launch {
            addLoadingState(loadingStatesLiveData, "post_payment_status_loading")
            postPaymentStatusLiveData.value = RequestResult.Loading("")
            try {
                val paymentStatusResponse = repo.postPaymentStatus(
                    orderId,
                    productId,
                    status
                )
                if (paymentStatusResponse.success) {
                    postPaymentStatusLiveData.value = RequestResult.Success(paymentStatusResponse)
                } else {
                    postPaymentStatusLiveData.value = RequestResult.Error(Exception(""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                postPaymentStatusLiveData.value = RequestResult.Error(e)
            } finally {
                removeLoadingState(loadingStatesLiveData, "post_payment_status_loading")
            }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null intent is not forwarded to the SDK.
        data ?: return
        hyperInstance.onActivityResult(requestCode, resultCode, data)
    }

    fun onBackPress(): Boolean {
        // Returns the SDK's answer, which tells the caller whether the SDK handled the back press.
        return hyperInstance.onBackPressed()
    }

    /**
     * Runs the last block given to runAfterHyperInit again, whether or not the SDK is initiated
     * now.
     */
    fun runPendingProcess() {
        pendingProcess?.invoke()
    }

    fun validateUPIVpa(vpa: String) {
        // Posts Loading, then Success with the response, or Error for a failed response or an
        // exception.
        viewModelScope.launch {
            upiValidationLiveData.value = RequestResult.Loading("")
            try {
                val validateUpiResponse = repo.validateUPI(
                    vpa
                )
                if (validateUpiResponse.success) {
                    upiValidationLiveData.value =
                        RequestResult.Success(validateUpiResponse)
                } else {
                    upiValidationLiveData.value = RequestResult.Error(
                        Exception("")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                upiValidationLiveData.value = RequestResult.Error(
                    e
                )
            }
        }
    }


    public override fun onCleared() {
        super.onCleared()
        // Ends the SDK session that getJusPayAuthDetails started with initiate.
        hyperInstance.terminate()
        paymentSequence = null
    }

    private suspend fun cratePaymentOrderAndGetPaymentLink(
        paymentMethod: String,
        paymentMedium: String
    ): String {
        // Returns the mobile link of a new order. A null model, or an order without a link, throws
        // IllegalArgumentException, which the share action reports as
        // payment_order_create_for_share_error.
        var paymentLink: String? = null
        toPurchaseModelLiveData.value?.let {
            paymentLink = createProductOrder(
                it,
                paymentMethod,
                paymentMedium
            ).paymentLinks?.mobileLink
        }
        return paymentLink ?: throw IllegalArgumentException("JusPay Payment link not found")
    }

    /**
     * Returns the new order's orderId, which may be null. Every caller returns without an SDK call
     * when it is null.
     */
    private suspend fun createPaymentOrderAndGetOrderId(
        toPurchaseModel: ToPurchaseModel,
        paymentMode: String,
        paymentMedium: String,
        cardType: String = "",
        bank: String = "",
        brand: String = ""
    ): String? = createProductOrder(
        toPurchaseModel,
        paymentMode,
        paymentMedium,
        cardType,
        bank,
        brand
    ).orderId

    /**
     * Returns null unless the partner info is a Success holding PaymentPartnersDetails. An unknown
     * id also gives null, because the map lookup finds nothing.
     */
    fun getBnplPartner(paymentPartnerId: String): BNPLPartner? {
        val paymentPartnerInfoState = paymentPartnerInfoLiveData.value
        return if (paymentPartnerInfoState is RequestResult.Success<*> &&
            paymentPartnerInfoState.data is PaymentPartnersDetails
        ) {
            val paymentPartnersDetails = paymentPartnerInfoState.data as PaymentPartnersDetails
            paymentPartnersDetails.paymentPartner.bnplMap[paymentPartnerId]
        } else {
            null
        }
    }

    /**
     * Looks up a netbanking partner by id in the loaded partner info. A state that is not Success,
     * or an unknown id, gives null.
     */
    fun getNetbankingPartner(paymentPartnerId: String): NetbankingPartner? {
        val paymentPartnerInfoState = paymentPartnerInfoLiveData.value
        return if (paymentPartnerInfoState is RequestResult.Success<*>) {
            val paymentPartnersDetails = paymentPartnerInfoState.data as PaymentPartnersDetails
            paymentPartnersDetails.paymentPartner.netbankingMap[paymentPartnerId]
        } else {
            null
        }
    }

    /**
     * Looks up a pay-in-EMI partner by id in the loaded partner info, returning null when nothing
     * is loaded or the id is unknown.
     */
    fun getPayInEMIPartner(paymentPartnerId: String): PayInEMIPartner? {
        val paymentPartnerInfoState = paymentPartnerInfoLiveData.value
        return if (paymentPartnerInfoState is RequestResult.Success<*>) {
            val paymentPartnersDetails = paymentPartnerInfoState.data as PaymentPartnersDetails
            paymentPartnersDetails.paymentPartner.payInEMIMap[paymentPartnerId]
        } else {
            null
        }
    }

    /**
     * Looks up a UPI partner by id in the loaded partner info, returning null when nothing is
     * loaded or the id is unknown.
     */
    fun getUpiPartner(paymentPartnerId: String): UpiPartner? {
        val paymentPartnerInfoState = paymentPartnerInfoLiveData.value
        return if (paymentPartnerInfoState is RequestResult.Success<*>) {
            val paymentPartnersDetails = paymentPartnerInfoState.data as PaymentPartnersDetails
            paymentPartnersDetails.paymentPartner.upiMap[paymentPartnerId]
        } else {
            null
        }
    }

    /**
     * Looks up a wallet partner by id in the loaded partner info, returning null when nothing is
     * loaded or the id is unknown.
     */
    fun getWalletPartner(paymentPartnerId: String): WalletPartner? {
        val paymentPartnerInfoState = paymentPartnerInfoLiveData.value
        return if (paymentPartnerInfoState is RequestResult.Success<*>) {
            val paymentPartnersDetails = paymentPartnerInfoState.data as PaymentPartnersDetails
            paymentPartnersDetails.paymentPartner.walletMap[paymentPartnerId]
        } else {
            null
        }
    }

    /**
     * Gives callers a lookup that does not throw, turning any WalletNotFoundException into null.
     */
    fun getWalletStatusOrNull(paymentMethodValue: String): WalletStatus? {
        return try {
            findWalletStatus(paymentMethodValue)
        } catch (e: WalletNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    @Throws(
        WalletNotFoundException::class,
    )
    /**
     * The catch also catches the exception thrown for a missing key. So a wallet that is not in
     * the map, and a state that holds no map, both end as WalletNotFoundException with the parsing
     * message.
     */
    private fun findWalletStatus(paymentPartnerNameValue: String): WalletStatus {
        try {
            val walletStatusResult = walletStatusLiveData.value
            @Suppress("UNCHECKED_CAST")
            val walletStatusHashMap: HashMap<String, WalletStatus>? =
                if (walletStatusResult is RequestResult.Success<*> && walletStatusResult.data is HashMap<*, *>)
                    walletStatusResult.data as HashMap<String, WalletStatus>
                else null
            return walletStatusHashMap?.get(paymentPartnerNameValue) ?: throw WalletNotFoundException("Wallet empty")
        } catch (e: Exception) {
            throw WalletNotFoundException("Wallet parsing issue")
        }
    }

    fun enableUpiAutoPay() {
        // Does nothing when no purchase model is loaded, because the copy is never made.
        toPurchaseModelLiveData.value = toPurchaseModelLiveData.value?.copy(upiAutoPayEnabled = true)
    }

    fun setCouponCode(couponCode: String) {
        // Stores the code for observers. The purchase model changes only when a coupon response is
        // applied.
        couponCodeLiveData.value = couponCode
    }

    fun getAttributesLiveData(): LiveData<Any> = attributesLiveData

    fun setAttributes(attributes: AnalyticsAttributes) {
        // Exposed read-only through getAttributesLiveData.
        attributesLiveData.value = attributes
    }

    //Internal helpers
    private fun addLoadingState(
        loadingStates: MutableLiveData<ArrayList<String>>,
        stateName: String
    ) {
        // Changes the same list instance and sets it again, so observers are notified. For
        // example, ["a"] plus "b" gives ["a","b"].
        val latestValue = loadingStates.value ?: arrayListOf()
        latestValue.add(stateName)
        loadingStates.value = latestValue
    }

    private fun removeLoadingState(
        loadingStates: MutableLiveData<ArrayList<String>>,
        stateName: String
    ) {
        // Removes one occurrence of the name. For example, ["a","a"] minus "a" gives ["a"], and
        // removing a name that is not present still notifies observers.
        val latestValue = loadingStates.value ?: arrayListOf()
        latestValue.remove(stateName)
        loadingStates.value = latestValue
    }

    /**
     * Creates the EMI on the backend before payment, using the current user id, the product, the
     * EMI frequency and mode, the coupon and the offer. Null coupon and offer values are sent as
     * empty strings. The instalment due payments it returns are copied into a new ArrayList.
     */
    private suspend fun getSelectedEMIDuePayments(
        emi: Emi,
        toPurchaseModel: ToPurchaseModel,
        couponCode: String?
    ): ArrayList<String>? = repo.createEMIBeforePayment(
        EMIRequestBody(
            orderId = emi.emiId,
            studentId = AppPreferences.getUserId(),
            productId = toPurchaseModel.productId,
            productTitle = toPurchaseModel.title,
            frequency = emi.frequencyName(emi.frequency),
            emiCoupon = EMICoupon(couponCode ?: ""),
            offerId = EMIOfferId(toPurchaseModel.offerId ?: ""),
            mode = emi.mode
        )
    ).instalmentDetails.duePayments.let { ArrayList(it) }
}

/*
 * Builds new JSON requests for the payment SDK and keeps no state, so the functions can be called
 * in any order. Each public function wraps its inner payload with request(), which adds a random
 * requestId and the service name. All but initiatePayload start that payload from process(), which
 * sets the action and, when given, the client auth token. initiatePayload sends the customer id
 * instead of a token.
 */
package com.dornerio.tbapp.allPayments.paymentutil

import com.dornerio.tbapp.models.payment.card.NewCardDetails
import org.json.JSONObject
import java.util.UUID

/**
 * The payloads the payment screen hands to the payment SDK (HyperServices): initiate with the
 * student's customer id, then one process payload per action (wallet balances, UPI apps, UPI
 * intent or collect, card, wallet and net-banking transactions), each with the order and the
 * client auth token the order gave.
 */
object JusPayPayloadUtil {

    /**
     * A fresh random UUID per call, so two payloads built from the same arguments still differ in
     * requestId.
     */
    private fun request(service: String, payload: JSONObject): JSONObject = JSONObject()
        .put("requestId", UUID.randomUUID().toString())
        .put("service", service)
        .put("payload", payload)

    /**
     * A null token leaves the clientAuthToken key out instead of sending null; upiAppsPayload is
     * the only caller here that passes null.
     */
    private fun process(action: String, clientAuthToken: String?): JSONObject = JSONObject()
        .put("action", action)
        .also { if (clientAuthToken != null) it.put("clientAuthToken", clientAuthToken) }

    fun initiatePayload(customerId: String): JSONObject = request(
        "in.juspay.hyperapi",
        JSONObject().put("action", "initiate").put("customerId", customerId)
    )

    /**
     * Sends the refreshWalletBalances action with the token, not an initiate action.
     */
    fun hyperInitiatePayload(clientAuthToken: String): JSONObject =
        request("in.juspay.hyperapi", process("refreshWalletBalances", clientAuthToken))

    /**
     * Lists the available UPI apps with no order or token and the loader off; autoPayEnabled goes
     * out as shouldCreateMandate.
     */
    fun upiAppsPayload(autoPayEnabled: Boolean): JSONObject = request(
        "in.juspay.hyperapi",
        process("upiTxn", null).put("getAvailableApps", true).put("showLoader", false)
            .put("shouldCreateMandate", autoPayEnabled)
    )

    fun upiIntentPayload(
        orderId: String,
        clientAuthToken: String,
        payWithApp: String,
        displayNote: String,
        isUpiMandate: Boolean
    ): JSONObject = request(
        "in.juspay.hyperapi",
        process("upiTxn", clientAuthToken).put("orderId", orderId).put("upiSdkPresent", true)
            .put("payWithApp", payWithApp).put("displayNote", displayNote)
            .put("shouldCreateMandate", isUpiMandate)
    )

    /**
     * Same upiTxn action as upiIntentPayload, but it names the customer's VPA instead of an app
     * and sends no upiSdkPresent flag.
     */
    fun upiCollectPayload(
        orderId: String,
        clientAuthToken: String,
        custVpa: String,
        displayNote: String,
        isUpiMandate: Boolean
    ): JSONObject = request(
        "in.juspay.hyperapi",
        process("upiTxn", clientAuthToken).put("orderId", orderId).put("custVpa", custVpa)
            .put("displayNote", displayNote).put("shouldCreateMandate", isUpiMandate)
    )

    /**
     * Sends the card number, expiry and CVV as given, with saveToLocker always false.
     */
    fun cardPayload(
        card: NewCardDetails,
        orderId: String,
        clientAuthToken: String,
        paymentMethod: String
    ): JSONObject = request(
        "in.juspay.hyperapi",
        process("cardTxn", clientAuthToken).put("orderId", orderId).put("paymentMethod", paymentMethod)
            .put("cardNumber", card.cardNumber).put("cardExpMonth", card.expiryMonth)
            .put("cardExpYear", card.expiryYear).put("cardSecurityCode", card.cvv)
            .put("saveToLocker", false)
    )

    fun walletProcessPayload(walletName: String, clientAuthToken: String): JSONObject = request(
        "in.juspay.hyperapi",
        process("createWallet", clientAuthToken).put("walletName", walletName)
    )

    /**
     * sdkPresent goes out as a string, unlike the boolean upiSdkPresent in upiIntentPayload.
     */
    fun walletSdkPayload(
        orderId: String,
        clientAuthToken: String,
        paymentMethod: String,
        sdkPresent: String,
        directWalletToken: String
    ): JSONObject = request(
        "in.juspay.hyperapi",
        process("walletTxn", clientAuthToken).put("orderId", orderId).put("paymentMethod", paymentMethod)
            .put("sdkPresent", sdkPresent).put("directWalletToken", directWalletToken)
    )

    fun netbankingPayload(paymentMethod: String, orderId: String, clientAuthToken: String): JSONObject = request(
        "in.juspay.hyperapi",
        process("nbTxn", clientAuthToken).put("orderId", orderId).put("paymentMethod", paymentMethod)
    )

    /**
     * Same walletTxn action as walletSdkPayload, minus sdkPresent and directWalletToken.
     */
    fun walletRedirectPayload(paymentMethod: String, orderId: String, clientAuthToken: String): JSONObject = request(
        "in.juspay.hyperapi",
        process("walletTxn", clientAuthToken).put("orderId", orderId).put("paymentMethod", paymentMethod)
    )
}

/*
 * Sends an initiate-payment event through the repository and publishes the outcome in
 * initiatePaymentRequest. The published Resource pairs the response's success flag with the exact
 * request body that was sent, so observers can tell which payment the result belongs to.
 */
package com.dornerio.tbapp.payment

import com.dornerio.tbapp.models.payment.events.InitiatePaymentRequestBody
import com.dornerio.tbapp.models.tb_super.PageInfo
import resource.Resource
import kotlin.coroutines.cancellation.CancellationException

suspend fun BasePaymentViewModel.sendInitiatePaymentEvent(
    paymentId: String,
    orderId: String,
    paymentMethod: String,
    currency: String,
    productPrice: Int,
    couponCode: String,
    productId: String,
    pageInfo: PageInfo,
    cartQuantity: Int,
    discountApplied: String,
    userId: String
) {
    try {
        val initiatePaymentRequestBody =
            InitiatePaymentRequestBody(
                paymentId, orderId, paymentMethod, currency, productPrice,
                couponCode, productId, pageInfo, cartQuantity, discountApplied, userId
            )
        val initiatePaymentResponse = repository.sendInitiatePaymentEvent(initiatePaymentRequestBody)
        initiatePaymentRequest.value = Resource(Pair(initiatePaymentResponse.success, initiatePaymentRequestBody))
    } catch (e: Exception) {
        // Cancellation is rethrown; any other failure is only printed, and nothing is published.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}

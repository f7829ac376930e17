/*
 * A netbanking partner from PaymentPartner's netbanking map, with its action and payment method.
 */
package com.dornerio.tbapp.models.payment.netbanking

data class NetbankingPartner(
    val action: String,
    val paymentMethod: String
)

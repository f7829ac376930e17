/*
 * Holds a wallet partner's settings; sdkPresent may be null, and shouldLink defaults to false.
 */
package com.dornerio.tbapp.models.payment.wallet

data class WalletPartner(
    val action: String,
    val paymentMethod: String,
    val sdkPresent: String?,
    val shouldLink:Boolean = false
)

/*
 * Holds a wallet's token and id; it is unlinked with zero balance unless these are given.
 */
package com.dornerio.tbapp.models.payment.wallet

data class WalletStatus(
    val wallet: String,
    val token: String,
    val linked: Boolean = false,
    val currentBalance : Int = 0,
    val id : String
)

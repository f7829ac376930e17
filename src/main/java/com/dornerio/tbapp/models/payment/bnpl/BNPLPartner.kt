/*
 * A pay-later partner, looked up in PaymentPartner's bnpl map by ppid.
 */
package com.dornerio.tbapp.models.payment.bnpl

data class BNPLPartner(
    val action: String
)

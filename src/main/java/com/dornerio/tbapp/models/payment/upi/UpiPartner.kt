/*
 * Groups four required strings for a UPI partner, among them a display note.
 */
package com.dornerio.tbapp.models.payment.upi

data class UpiPartner(
    val action: String,
    val type : String,
    val payWithApp: String,
    val displayNote: String,
)

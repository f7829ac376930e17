/*
 * Carries one action string for a pay-in-EMI partner.
 */
package com.dornerio.tbapp.models.payment.payInEMI

data class PayInEMIPartner(

    val action : String
)

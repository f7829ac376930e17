package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.velviRa.Emi

/**
 * A deal a business developer offered the student for a goal: the lead it belongs to, the
 * developer shown on the card, when the deal expires, and its EMI plans with the one chosen.
 */
data class CRMBDDealModel(
    val bdId: String? = null,
    val leadId: String? = null,
    val leadCycle: Int? = null,
    val bdName: String = "",
    val bdImageURL: String = "",
    val bdMobileNumber: String = "",
    val bdStats: String = "",
    val expiry: String? = null,
    val emis: List<Emi>? = null,
    val emiDetailsModel: EmiDetailsModel = EmiDetailsModel()
) {
    /** The EMI plan chosen in the deal. */
    data class EmiDetailsModel(val planId: String? = null)
}

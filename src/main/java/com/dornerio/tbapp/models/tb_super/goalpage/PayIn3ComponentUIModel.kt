/*
 * Describes a pay-in-three offer for one goal, with its payment partners.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * Title and subtitle default to empty and are var, so they can be set after construction.
 */
@Keep
data class PayIn3ComponentUIModel(
    var title: String = "",
    var subTitle: String = "",
    val goalTitle: String,
    val goalId: String,
    val paymentPartners: List<PaymentPartnerInfo>,
)

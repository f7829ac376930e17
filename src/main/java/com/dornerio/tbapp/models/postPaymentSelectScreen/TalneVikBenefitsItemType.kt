package com.dornerio.tbapp.models.postPaymentSelectScreen

import com.dornerio.tbapp.models.pageScreen.PassBenefit

/** The post-payment row listing the pass's benefits (from the passes page). */
data class TalneVikBenefitsItemType(
    val benefits: List<PassBenefit>
)

package com.dornerio.tbapp.models.valbeMexHowItWorks

/**
 * One numbered step of enabling EMI auto-payment; a step may carry a description and a
 * "secure" badge.
 */
data class ValbeMexEnableStepsModel(
    val stepNumber: Int,
    val title: String,
    val description: String? = null,
    val showSecureUI: Boolean = false
)

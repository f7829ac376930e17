package com.dornerio.tbapp.models.valbeMexHowToEnable

/**
 * One numbered step of setting up EMI auto-payment, with the images that show it.
 */
data class ValbeMexHowToEnableStep(
    val stepTitle: String,
    val stepNum: Int,
    val imagesList: List<String>? = null
)

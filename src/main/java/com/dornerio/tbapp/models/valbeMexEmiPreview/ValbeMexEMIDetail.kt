package com.dornerio.tbapp.models.valbeMexEmiPreview

/**
 * One row of an EMI preview: when the instalment is due, how much, and which one it is ("1st").
 */
data class ValbeMexEMIDetail(
    val emiDate: String,
    val emiAmount: String,
    val emiNumber: String
)

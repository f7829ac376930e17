/*
 * Response envelope: time string, message, success flag, and mini-analysis data.
 */
package com.dornerio.tbapp.models.tests.miniAnalysis

data class MiniAnalysisResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
)

/*
 * Mini-analysis payload whose showReportCardBanner is read from JSON key
 * reportCardBannerForWhatsApp, defaulting false.
 */
package com.dornerio.tbapp.models.tests.miniAnalysis

import com.google.gson.annotations.SerializedName

data class Data(
    val miniAnalysis: MiniAnalysis,
    @SerializedName("reportCardBannerForWhatsApp")
    var showReportCardBanner: Boolean = false
)

/*
 * Holds a summary block and a marks block, and either may be missing.
 */
package com.dornerio.tbapp.models.course.cytaNoSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisHeaderViewType

@Keep
data class CytaNoSummaryData(
    @SerializedName("summary")
    val summary: Summary?,
    @SerializedName("marks")
    val marks: Marks?,
    var name: String? = null,
    var headerViewType: CytaNoAnalysisHeaderViewType? = null
)

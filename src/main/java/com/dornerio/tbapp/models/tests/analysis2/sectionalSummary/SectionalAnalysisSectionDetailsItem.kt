package com.dornerio.tbapp.models.tests.analysis2.sectionalSummary

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem

/**
 * One section row of a sectional summary block: score (or t-score) achieved out of the total,
 * with the category cut-offs, or the section's rank and percentile for the rank block.
 */
@Keep
data class SectionalAnalysisSectionDetailsItem(
    val sectionName: String,
    val doesCutOffExists: Boolean,
    val achieved: String?,
    val total: String?,
    val progressToShow: Int?,
    val cutOffsHashMap: Map<String, Float>?,
    val isNegative: Boolean,
    val type: String,
    val cutOffRangeItemHashMap: Map<String, CutOffsItem>?,
    var defaultCategory: String?,
    val asmCutOff: Float = 0f,
    val isASM: Boolean = false,
    val percentile: String? = null,
    val totalStudentCount: String? = null,
    val rank: String? = null
)

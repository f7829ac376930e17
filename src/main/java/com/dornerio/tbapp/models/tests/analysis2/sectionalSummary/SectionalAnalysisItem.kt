package com.dornerio.tbapp.models.tests.analysis2.sectionalSummary

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem

/**
 * A sectional summary block of one type (score, t-score or rank/percentile) with its section rows.
 */
@Keep
data class SectionalAnalysisItem(
    val type: String,
    val metadata: String? = null,
    val sectionalAnalysisSectionDetailsItemList: List<Any>,
    val cutOffRangeItemList: List<CutOffsItem>? = null,
    val hasNoOverAllAnalysis: Boolean = false,
    val scoreScored: String? = null,
    val totalScore: String? = null
)

/*
 * Groups the topper, user and average stats for one comparison graph, each of which may be null,
 * with the shared maxima for marks, questions and time, plus options for sectional analysis.
 */
package com.dornerio.tbapp.models.tests.analysis2.compareGraph

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData

/**
 * Callers must pass the nine parameters that have no default, including the nullable stats and
 * maxTScore.
 */
data class CompareGraphItem(
    var doesContainPartialQuestions: Boolean,
    var topperStats: CompareGraphStats?,
    var userStats: CompareGraphStats?,
    var avgStats: CompareGraphStats?,
    var maxMarks: Float,
    var maxQues: Int,
    var maxTime: Float,
    var isASM: Boolean = false,
    var maxTScore: Int?,
    var isSectionalAnalysis: Boolean = false,
    var sectionList: List<SectionData>? = null,
    var scrollToPosition: Int? = 0,
    var sectionId: String = "",
    var attemptNo: Int,
    var infoToolTipText: String = "",
    var hasSkipOptionSupport: Boolean = false,
)

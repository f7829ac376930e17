/*
 * Holds one test attempt's summary figures in a single mutable data class: rank out of total
 * students, score out of total score, question counts, percentile and average strings, and a list
 * of cut-off entries.
 */
package com.dornerio.tbapp.models.tests.analysis2

import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem

/**
 * Only isCutOffCleared, infoTooltipText and hasSkipOptionSupport have defaults, so every other
 * property must be passed. tScore and both skip counts may be null, and because every property is
 * a var, equals and hashCode follow later changes.
 */
data class TestAnalysis2SingleAttemptQuickStatusItem(
    var securedRank: Int,
    var totalStudents: Int,
    var scoreSecured: Float,
    var totalScore: Float,
    var accuracy: String,
    var attemptedQuesCount: Int,
    var totalQuesCount: Int,
    var percentile: String,
    var avgScore: String,
    var bestScore: String,
    var isCutOffCleared: Boolean = false,
    var overAllCutOffList: ArrayList<CutOffsItem>,
    var isASM: Boolean,
    var tScore: Float?,
    var correctQuestionCount: Int,
    var incorrectQuestionCount: Int,
    var attemptNo: Int,
    var infoTooltipText: String = "",
    var hasSkipOptionSupport: Boolean = false,
    var skippedOptionSelectedCount: Int?,
    var skippedQuestionCount: Int?,
)

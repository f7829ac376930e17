package com.dornerio.tbapp.models.tests.leaderboard

/**
 * One leaderboard row. totalMarks is -1 when marks is a percentile. The three flags say whether
 * the row is the first, the last or the only one of its block.
 */
class LeaderBoardRankItem(
    studentName: String,
    marks: String,
    val totalMarks: Float,
    dp: String,
    val rank: Int,
    private val first: Boolean,
    private val last: Boolean,
    private val firstAndLast: Boolean,
    val infoTooltipText: String = ""
) {
    val name: String = studentName
    val marksSecured: String = marks
    val dpUrl: String = dp

    fun isFirst(): Boolean = first

    fun isLast(): Boolean = last

    fun isFirstAndLast(): Boolean = firstAndLast
}

package com.dornerio.tbapp.models.tests.analysis2

/**
 * Rank predictor row: the rank reached at each mark of the marks-to-rank table, the chart's marks
 * range, and the student's own marks and rank.
 */
class TestAnalysis2RankPredictorItem {
    var rankByMarks: HashMap<Double?, Int?> = hashMapOf()
    var marks: List<Double?> = emptyList()
    @JvmField
    var minMarks: Float = 0f
    @JvmField
    var maxMarks: Float = 0f
    @JvmField
    var testMaxMarks: Float = 0f
    @JvmField
    var studentMarks: Float = 0f
    @JvmField
    var studentRank: Int = 0
    @JvmField
    var infoTooltipText: String = ""

    fun setData(rankByMarks: HashMap<Double?, Int?>, marks: List<Double?>, minMarks: Float, maxMarks: Float) {
        this.rankByMarks = rankByMarks
        this.marks = marks
        this.minMarks = minMarks
        this.maxMarks = maxMarks
    }

    /**
     * The rank of the table mark nearest to [marksAt]; the student's own rank when the table is
     * empty.
     */
    fun findClosestRank(marksAt: Float): Int {
        val closest = marks.filterNotNull().minByOrNull { Math.abs(it - marksAt) } ?: return studentRank
        return rankByMarks[closest] ?: studentRank
    }
}

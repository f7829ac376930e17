/*
 * Wraps a test series' details with optional per-student stats, which default to null when not
 * given; equality and hashing are both built from these two fields.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.model.tests.Details

@Keep
data class TestSeries(
    val details: Details,
    val studentStats: StudentStats? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TestSeries

        if (details != other.details) return false
        // Kotlin's != on nullable values treats two null stats as equal.
        if (studentStats != other.studentStats) return false

        return true
    }

    override fun hashCode(): Int {
        var result = details.hashCode()
        // Null stats add 0, so a details hash of 7 with no stats gives 217.
        result = 31 * result + (studentStats?.hashCode() ?: 0)
        return result
    }
}

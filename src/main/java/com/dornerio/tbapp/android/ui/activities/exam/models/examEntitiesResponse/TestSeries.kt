/*
 * Pairs a test series' details with the student's stats, with equality over both fields.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

import com.dornerio.tbapp.model.tests.Details

@Keep
data class TestSeries(
    val details: Details,
    val studentStats: StudentStats
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class, which differs, so this returns false.
        if (javaClass != other?.javaClass) return false

        other as TestSeries

        if (details != other.details) return false
        if (studentStats != other.studentStats) return false

        return true
    }

    override fun hashCode(): Int {
        var result = details.hashCode()
        // Multiplying by 31 mixes both fields, so objects equal under equals share hashes.
        result = 31 * result + studentStats.hashCode()
        return result
    }
}

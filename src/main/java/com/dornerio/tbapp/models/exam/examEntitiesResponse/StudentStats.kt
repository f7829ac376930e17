/*
 * Pairs a student's access details with their count of attempted tests, and defines equality and
 * hashing over exactly those two fields.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.AccessDetails

@Keep
data class StudentStats(
    val accessDetails: AccessDetails,
    val testsAttempted: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so null or any other type is unequal.
        if (javaClass != other?.javaClass) return false

        other as StudentStats

        if (accessDetails != other.accessDetails) return false
        return testsAttempted == other.testsAttempted
    }

    override fun hashCode(): Int {
        var result = accessDetails.hashCode()
        // With an access-details hash of 10 and 3 tests, this gives 31 * 10 + 3 = 313.
        result = 31 * result + testsAttempted
        return result
    }
}

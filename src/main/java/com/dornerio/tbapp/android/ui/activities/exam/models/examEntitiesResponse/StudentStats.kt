/*
 * Holds a student's access details and count of attempted tests, with hand-written equality over
 * both fields.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.model.tests.AccessDetails

@Keep
data class StudentStats(
        val accessDetails: AccessDetails,
        val testsAttempted: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a StudentStats never equals an object of another
        // type.
        if (javaClass != other?.javaClass) return false

        other as StudentStats

        if (accessDetails != other.accessDetails) return false
        return testsAttempted == other.testsAttempted
    }

    override fun hashCode(): Int {
        // Multiplies the details hash by 31 and adds the count, so hash 2 with 5 attempts gives
        // 67; overflow wraps silently.
        return accessDetails.hashCode() * 31 + testsAttempted
    }
}

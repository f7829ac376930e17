/*
 * Carries the next-test and resumable-test flags and the optional test details as Gson reads them
 * from JSON; equals and hashCode both use only those three values, so testSeriesId never affects
 * comparison.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

@Keep
data class WelnoLor(
    @SerializedName("isNextTest")
    val isNextTest: Boolean,
    @SerializedName("isResumbleTest")
    val isResumbleTest: Boolean,
    @SerializedName("testDetails")
    val testSeriesSectionTest: TestSeriesSectionTest?,
    @SerializedName("testSeriesId")
    val testSeriesId: String? = null,
) {

    // testSeriesId is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WelnoLor

        if (isNextTest != other.isNextTest) return false
        if (isResumbleTest != other.isResumbleTest) return false
        // Two null details count as equal; otherwise the test details' own equals decides.
        if (testSeriesSectionTest != other.testSeriesSectionTest) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 before each add mixes the three fields in order, the same fields
        // equals compares.
        var result = isNextTest.hashCode()
        result = 31 * result + isResumbleTest.hashCode()
        result = 31 * result + (testSeriesSectionTest?.hashCode() ?: 0)
        return result
    }
}

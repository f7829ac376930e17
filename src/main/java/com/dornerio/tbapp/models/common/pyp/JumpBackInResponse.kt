package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import app.json.annotations.AlternateNames

import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.testSumissionResponse.SubmittedTest

/**
 * Every field is nullable, so callers must check success and data before use.
 */
@Keep
data class JumpBackInResponse(
    @field:AlternateNames("curTime") var curTime: String?,
    @field:AlternateNames("data") var data: Data?,
    @field:AlternateNames("message") var message: String?,
    @field:AlternateNames("success") var success: Boolean?
) {

    /**
     * Nested Data shadows the package-level Data inside this class; tests reuse another response's
     * Test type.
     */
    @Keep
    data class Data(
        @field:AlternateNames("registeredIds") var registeredIds: List<String>?,
        @field:AlternateNames("resumableIds") var resumableIds: List<String>?,
        @field:AlternateNames("summary") var summary: List<SubmittedTest>?,
        @field:AlternateNames("tests") var tests: List<IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test>?
    )
}

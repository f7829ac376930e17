/*
 * Models a response envelope with server time, message, success flag and a nested payload. The
 * payload lists registered and resumable test ids, submitted-test summaries and test entries typed
 * by IndividualYearFiltersTargetResponse.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest

@Keep
data class JumpBackInResponse(
    @field:SerializedName("curTime") var curTime: String?,
    @field:SerializedName("data") var data: Data?,
    @field:SerializedName("message") var message: String?,
    @field:SerializedName("success") var success: Boolean?
) {

    /**
     * Inside JumpBackInResponse, the name Data means this nested type, not the package-level Data
     * class.
     */
    @Keep
    data class Data(
        @field:SerializedName("registeredIds") var registeredIds: List<String>?,
        @field:SerializedName("resumableIds") var resumableIds: List<String>?,
        @field:SerializedName("summary") var summary: List<SubmittedTest>?,
        @field:SerializedName("tests") var tests: List<IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test>?
    )
}

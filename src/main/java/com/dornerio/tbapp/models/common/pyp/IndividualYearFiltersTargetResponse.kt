package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A target's previous-year papers, grouped by year.
 */
@Keep
data class IndividualYearFiltersTargetResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("yearWiseTests")
        val yearWiseTests: List<YearWiseTest?>?
    ) {
        /** The years that hold papers, each with its paper count (the year filter chips). */
        @SerializedName("yearFilters")
        var yearFilters: List<YearFilter?>? = null

        @Keep
        data class YearFilter(
            @SerializedName("year")
            val year: Int?,
            @SerializedName("pypCount")
            val pypCount: Int?
        )

        @Keep
        data class YearWiseTest(
            @SerializedName("year")
            val year: Int?,
            @SerializedName("tests")
            val tests: List<Test?>?
        ) {
            @Keep
            data class Test(
                @SerializedName("_id")
                val id: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("isFree")
                val isFree: Boolean?,
                @SerializedName("attemptsCompleted")
                val attemptsCompleted: Int?,
                @SerializedName("maxAllowedAttempts")
                val maxAllowedAttempts: Int?,
                @SerializedName("reattemptable")
                val reattemptable: Boolean?,
                @SerializedName("resumableForNextAttempt")
                val resumableForNextAttempt: Boolean?,
                var curTime: String? = null
            )
        }
    }
}

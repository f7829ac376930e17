package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A test's instructions: its title, duration, end time, languages and sections, and whether the
 * app must be updated before the test can be taken.
 */
@Keep
data class TestInstructionsResponse(
    @SerializedName("data")
    val `data`: Data?
) {
    @SerializedName("curTime")
    var curTime: String? = null

    @Keep
    data class Data(
        @SerializedName("title")
        val title: String?,
        @SerializedName("duration")
        val duration: Long?,
        @SerializedName("endTime")
        val endTime: String?,
        @SerializedName("isLive")
        val isLive: Boolean = false,
        @SerializedName("languages")
        val languages: List<String?>?,
        @SerializedName("sections")
        val sections: List<Section>?,
        @SerializedName("forceAndroidUpdate")
        val forceAndroidUpdate: Boolean?
    ) {
        @SerializedName("isASM")
        var isASM: Boolean? = null
        @SerializedName("startTime")
        var startTime: String? = null
        /** Whether the start time is a valid server date; set by the reader, not sent. */
        var live: Boolean = false
        @SerializedName("zenleLorSecInTest")
        var zenleLorSecInTest: Boolean? = null
        @SerializedName("isScholarship")
        var isScholarship: Boolean? = null
        @SerializedName("scholarshipId")
        var scholarshipId: String? = null
        @SerializedName("instructions")
        var instructions: List<Instruction>? = null
        @SerializedName("containOptionalSections")
        var containOptionalSections: Boolean? = null
        @SerializedName("optionalSections")
        var optionalSections: List<OptionalSection>? = null
    }
}

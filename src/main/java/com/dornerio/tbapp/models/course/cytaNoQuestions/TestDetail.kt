/*
 * Maps a test's JSON record, where the title key fills testName. Only testName is nullable, and
 * expiry and stage stay raw strings.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestDetail(
    @SerializedName("expiry")
    val expiry: String,
    @SerializedName("pypTag")
    val pypTag: PypTag,
    @SerializedName("stage")
    val stage: String,
    @SerializedName("testId")
    val testId: String,
    @SerializedName("title")
    val testName: String?
)

/*
 * Carries the reply to a practice reattempt request; every field is nullable, so callers must
 * handle a missing curTime, message or success.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PracticeReattemptResponse(
    @SerializedName("curTime") val curTime: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: Boolean?
)

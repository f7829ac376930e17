/*
 * Describes a practice-summary JSON response that Gson parses. The outer envelope carries a
 * success flag, a message and a time string, and wraps a data object holding one summary. The
 * outer fields and both nested objects are nullable, so a reader must null-check down to summary.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GalveVanPracticeSummary(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
) {
    @Keep
    data class Data(
        @SerializedName("summary")
        val summary: Summary?
    ) {
        /**
         * Once summary is present, its fields are non-null Kotlin types and can be read directly.
         * Each of accuracy and speed comes with a stage and a target value.
         */
        @Keep
        data class Summary(
            @SerializedName("accuracy")
            val accuracy: Float,

            @SerializedName("accuracyStage")
            val accuracyStage: Int,

            @SerializedName("speed")
            val speed: Float,

            @SerializedName("speedStage")
            val speedStage: Int,

            @SerializedName("targetAccuracy")
            val targetAccuracy: Float,

            @SerializedName("targetSpeed")
            val targetSpeed: Float,

            @SerializedName("completedQuestionsCount")
            val completedQuestionsCount: Int
        )
    }
}

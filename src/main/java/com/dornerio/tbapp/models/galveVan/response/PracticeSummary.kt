/*
 * The student's practice totals, nested under summary; when built without arguments, every count
 * is zero and accuracy and speed are null.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's practice totals; accuracy (percent) and speed may be absent.
 */
@Keep
data class PracticeSummary(
    @SerializedName("summary")
    val summary: Summary = Summary()
) {
    /**
     * Correct and incorrect attempts are counted apart from the total, while accuracy and speed
     * are doubles that stay nullable.
     */
    @Keep
    data class Summary(
        @SerializedName("totalAttempts")
        val totalAttempts: Int = 0,
        @SerializedName("correctAttempts")
        val correctAttempts: Int = 0,
        @SerializedName("incorrectAttempts")
        val incorrectAttempts: Int = 0,
        @SerializedName("accuracy")
        val accuracy: Double? = null,
        @SerializedName("speed")
        val speed: Double? = null
    )
}

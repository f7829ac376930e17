package com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * How all students did on a question: the times taken (average and best, in seconds), how many
 * of them answered it correctly and how many took the test.
 */
@Keep
data class Stats(
    @SerializedName("averageTime")
    val averageTime: Double,
    @SerializedName("bestTime")
    val bestTime: Double,
    @SerializedName("attempts")
    val attempts: Attempts,
    @SerializedName("totalStudents")
    val totalStudents: Double
) {
    @Keep
    data class Attempts(
        @SerializedName("correct")
        val correct: Int
    )
}

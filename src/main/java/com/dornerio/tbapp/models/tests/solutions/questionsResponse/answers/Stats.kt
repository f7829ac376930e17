package com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * How all students did on a question: the times taken (average and best, in seconds), how many
 * attempted it and how many took the test.
 */
@Keep
data class Stats(
    @SerializedName("averageTime")
    val averageTime: Double,
    @SerializedName("bestTime")
    val bestTime: Double,
    @SerializedName("attempts")
    val attempts: Int,
    @SerializedName("totalStudents")
    val totalStudents: Int
)

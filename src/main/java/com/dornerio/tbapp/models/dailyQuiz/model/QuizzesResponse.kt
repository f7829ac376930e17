package com.dornerio.tbapp.models.dailyQuiz.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/**
 * A page of quizzes with the server time they are judged against.
 */
@Keep
data class QuizzesResponse(
    @SerializedName("curTime")
    val curTime: String? = null,
    @SerializedName("data")
    val quizzesData: QuizzesData = QuizzesData()
) {
    @Keep
    data class QuizzesData(
        @SerializedName("quizzes")
        val quizzes: List<TestSeriesSectionTest>? = null
    )
}

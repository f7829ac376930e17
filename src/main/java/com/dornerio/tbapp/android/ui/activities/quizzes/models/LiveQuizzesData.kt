/*
 * Models the live-quiz payload that Gson reads from the keys liveQuizzes and registeredQuizzes.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.google.gson.annotations.SerializedName

/**
 * Both lists and each test entry may be null, so readers must check.
 */
@Keep
data class LiveQuizzesData(
    @SerializedName("liveQuizzes")
    val liveQuizzes: List<TestSeriesSectionTest?>?,
    @SerializedName("registeredQuizzes")
    val registeredQuizzes: List<String>?
)

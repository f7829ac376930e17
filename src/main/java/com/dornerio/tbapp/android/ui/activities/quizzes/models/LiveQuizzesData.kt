package com.dornerio.tbapp.android.ui.activities.quizzes.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.google.gson.annotations.SerializedName as c_2

/**
 * Either list may be null when the key is absent; liveQuizzes entries may themselves be null.
 */
@Keep
data class LiveQuizzesData(
    @c_2("liveQuizzes")
    val liveQuizzes: List<TestSeriesSectionTest?>?,
    @c_2("registeredQuizzes")
    val registeredQuizzes: List<String>?
)

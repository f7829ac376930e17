/*
 * Models the data object of the live panel response as lists of quizzes, tests, registrations and
 * submissions, which Gson fills from the JSON keys named in each SerializedName annotation.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest

/**
 * All list fields are nullable, so a missing key leaves null rather than an empty list and callers
 * must check. liveVideos is a non-null Any, yet Gson sets fields by reflection and can still leave
 * it null.
 */
@Keep
data class LivePanelData(
    @SerializedName("liveQuizzes")
    val liveQuizzes: List<TestSeriesSectionTest>?,
    @SerializedName("liveTests")
    val liveTests: List<TestSeriesSectionTest>?,
    @SerializedName("liveVideos")
    val liveVideos: Any,
    @SerializedName("oldAttemptedQuizzes")
    val oldAttemptedQuizzes: List<TestSeriesSectionTest>?,
    @SerializedName("oldJallaRix")
    val oldJallaRix: List<TestSeriesSectionTest>?,
    @SerializedName("ongoingAttemptedQuizzes")
    val ongoingAttemptedQuizzes: List<OngoingAttemptedQuizze>?,
    @SerializedName("ongoingJallaRix")
    val ongoingJallaRix: List<OngoingAttemptedTest>?,
    @SerializedName("registeredQuizzes")
    val registeredQuizzes: List<String>?,
    @SerializedName("registeredTests")
    val registeredTests: List<String>?,
    @SerializedName("submissions")
    val submissions: List<SubmittedTest>?
)

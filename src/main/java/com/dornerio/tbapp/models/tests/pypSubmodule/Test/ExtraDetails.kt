/*
 * Extra details sent with the test list.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Test

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest

/**
 * summary is read from the JSON key submissions, not summary, and is a var so it can be replaced
 * after parsing.
 */
@Keep
data class ExtraDetails(

    @SerializedName("canUnlockPyp")
    val canUnlockPyp: Boolean?,

    @SerializedName("submissions")
    var summary: List<SubmittedTest>?
)

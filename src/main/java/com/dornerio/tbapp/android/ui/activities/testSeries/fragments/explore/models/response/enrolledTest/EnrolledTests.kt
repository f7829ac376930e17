/*
 * Holds a list of TestSeries; @Keep stops code shrinking from removing or renaming it.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.livePanel.model.TestSeries

@Keep
data class EnrolledTests(val testSeries: List<TestSeries>)

package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest

/**
 * Built in code rather than parsed; times are kept as raw strings and status is an Int whose
 * meaning is set by the callers.
 */
@Keep
data class LivePanelDataWrapper(
    val id: String,
    val title: String,
    val startTime: String,
    val endTime: String,
    val currentTIme: String,
    val availableTill: String,
    val courseID: String,
    val liveTest: TestSeriesSectionTest,
    val type: String,
    var status: Int
) {
    /** Minutes after the end time at which the results come out (the test's result delay). */
    val analysisAfter: Long
        get() = 30L

    /** Whether the test's results are out. */
    val isAnalysisGenerated: Boolean
        get() = liveTest.isResultOut()
}

/*
 * Describes one entry of the live panel list, pairing a TestSeriesSectionTest with its timing
 * strings, course, type and status.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * status is the only var, so it can change after construction. The trailing fields have defaults
 * and may be omitted, which gives analysisAfter 30, empty examName and from, and null popup data.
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
    var status: Int,
    val isAnalysisGenerated: Boolean = false,
    val analysisAfter: Long = 30L,
    val examName: String = "",
    val from: String = "",
    val preventStartTestPopupData: PreventStartTestPopupData? = null,
    val preventStartTestPopupDataForReattempt: PreventStartTestPopupData? = null
)

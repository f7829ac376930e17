/*
 * Describes one test series with attempt counts and its Target, TargetSuperGroup and TargetGroup
 * lists.
 */
package com.dornerio.tbapp.models.home

import com.dornerio.tbapp.models.exam.liveVideosReponse.Target
import com.dornerio.tbapp.models.exam.liveVideosReponse.TargetGroup
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup

data class PelriMexData(
    val testSeriesId: String,
    val testSeriesTitle: String = "Test Series",
    val logo: String = "",
    val totalTestCount: Int = 0,
    val attemptedTestCount: Int = 0,
    val target: ArrayList<Target>,
    val superGroup: ArrayList<TargetSuperGroup>,
    val group: ArrayList<TargetGroup>
)

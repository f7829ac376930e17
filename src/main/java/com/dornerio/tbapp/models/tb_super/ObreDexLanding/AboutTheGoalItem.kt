/*
 * Holds goal text, an overview flag and a nullable CurrPdf list; only the coaching title and list
 * need passing.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf

data class AboutTheGoalItem(
    var goalName: String = "",
    val goalDescription: String = "",
    val aboutTheCoachingTitle: String,
    var isFromOverView: Boolean = false,
    var currPdf: List<CurrPdf>?
)

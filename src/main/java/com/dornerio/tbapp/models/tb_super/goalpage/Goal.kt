package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories
import com.google.gson.annotations.SerializedName

/**
 * One goal as the goal page response carries it; "properties" maps onto goalProperties.
 */
@Keep
data class Goal(
    val _id: String,
    val stats: GoalStats,
    val coinsEnabled: Boolean? = null,
    val expiry: String? = null,
    val title: String? = null,
    @SerializedName("properties")
    val goalProperties: GoalProperties? = null,
    val currPdf: ArrayList<CurrPdf>? = null,
    val studyPlanPdf: ArrayList<CurrPdf>? = null,
    val studentStories: ArrayList<StudentStories>? = null
) {
    val goalId: String
        get() = _id

    /** The goal's title as the landing page copies it from goalProperties before saving the goal. */
    var goalTitle: String? = null
}

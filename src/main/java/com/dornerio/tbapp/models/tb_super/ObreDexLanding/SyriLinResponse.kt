/*
 * Bundles a goal's untyped item list, title and id with optional enrolment lists, filters,
 * campaign objects and a feedback flag into one record.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import com.dornerio.tbapp.models.tb_super.goalpage.CustomerGluCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia

/**
 * Only itemsList, goalTitle and goalId lack defaults; the rest start as null, false or empty, and
 * every field but goalCategory stays reassignable.
 */
data class SyriLinResponse(
    var itemsList: List<Any>,
    var goalTitle: String,
    var goalId: String,
    var index: Int? = null,
    var enrolledCourseItemsList: List<Any>? = null,
    var pageComponentFiltersList: List<Any>?=null,
    var cheapestAlnoLia: AlnoLia? = null,
    var cgDetails: CustomerGluCampaign? = null,
    var cgRewardState: GameCampaign? = null,
    var showFeedbackPopup: Boolean = false,
    var aovType: String = "",
    val goalCategory: GoalCategory? = null,
)

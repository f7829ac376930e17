package com.dornerio.tbapp.models.tb_super.superCard

import com.dornerio.tbapp.models.stateHandling.course.Product
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCardProperties
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCardSubs
import com.dornerio.tbapp.models.tb_super.goalpage.GoalStats
import app.json.annotations.c_2

/**
 * Model for one goal card. The id is read from the "_id" key and stats from "stats". Nullable
 * fields may be absent, and stats starts as null and is mutable, so it can be set after parsing.
 */
data class GoalCard(
    @c_2("_id")
    val id: String,
    val goalExpiry: String,
    val isEnrolled: Boolean,
    val isEnrolledTarget: Boolean,
    val weight: Float,
    val goalSubs: GoalCardSubs?,
    val discountPercent: Int?,
    val isSubscribed: Boolean,
    val properties: GoalCardProperties,
    val classesInfo: ArrayList<Product>?,
    @c_2("stats")
    var stats: GoalStats? = null
)

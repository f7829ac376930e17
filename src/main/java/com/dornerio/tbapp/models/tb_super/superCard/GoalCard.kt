/*
 * Holds one goal card as parsed by Gson: the JSON key "_id" is read into id, and the enrollment,
 * subscription, weight and expiry fields are kept exactly as given.
 */
package com.dornerio.tbapp.models.tb_super.superCard

import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCardProperties
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCardSubs
import com.dornerio.tbapp.models.tb_super.goalpage.GoalStats
import com.google.gson.annotations.SerializedName

/**
 * Only goalSubs, discountPercent, classesInfo and stats can be null, and stats is the only var, so
 * it can be set after parsing.
 */
data class GoalCard(
    @SerializedName("_id")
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
    @SerializedName("stats")
    var stats: GoalStats? = null
)

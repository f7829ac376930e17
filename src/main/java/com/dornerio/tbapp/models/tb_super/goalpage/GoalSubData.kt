/*
 * Holds a goal id, expiry string, title list, trial flag and consumedFrom strings.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.google.gson.annotations.SerializedName

/**
 * Gson fills isTrial from either the isTrial or the isTrail JSON key.
 */
data class GoalSubData(
    val goalId:String,
    val expiry:String,
    val goalTitle:List<GoalTitleData> = emptyList(),
    @SerializedName(value = "isTrial",alternate = ["isTrail"])
    val isTrial:Boolean = false,
    val consumedFrom: ArrayList<String>

)

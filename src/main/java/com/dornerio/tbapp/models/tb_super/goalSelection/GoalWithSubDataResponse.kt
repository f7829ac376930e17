/*
 * Response envelope pairing a success flag and message with GoalWithSubData, whose card list may
 * be null.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

data class GoalWithSubDataResponse (
    val success : Boolean,
    val message : String,
    val data : GoalWithSubData
    )

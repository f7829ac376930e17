/*
 * Groups two session counts with a nullable scheduling link.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

data class OneOnOneMentorshipData (
    val maxAllowedSessions:Int,
    val schedulingLink : String?,
    val sessionsDone : Int
)

/*
 * Gson-mapped response whose "data" object supplies super groups, plus a mutable enrollCount and
 * an enrolled-only filter.
 */
package com.dornerio.tbapp.model.targetFamilyResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.model.common.SuperGroup

@Keep
data class TargetFamilyDetailsResponse(
    val curTime: String,
    @SerializedName("data")
    val superGroupsData: SuperGroupsData,
    val message: String,
    val success: Boolean,
) {

    /**
     * Not a constructor field; starts at 0 until set.
     */
    var enrollCount: Int = 0
    /**
     * Keeps source order; empty when none are enrolled.
     */
    fun getEnrolledSuperGroupsList(): List<SuperGroup> = superGroupsData.superGroup.filter {
        it.isEnrolled
    }.toList()

}

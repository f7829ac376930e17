/*
 * Response envelope whose data key holds super groups, with a filter for enrolled ones.
 */
package com.dornerio.tbapp.models.targetFamilyResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.common.SuperGroup
import com.google.gson.annotations.SerializedName

@Keep
data class TargetFamilyDetailsResponse(
    val curTime: String,
    @SerializedName("data")
    val superGroupsData: SuperGroupsData,
    val message: String,
    val success: Boolean
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var enrollCount = 0
    fun getEnrolledSuperGroupsList(): List<SuperGroup> {
        return superGroupsData.superGroup.filter {
            // Only entries whose isEnrolled equals true are kept; any other value is dropped.
            it.isEnrolled == true
        }.toList()
    }

}

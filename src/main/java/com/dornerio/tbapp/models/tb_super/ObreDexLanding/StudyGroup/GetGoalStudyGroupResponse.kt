/*
 * Models the JSON response that carries a goal's study group as a GroupResponse under the data
 * key, with a success flag and a server time string.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudyGroup

import androidx.annotation.Keep

import com.dornerio.tbapp.models.galveVan.response.GroupResponse

import com.google.gson.annotations.SerializedName

@Keep
data class GetGoalStudyGroupResponse (
    @SerializedName("success")
    var success : Boolean = true,
    @SerializedName("data")
    var data : GroupResponse,
    @SerializedName("curTime")
    var curTime : String = ""
)

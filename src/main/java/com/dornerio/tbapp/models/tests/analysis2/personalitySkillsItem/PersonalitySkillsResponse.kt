/*
 * Gson model of a response envelope whose data field carries a list of skill entries, plus
 * message, time and success flag.
 */
package com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonalitySkillsResponse(

    @SerializedName("curTime")
    var curTime: String?,

    @SerializedName("data")
    var data: ArrayList<SkillProperties>?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("success")
    var success: Boolean?

)

/*
 * Same envelope shape as the skills response, but here data holds one AnalysisData object with
 * scores instead of a bare list.
 */
package com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProficiencyResponse(

    @SerializedName("curTime")
    var curTime: String?,


    @SerializedName("data")
    var data: AnalysisData?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("success")
    var success: Boolean?

)

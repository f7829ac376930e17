package com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Same envelope as the skills response, but data holds one AnalysisData object instead of a list.
 */
@Keep
data class ProficiencyResponse(

    @c_2("curTime")
    var curTime: String?,


    @c_2("data")
    var data: AnalysisData?,

    @c_2("message")
    var message: String?,

    @c_2("success")
    var success: Boolean?

)

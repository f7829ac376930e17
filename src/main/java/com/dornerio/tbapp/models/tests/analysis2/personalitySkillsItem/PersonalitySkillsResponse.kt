package com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Response wrapper for personality skills; every field is nullable, so a missing key leaves null
 * rather than failing.
 */
@Keep
data class PersonalitySkillsResponse(

    @c_2("curTime")
    var curTime: String?,

    @c_2("data")
    var data: ArrayList<SkillProperties>?,

    @c_2("message")
    var message: String?,

    @c_2("success")
    var success: Boolean?

)

package com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * score has no serialized-name annotation and defaults to null, unlike the mapped fields.
 */
@Keep
data class SkillProperties(

    @c_2("title")
    var title: String?,

    @c_2("description")
    var description: String?,

    @c_2("tag")
    var tag: String?,

    var score: String? = null

)

package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Defaults are used only when this is built in Kotlin; a JSON parser that skips constructors may
 * leave Kotlin-null in non-null fields. isEnrollmentOver and isSkillCourse have no c_2 name and
 * are set in code, isSkillCourse defaulting to true.
 */
@Keep
data class BasicClassInfo(
    @field:c_2("cost")
    val cost: Int?,

    @field:c_2("moduleEmbedDisqus")
    val moduleEmbedDisqus: Boolean = false,

    @field:c_2("id")
    val id: String = "",

    @field:c_2("titles")
    val titles: String = "",

    @field:c_2("url")
    val url: String = "",

    @field:c_2("availTill")
    val availTill: String = "",

    @field:c_2("canPurchaseThrough")
    val canPurchaseThrough: String = "",

    @field:c_2("canEnroll")
    val canEnroll: Boolean? = false,

    @field:c_2("isPremium")
    var isPremium: Boolean? = false,

    @field:c_2("classType")
    val classType: ClassType?,

    var isEnrollmentOver: Boolean? = false,

    val isSkillCourse: Boolean = true
)

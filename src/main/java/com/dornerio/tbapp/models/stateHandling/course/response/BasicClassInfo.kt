package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.dornerio.tbapp.models.selvoLia.ClassType
import com.google.gson.annotations.SerializedName

/**
 * Defaults are used only when this is built in Kotlin; a JSON parser that skips constructors may
 * leave Kotlin-null in non-null fields. isEnrollmentOver and isSkillCourse have no SerializedName and
 * are set in code, isSkillCourse defaulting to true.
 */
@Keep
data class BasicClassInfo(
    @field:SerializedName("cost")
    val cost: Int?,

    @field:SerializedName("moduleEmbedDisqus")
    val moduleEmbedDisqus: Boolean = false,

    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("titles")
    val titles: String = "",

    @field:SerializedName("url")
    val url: String = "",

    @field:SerializedName("availTill")
    val availTill: String = "",

    @field:SerializedName("canPurchaseThrough")
    val canPurchaseThrough: String = "",

    @field:SerializedName("canEnroll")
    val canEnroll: Boolean? = false,

    @field:SerializedName("isPremium")
    var isPremium: Boolean? = false,

    @field:SerializedName("classType")
    val classType: ClassType?,

    var isEnrollmentOver: Boolean? = false,

    val isSkillCourse: Boolean = true,

    var isPractice: Boolean = false
)

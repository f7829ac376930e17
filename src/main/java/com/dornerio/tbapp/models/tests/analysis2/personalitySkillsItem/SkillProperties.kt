/*
 * One skill entry read from the JSON keys title, description and tag.
 */
package com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SkillProperties(

    @SerializedName("title")
    var title: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("tag")
    var tag: String?,

    var score: String? = null

)

/*
 * Holds a nullable id, isPrimary flag and title; the id is read from the JSON key "_id", not "id".
 */
package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class TargetSuperGroup(

    @SerializedName("_id")
    var id: String?,

    @SerializedName("isPrimary")
    var isPrimary: Boolean?,

    @SerializedName("title")
    var title: String?
)

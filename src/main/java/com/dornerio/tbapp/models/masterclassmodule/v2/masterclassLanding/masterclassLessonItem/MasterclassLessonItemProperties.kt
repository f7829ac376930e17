/*
 * Carries a lesson's display details parsed by Gson, with the JSON key name mapped to lessonName.
 * The created, start and end times stay raw strings.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MasterclassLessonItemProperties(
    @SerializedName("name")
    val lessonName: String?,
    val createdOn: String?,
    val endTime: String?,
    val startTime: String?,
    val description: String?,
) : Parcelable

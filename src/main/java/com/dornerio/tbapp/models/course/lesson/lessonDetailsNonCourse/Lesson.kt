package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem.Stats
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.google.gson.annotations.SerializedName

/**
 * The property id is tagged "_id", not "id". instructors is the only non-null field, so it can
 * never hold null. stats is read-only and has no c_2 tag. modules and instructors are mutable
 * ArrayLists, while updated is a read-only List.
 */
@Keep
data class Lesson(
    @SerializedName("accessObject") var accessObject: AccessObject?,
    @SerializedName("created") var created: Created?,
    @SerializedName("_id") var id: String?,
    @SerializedName("modules") var modules: ArrayList<Entity>?,
    @SerializedName("properties") var properties: Properties?,
    @SerializedName("stage") var stage: String?,
    @SerializedName("updated") var updated: List<Updated>?,
    @SerializedName("instructorDetails") var instructors: ArrayList<Instructor>,
    @SerializedName("reminderFlag") var reminderFlag: Boolean?,
    val stats: Stats?
)

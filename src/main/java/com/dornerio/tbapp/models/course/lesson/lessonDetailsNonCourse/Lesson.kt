package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem.Stats
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import app.json.annotations.c_2

/**
 * The property id is tagged "_id", not "id". instructors is the only non-null field, so it can
 * never hold null. stats is read-only and has no c_2 tag. modules and instructors are mutable
 * ArrayLists, while updated is a read-only List.
 */
@Keep
data class Lesson(
    @c_2("accessObject") var accessObject: AccessObject?,
    @c_2("created") var created: Created?,
    @c_2("_id") var id: String?,
    @c_2("modules") var modules: ArrayList<Entity>?,
    @c_2("properties") var properties: Properties?,
    @c_2("stage") var stage: String?,
    @c_2("updated") var updated: List<Updated>?,
    @c_2("instructorDetails") var instructors: ArrayList<Instructor>,
    @c_2("reminderFlag") var reminderFlag: Boolean?,
    val stats: Stats?
)

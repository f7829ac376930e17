package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem.Stats
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.google.gson.annotations.SerializedName

/**
 * The property id is tagged "_id", not "id". instructors is the only non-null field, so it can
 * never hold null. stats is read-only and has no SerializedName tag. modules and instructors are mutable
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
) {
    /**
     * Study-tab fields of a lesson: where it sits, whether it is saved, when it was attempted (and
     * that date formatted, which the attempted list groups by) and how many modules are completed.
     */
    @SerializedName("chapterId") var chapterId: String? = null
    @SerializedName("subjectId") var subjectId: String? = null
    @SerializedName("chapterTitle") var chapterTitle: String? = null
    @SerializedName("sectionId") var sectionId: String = ""
    @SerializedName("groupTitle") var groupTitle: String? = null
    @SerializedName("isSaved") var isSaved: Boolean? = null
    @SerializedName("attemptDate") var attemptDate: String? = null
    @SerializedName("completedModulesCount") var completedModulesCount: Int = 0
    var attemptDateString: String? = null
}

package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * completedDrariRoCount is read from the key "completedNoteCount", so renaming the property
 * does not change the wire name. Counts default to zero.
 */
@Keep
data class Summary (
        @AlternateNames("completedLessonCount")
        val completedLessonCount:Int=0,
        @AlternateNames("completedQuestionCount")
        val completedQuestionCount:Int=0,
        @AlternateNames("completedNoteCount")
        val completedDrariRoCount:Int=0,
        @AlternateNames("completedStudentCount")
        val completedStudentCount:Int=0,
        @AlternateNames("studentImages")
        val studentImages: ArrayList<String>? = ArrayList()
)

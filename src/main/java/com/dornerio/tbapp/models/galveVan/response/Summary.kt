package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * completedDrariRoCount is read from the key "completedNoteCount", so renaming the property
 * does not change the wire name. Counts default to zero.
 */
@Keep
data class Summary (
        @SerializedName("completedLessonCount")
        val completedLessonCount:Int=0,
        @SerializedName("completedQuestionCount")
        val completedQuestionCount:Int=0,
        @SerializedName("completedNoteCount")
        val completedDrariRoCount:Int=0,
        @SerializedName("completedStudentCount")
        val completedStudentCount:Int=0,
        @SerializedName("studentImages")
        val studentImages: ArrayList<String>? = ArrayList()
)

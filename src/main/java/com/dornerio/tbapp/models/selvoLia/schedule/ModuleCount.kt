/*
 * Counts modules by kind, using SerializedName to map JSON keys such as "Live Class", which
 * contain spaces, to Kotlin properties.
 */
package com.dornerio.tbapp.models.selvoLia.schedule

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its Int at 0, because Gson builds this class without calling
 * its constructor.
 */
data class ModuleCount(
    @SerializedName("Live Class")
    val liveClass : Int,
    @SerializedName("Quiz")
    val quiz : Int,
    @SerializedName("Test")
    val test : Int,
    @SerializedName("Video")
    val video : Int,
    @SerializedName("Doubt Class")
    val doubtClass : Int,
    @SerializedName("Practice")
    val practice : Int,
    @SerializedName("Notes")
    val notes : Int,
    @SerializedName("Lesson")
    val lessons: Int,
    @SerializedName("Assignment")
    val assignment: Int,
    @SerializedName("CodingProblem")
    val codingProblem: Int
)

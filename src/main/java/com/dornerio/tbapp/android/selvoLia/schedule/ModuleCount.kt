/*
 * Per-kind module counts that Gson fills from JSON keys such as "Live Class", whose spaces rule
 * out plain field names. The constructor counts must be supplied, while the three body counts
 * start at zero.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import com.google.gson.annotations.SerializedName

data class ModuleCount(
    @SerializedName("Live Class")
    val liveClass: Int,
    @SerializedName("Quiz")
    val quiz: Int,
    @SerializedName("Test")
    val test: Int,
    @SerializedName("Video")
    val video: Int,
    @SerializedName("Doubt Class")
    val doubtClass: Int,
    @SerializedName("Practice")
    val practice: Int,
    @SerializedName("Notes")
    val notes: Int
) {
    // Counts of the lesson, assignment and coding-problem modules (counted by SelvoLiaUtil).
    @SerializedName("Lesson")
    var lessons: Int = 0
    @SerializedName("Assignment")
    var assignment: Int = 0
    @SerializedName("CodingProblem")
    var codingProblem: Int = 0
}

/*
 * Holds one exam quiz's fields and derives two flags from its status string.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class Test(
    val availFrom: String,
    val availTill: String,
    val category: String,
    val categoryName: String,
    val course: Course,
    val cutOffs: CutOffs,
    val description: Any,
    val duration: Int,
    val endTime: String,
    val id: String,
    val isFree: Boolean,
    val isLive: Boolean,
    val questionCount: Int,
    val servesOn: String,
    val specificExams: List<SpecificExam>,
    val startTime: String,
    val target: List<Target>,
    val title: String,
    val totalAttempts: Int,
    val totalMark: Int,
    val status: String,
    val studentDetails: StudentDetails?
) {
    /**
     * Declared in the body rather than the constructor, so it is excluded from equals, hashCode
     * and copy.
     */
    var isAttempted: Boolean = false
    var resumable: Boolean = false
    /**
     * The flags stay false until this runs. The status match is exact and case-sensitive, so any
     * other value leaves both false.
     */
    fun setCustomVariables() {
        if(status == "completed"){
            isAttempted = true
        }
        if(status == "resumable"){
            resumable = true
        }
    }
}

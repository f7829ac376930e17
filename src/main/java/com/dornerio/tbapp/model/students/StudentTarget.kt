/*
 * One target entry whose raw counts CountFormatter turns into display strings; the three nullable
 * string fields keep their given values until setCustomProperties or the single setters run.
 */
package com.dornerio.tbapp.model.students

import androidx.annotation.Keep
import study.module.config.CountFormatter

@Keep
data class StudentTarget(
    val courseId: String,
    val courseName: String,
    val entityCount: EntityCount,
    val id: String,
    val logo: String,
    val passText: String,
    val studentCount: Int,
    val title: String,
    var studentPreparing: String?,
    var fullTestCount: String?,
    var moduleCount: String?,
)
{
    // Fills the formatted display strings from the raw counts
    fun setCustomProperties(){
        setStudentPreparing()
        setFullTestCount()
        setModuleCount()
    }

    fun setFullTestCount() {
        fullTestCount = CountFormatter.format(entityCount.test)
    }

    fun setModuleCount() {
        // Uses the seven-type module sum, so discussion forums never add to this figure.
        moduleCount = CountFormatter.format(entityCount.getModuleCount())
    }

    fun setStudentPreparing() {
        studentPreparing = CountFormatter.format(studentCount)
    }
}

/*
 * Saves the given student as the stored profile in app preferences when run.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.Student

class StudentDataSaver(
    private val student: Student
) {
    suspend fun run() {
        AppPreferences.saveStudentProfile(student)
    }
}

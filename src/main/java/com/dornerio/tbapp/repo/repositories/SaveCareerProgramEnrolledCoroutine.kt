/*
 * Stores the enrolled flag through AppPreferences and does not use the receiver repository.
 */
package com.dornerio.tbapp.repo.repositories

import app.config.AppPreferences

suspend fun TestBookSelectRepo.SaveCareerProgramEnrolledCoroutine2(enrolled: Boolean) {
    AppPreferences.saveIsCareerProgramCoursesEnrolled(enrolled)
}

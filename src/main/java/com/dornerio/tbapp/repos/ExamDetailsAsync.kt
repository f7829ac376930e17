/*
 * Fetches exam screen details through the repo's exam service and returns null if the call or the
 * cast throws.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.exam.examScreen.ExamScreenDetails

suspend fun ExamDetailsAsync(repo: ExamScreenRepo, examIdOrSlug: String): ExamScreenDetails? = try {
    // A response of another type, or a null one, fails this cast and also ends as null.
    repo.examService.getExamPage(examIdOrSlug, repo.callDetailsQuery()) as ExamScreenDetails
} catch (e: Exception) {
    null
}

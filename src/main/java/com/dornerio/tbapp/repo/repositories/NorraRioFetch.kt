/*
 * Fetches a NorraRioListResponse for a test's subject, section and class from the user repository,
 * appending attemptCount and returning the result unchanged, possibly null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse

suspend fun WelnoNexRepo.norraRioFetch(
    testId: String,
    subjectId: String,
    sectionId: String,
    classId: String,
) : NorraRioListResponse? = getUserRepo().getNorraRio(
    testId,
    subjectId,
    sectionId,
    classId,
    attemptCount
)

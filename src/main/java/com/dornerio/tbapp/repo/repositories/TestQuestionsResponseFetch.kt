/*
 * Fetches a student's test result questions from the user repository, forwarding every argument in
 * order with attemptCount appended.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse

/**
 * Nullable courseId and hindiOnly are passed on as given.
 */
suspend fun WelnoNexRepo.testQuestionsResponseFetch(
    testId: String,
    subjectId: String,
    sectionId: String,
    classId: String,
    courseId: String?,
    hindiOnly: String?,
    examId: String,
) : QuestionsResponse= getUserRepo().getStudentTestResult(
    testId,
    subjectId,
    sectionId,
    classId,
    courseId,
    hindiOnly,
    examId,
    attemptCount
)

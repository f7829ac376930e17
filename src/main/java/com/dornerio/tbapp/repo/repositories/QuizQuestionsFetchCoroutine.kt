package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.TestQuestions
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails

/**
 * Loads questions for the next attempt, e.g. two completed attempts request attempt 3; passes
 * fixed optional-section values, -1 and 0, and the repo's language as exam code.
 */
suspend fun TestAttemptRepo.QuizQuestionsFetchCoroutine(
    testId: String,
    courseId: String,
    subjectId: String,
    topicId: String,
    sectionId: String,
    testAttemptDetails: TestAttemptDetails
): TestQuestions {
    return api.getTestQuestions(
        testId = testId,
        courseId = courseId,
        optionalSelections = -1,
        selectedOption = 0,
        devNumSelectedLsubs = 0,
        examCode = language,
        subjectId = subjectId,
        topicId = topicId,
        sectionId = sectionId,
        attempts = testAttemptDetails.attemptsCompleted + 1
    )
}

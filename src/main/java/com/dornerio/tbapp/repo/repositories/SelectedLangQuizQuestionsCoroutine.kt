package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.TestQuestions
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails

/**
 * Same request as QuizQuestionsFetchCoroutine, using the repo's current language as exam code and
 * attempt attemptsCompleted + 1.
 */
suspend fun TestAttemptRepo.SelectedLangQuizQuestionsCoroutine(
    testId: String,
    courseId: String,
    subjectId: String,
    topicId: String,
    sectionId: String,
    testAttemptDetails: TestAttemptDetails
) : TestQuestions {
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

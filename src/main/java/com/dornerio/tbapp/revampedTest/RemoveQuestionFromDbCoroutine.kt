/*
 * Deletes one question of the current test from the local database.
 */
package com.dornerio.tbapp.revampedTest

suspend fun TestAttemptSharedViewModel.removeQuestionFromDb(questionId: String) {
        dao.deleteTestQuestions(testAttemptDetails.testId, questionId)
    }

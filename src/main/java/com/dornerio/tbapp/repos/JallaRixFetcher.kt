/*
 * Returns the list from repo.callAttemptedTestApi for the exam id fixed at construction.
 */
package com.dornerio.tbapp.repos

internal class JallaRixFetcher(
    private val repo: ExamScreenRepo,
    private val examId: String
) {

    suspend operator fun invoke(): List<Any> {
        return repo.callAttemptedTestApi(examId)
    }

}

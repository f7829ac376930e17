package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.PostResponseBody

/**
 * Sets the preferred quiz language for an attempt, without naming any test.
 */
class PostPreferredLanguageCoroutine(
    private val repo: TestAttemptRepo,
    private val language: String,
    private val attemptNo: Int
) {
    suspend operator fun invoke(): PostResponseBody {
        val testApi = repo.service
        return testApi.setPreferredQuizLang(language, attemptNo)
    }
}

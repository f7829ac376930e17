package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.PostResponseBody

/**
 * Changes the language of one specific test attempt, unlike the preferred-language post.
 */
class PostSelectedLanguageCoroutine(
    private val repo: TestAttemptRepo,
    private val testId: String,
    private val language: String,
    private val attemptNo: Int
) {
    suspend operator fun invoke(): PostResponseBody {
        val testApi = repo.service
        return testApi.updateTestLang(testId, language, attemptNo)
    }
}

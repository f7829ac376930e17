/*
 * Sends a test's language choice for one attempt to the test API, passing test id, language and
 * attempt number unchanged.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.PostResponseBody

class PostSelectedLanguageCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val language: String,
    private val attemptNo: Int
) {
    suspend fun execute(): PostResponseBody {
        return testApi.updateTestLang(testId, language, attemptNo)
    }
}

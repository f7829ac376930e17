/*
 * Posts the preferred quiz language for an attempt through the test API, passing the constructor
 * values unchanged.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.PostResponseBody

class PostPreferredLanguageCoroutine(
    private val testApi: TestApi2,
    private val language: String,
    private val attemptNo: Int
) {
    suspend fun execute(): PostResponseBody {
        return testApi.setPreferredQuizLang(language, attemptNo)
    }
}

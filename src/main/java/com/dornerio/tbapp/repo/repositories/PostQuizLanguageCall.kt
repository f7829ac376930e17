/*
 * Sends the chosen quiz language to the practice API through the repository and returns the posted
 * response body.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.PostResponseBody

class PostQuizLanguageCall(
        private val repo: CytaNoRepo,
        private val language: String) {
    suspend operator fun invoke() : PostResponseBody {
        val praticeApiService = repo.getPracticeApi()
        return praticeApiService.setPreferredQuizLanguage(language)
    }
}

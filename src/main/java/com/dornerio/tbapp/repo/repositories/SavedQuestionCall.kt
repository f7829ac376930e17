/*
 * Asks the saved-question API for saved questions filtered by chapter ids, which the repository
 * formats, and by its language code.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.norraRio.api.SavedQuestion

class SavedQuestionCall(private val repo: CytaNoRepo, private val chapterIds: List<String>) {
    suspend operator fun invoke() : SavedQuestion {
        val savedQuestionApiService = repo.getSavedQuestionApi()

        val chapterIdParam = repo.getChapterIdsParam(chapterIds)
        val languageCode = repo.getLanguageCode()
        // Only the chapter and language filters come from inputs; the remaining arguments are
        // fixed values.
        return savedQuestionApiService.getSavedQuestionDetailsFiltered("", "", 0, 0, chapterIdParam, "", languageCode)
    }
}

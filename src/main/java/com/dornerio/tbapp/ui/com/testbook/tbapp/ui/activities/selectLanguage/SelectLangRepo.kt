/*
 * Fetches the language list through a Retrofit service off the main thread and keeps only entries
 * whose versionCode is at most a fixed limit, marking "en" as selected. Each call clears and
 * refills one shared list field and returns that same list.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language
import com.dornerio.tbapp.ui.activities.selectLanguage.models.LanguageResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SelectLangRepo : BaseRepo() {

    private val service = retrofit.create(LanguageService::class.java)

    private val languages = mutableListOf<Language>()

    private fun filterLanguages(response: LanguageResponse): List<Language> {
        languages.clear()
        for (language in response.data.languages) {
            // Keep only languages supported by this app version; English is preselected
            if (8090004 >= language.versionCode) {
                if (language.code == "en") language.isSelected = true
                languages.add(language)
            }
        }

        return languages
    }

    /**
     * async followed at once by await runs the request sequentially; any network or parsing
     * exception reaches the caller.
     */
    suspend fun getLanguages(): List<Language> = withContext(ioDispatcher) {
        val languageResponse = async { service.getLanguages() }

        filterLanguages(languageResponse.await())
    }
}

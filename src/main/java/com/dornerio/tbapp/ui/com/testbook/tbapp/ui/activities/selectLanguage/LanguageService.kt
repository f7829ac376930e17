package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage

import com.dornerio.tbapp.ui.activities.selectLanguage.models.LanguageResponse
import retrofit2.http.GET

/**
 * Retrofit service of SelectLangRepo: the app languages a student can pick. Written from
 * SelectLangRepo's call; the path is a guess beside the other api/v1 reads.
 */
interface LanguageService {

    @GET("api/v1/app-languages")
    suspend fun getLanguages(): LanguageResponse
}

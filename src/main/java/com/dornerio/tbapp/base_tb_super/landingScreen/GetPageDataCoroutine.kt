/*
 * Loads landing page data for one language key and pushes the outcome into the shared view model.
 * It first resolves a language from the cache and stores it on the model. It then asks the model's
 * landing repo for page data using that stored language, so the store must come first. On success
 * it saves the response, clears goal state and posts a success result. Any failure other than
 * cancellation sets an error result.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.network.RequestResult
import app.config.DalteViaLanguageCache
import kotlin.coroutines.cancellation.CancellationException

class GetPageDataCoroutine(
    private val languageKey: String,
    private val model: ObreDexLandingSharedViewModel,
    private val components: List<UIComponent>?,
    private val isInitialLoad: Boolean
) {
    suspend operator fun invoke() {
        try {
            var currLanguage = DalteViaLanguageCache.getLanguage(languageKey)
            // Fall back to a generic language entry when nothing usable is cached
            if (currLanguage == null || (currLanguage.id.isEmpty() && currLanguage.language != DalteViaLanguage().language)) {
                currLanguage = DalteViaLanguage(language = "Course Language")
            }
            model.setDalsaTia(currLanguage)

            val response = model.getLandingRepo().getPageData(languageKey, components, model.getDalsaTia(), isInitialLoad)
            model.setLandingResponse(response)
            model.goalCategoryCache.clear()
            model.setHasGoalAccess(false)
            model.getRequestResult().postValue(RequestResult.Success(response))
            model.setAlnoLia(response.cheapestAlnoLia)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a page-load error.
            throw e
        } catch (e: Exception) {
            model.getRequestResult().setValue(RequestResult.Error(e))
        }
    }
}

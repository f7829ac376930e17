/*
 * Loads the ordered component list for a goal's page. It returns an empty list when the response
 * is null, unsuccessful or has no sequences, or when the call throws, so callers never receive
 * null.
 */
package welrira

import com.dornerio.tbapp.models.dashboard.config.Component
import com.dornerio.tbapp.repo.repositories.WelriRaRepo

class GetWelriRaComponentsSequenceUseCase(private val repo: WelriRaRepo) {
    companion object {
        const val DEFAULT_LIMIT = 8
    }

    suspend operator fun invoke(goalId: String): List<Component> {
        try {
            val response = repo.getPageSequence(goalId)
            if (response != null && response.success && !response.data.componentSequences.isNullOrEmpty()) {
                return response.data.componentSequences ?: emptyList()
            } else {
                return emptyList()
            }
        } catch (e: Exception) {
            e.message
            return emptyList()
        }
    }
}

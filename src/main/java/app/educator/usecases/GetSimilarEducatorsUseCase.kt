/*
 * Fetches educators for an id string from the repository and maps each one to a
 * PopularEducatorsModel, then wraps the list in a PopularEducatorsSectionModel. Any exception
 * during the fetch or mapping returns null instead.
 */
package app.educator.usecases

import app.educator.model.PopularEducatorsModel
import app.educator.model.PopularEducatorsSectionModel
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository

class GetSimilarEducatorsUseCase(
    private val educatorRepository: EducatorRepository
) {
    suspend fun fetchSimilarEducators(educatorIds: String): PopularEducatorsSectionModel? {
        return try {
            // The heading comes from the pitch marked primary and falls back to the first pitch,
            // so it is null only when neither exists. Designation and coaching default to empty
            // strings.
            val similarEducators = educatorRepository.getEducatorsByIds(educatorIds)?.map { item ->
                PopularEducatorsModel(
                    item.getFacultyId(),
                    item.getProperties().getName(),
                    item.getProperties().getDesignation() ?: "",
                    item.getMarketingProperties()
                        .getPitch()?.find { it.isPrimary() == true }?.getHeading()
                        ?: item.getMarketingProperties().getPitch()?.firstOrNull()?.getHeading(),
                    item.getProperties().getPhoto(),
                    item.getProperties().getCoaching() ?: ""
                )
            }
            // A null repository result still produces a section model, which wraps a null list.
            PopularEducatorsSectionModel(similarEducators)
        } catch (e: Exception) {
            null
        }
    }
}

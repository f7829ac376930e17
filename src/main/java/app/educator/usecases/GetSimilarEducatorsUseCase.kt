package app.educator.usecases

import app.educator.model.PopularEducatorModel
import app.educator.model.PopularEducatorsSection
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository

class GetSimilarEducatorsUseCase(
    private val educatorRepository: EducatorRepository
) {
    /**
     * Returns null on any exception. A null repository result gives a section whose items are
     * null.
     */
    suspend fun fetchSimilarEducators(educatorIds: String): PopularEducatorsSection? {
        return try {
            // The pitch uses the primary pitch heading, else the first heading, else null. A
            // missing designation or coaching becomes "".
            val similarEducators = educatorRepository.getEducatorsByIds(educatorIds)?.map { item ->
                PopularEducatorModel(
                    id = item.getFacultyId(),
                    name = item.getProperties().getName(),
                    designation = item.getProperties().getDesignation() ?: "",
                    educatorPitch = item.getMarketingProperties()
                        .getPitch()?.find { it.isPrimary() == true }?.getHeading()
                        ?: item.getMarketingProperties().getPitch()?.firstOrNull()?.getHeading(),
                    imgUrl = item.getProperties().getPhoto(),
                    coachingName = item.getProperties().getCoaching() ?: ""
                )
            }
            PopularEducatorsSection(items = similarEducators)
        } catch (e: Exception) {
            null
        }
    }
}

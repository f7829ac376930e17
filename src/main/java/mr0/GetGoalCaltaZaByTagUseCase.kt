/*
 * Fetches one goal's ongoing series for a single tag from the repository and maps each series into
 * a UI model for display. A null response or a null series list gives an empty list, never null,
 * so callers need no null check.
 */
package mr0

import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.domain.repo.GoalCaltaZaListRepoImpl
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel

class GetGoalCaltaZaByTagUseCase(
    private val goalCaltaZaListRepoImpl: GoalCaltaZaListRepoImpl
) {
    suspend fun invoke(
        tag: String,
        goalId: String
    ): List<GoalCaltaZaUIModel> {
        // The repository takes goalId first and tag second, the reverse of this method's parameter
        // order.
        return goalCaltaZaListRepoImpl.getGoalCaltaZaListByTags(goalId, tag)
            ?.ongoingSeries
            ?.map {
                // Only the first instructor is read. With no instructors, both the instructor name
                // and the instructor image end up null.
                val instructor = it.properties.instructors?.getOrNull(0)
                GoalCaltaZaUIModel(
                    caltaZaId = it._id.orEmpty(),
                    caltaZaTitle = it.properties.title,
                    features = it.properties.features,
                    photo = it.marketingDetails.seriesImage,
                    instructorName = instructor?.name?.substringBefore('|'),
                    // An empty image falls back to the instructor's photo
                    instructorImage = instructor?.image.run {
                        // A null image stays null and gets no fallback; only an empty string
                        // switches to the instructor's photo.
                        if (instructor != null && this?.isEmpty() == true) {
                            instructor.photo
                        } else {
                            this
                        }
                    },
                    scheduleDays = it.properties.schedule?.days,
                    startTime = (it.properties.schedule?.startsAt
                        ?: it.properties.startTime).orEmpty(),
                    endTime = (it.properties.schedule?.endsAt
                        ?: it.properties.endTime).orEmpty()
                )
            }
            ?: listOf()
    }
}

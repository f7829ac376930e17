/*
 * Builds the page model for a goal's class listing by calling the repository and three use cases
 * in turn, each with the same goal id. The light-theme and dark-theme pitch images are read from a
 * map by fixed keys and default to empty strings when absent. Each master class series becomes one
 * tag entry. Any exception during these steps is returned as an error result instead of being
 * thrown.
 */
package mr0

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.domain.repo.GoalCaltaZaListRepoImpl
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalAllCaltaZaPageModel
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase

class GetGoalCaltaZaListUseCase(
    private val goalCaltaZaListRepoImpl: GoalCaltaZaListRepoImpl,
    private val purchaseStateUseCase: PurchaseStateUseCase,
    private val getGoalSectionPitchImageUseCase: GoalSectionPitchImageUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase,
) {
    var currentIndex = -1
    suspend fun invoke(
        goalId: String
    ): RequestResult<GoalAllCaltaZaPageModel> {
        try {
            RequestResult.Loading<GoalAllCaltaZaPageModel>(GoalAllCaltaZaPageModel())
            val res = goalCaltaZaListRepoImpl.getAllTagsForClasses(goalId)
            val purchaseState = purchaseStateUseCase.getPurchaseState(goalId)
            val pitchImagesResponse = getGoalSectionPitchImageUseCase.fetchPitchImages(goalId)

            val stickyBottom = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)
            val pitchImageLight = pitchImagesResponse?.sectionPitchImages?.get("live_series_light") ?: ""
            val pitchImageDark = pitchImagesResponse?.sectionPitchImages?.get("live_series_dark") ?: ""

            return RequestResult.Success(
                GoalAllCaltaZaPageModel(
                    pitchImageLight = pitchImageLight,
                    pitchImageDark = pitchImageDark,
                    tagList = res?.masterClassSeries?.map {
                        // If either titles or id is null, the !! throws, and the generic catch
                        // turns that into an error result for the whole page, not just that tag.
                        TagStatsModel(
                            tagName = it.titles!!,
                            tagId = it.id!!
                        )
                    },
                    purchaseState = purchaseState,
                    goalBottomStickyData = stickyBottom
                )
            )
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // CancellationException is itself an Exception, so it has to be caught and rethrown
            // first; otherwise it would be reported as an error and cancellation would not reach
            // the caller.
            throw e
        } catch (e: java.lang.Exception) {
            return RequestResult.Error(e)
        }
    }
}

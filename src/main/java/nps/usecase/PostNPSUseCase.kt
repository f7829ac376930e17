/*
 * Sends NPS answers through a new NPSRepo on each call. postNpsFeedback flattens the UI state into
 * a PostNPSFeedbackForm, and postDismiss sends only the form id and tag. Each method turns any
 * exception into RequestResult.Error.
 */
package nps.usecase

import android.content.res.Resources
import com.dornerio.tbapp.feedback.nps.model.NPSUIState
import com.dornerio.tbapp.models.nps.PostNPSFeedbackForm
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.NPSRepo

class PostNPSUseCase(
    resources: Resources
) {
    suspend fun postNpsFeedback(npsUIState: NPSUIState, isDismissed: Boolean, sideTag: String): RequestResult<Any> {
        try{
            val npsRepo: NPSRepo  = NPSRepo()
            val extraComment = npsUIState.postRatingFlowUIState.extraComment
            val formId = npsUIState.postRatingFlowUIState.formId
            // Only the ids of selected chips are sent, in list order. For chips a(selected), b,
            // c(selected), options is ["a","c"].
            val options: List<String> = npsUIState.postRatingFlowUIState.suggestionChipData
                    .filter { it.isSelected }
                .map { it.id }
            val ratingScore = npsUIState.ratingScore
            // sideTag is passed twice: as goalId inside the form and as a separate argument.
            npsRepo.postNPSData(PostNPSFeedbackForm(extraComment, formId, options, ratingScore, isDismissed, goalId = sideTag), sideTag)
            // Success carries back the same isDismissed flag the caller passed in, not any data
            // from the repository.
            return RequestResult.Success(isDismissed)
        } catch (exception: Exception) {
            return RequestResult.Error(exception)
        }
    }

    suspend fun postDismiss(formId: String, sideTag: String): RequestResult<Any> {
        try{
            val npsRepo: NPSRepo  = NPSRepo()
            npsRepo.postNPSDismiss(formId, sideTag)
            return RequestResult.Success(true)
        } catch (exception: Exception) {
            return RequestResult.Error(exception)
        }
    }
}

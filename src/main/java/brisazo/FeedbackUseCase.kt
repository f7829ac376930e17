package brisazo

import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository

/**
 * Reads the feedbacks already given on an entity (the promoted lesson video page asks whether its
 * video has any) through the feedback repository.
 */
class FeedbackUseCase(private val brisaZoRepository: BrisaZoRepository) {

    suspend fun getFeedbacks(feedbackRequestParams: FeedbackRequestParams): Feedbacks =
        brisaZoRepository.getFeedbackAsync(feedbackRequestParams)
}

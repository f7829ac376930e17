package genericfeedback

import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormData

/**
 * The generic feedback form of a product page: the form that came back, or the error that ended
 * the fetch.
 */
sealed class GenericFeedbackUiState {
    data class Success(val data: GenericFeedbackFormData) : GenericFeedbackUiState()

    data class Error(val error: Throwable) : GenericFeedbackUiState()
}

/*
 * Three cases: Loading carries nothing, Success wraps a QAUIModel, Error wraps the failure.
 */
package com.dornerio.tbapp.models.questionAnswersPage

sealed class QAUIState {
    object Loading : QAUIState()
    data class Success(val uiModel: QAUIModel) : QAUIState()
    data class Error(val error: Throwable) : QAUIState()
}

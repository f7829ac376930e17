/*
 * Sealed states of loading goal selection: Loading, Success with a GoalSelectionUIModel, or Error
 * with the Throwable, so a when over them can be exhaustive.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

sealed class GoalSelectionUIState {
    data class Success(val uiModel: GoalSelectionUIModel) : GoalSelectionUIState()
    data class Error(val error: Throwable) : GoalSelectionUIState()
    object Loading : GoalSelectionUIState()
}

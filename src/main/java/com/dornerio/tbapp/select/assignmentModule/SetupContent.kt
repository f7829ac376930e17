/*
 * A composable wrapper that draws the assignment top app bar, titled with the entity name, whose
 * back action goes to the host activity through BackPressAction.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.Composable
import app.assignment.components.AssignmentTopAppBar
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState

class SetupContent(
    private val state: AssignmentUiState,
    private val fragment: AssignmentModuleFragment
) {

    @Composable
    operator fun invoke(){
        AssignmentTopAppBar(state.details?.entityName, backPress = BackPressAction(fragment))
    }

}

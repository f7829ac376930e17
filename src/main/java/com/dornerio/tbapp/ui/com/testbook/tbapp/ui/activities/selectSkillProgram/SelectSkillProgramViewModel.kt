/*
 * Loads the new-program course list from SelectSkillProgramRepo on viewModelScope and publishes
 * each step as a fresh SelectSkillProgramUiState through the read-only uiState flow, so observers
 * first see a loading state and then either the list or an empty, not-loading state.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectSkillProgram

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectSkillProgramViewModel : ViewModel() {

    private var repo = SelectSkillProgramRepo()
    private val mutableUiState = MutableStateFlow(SelectSkillProgramUiState())
    val uiState: StateFlow<SelectSkillProgramUiState> = mutableUiState


    fun getNewProgramsCoursesData() {
        viewModelScope.launch {
            // Each assignment builds a whole new state, so entering loading drops any list shown
            // before; overlapping calls run separate coroutines and whichever finishes last sets
            // the final state.
            mutableUiState.value = SelectSkillProgramUiState(isLoading = true)
            try {
                val history = repo.getNewProgramSkillCourses()
                mutableUiState.value = SelectSkillProgramUiState(
                    newProgramCardList = history,
                    isLoading = false
                )
            } catch (e: Exception) {
                // On failure loading ends and the other fields go back to their defaults.
                mutableUiState.value = SelectSkillProgramUiState(isLoading = false)
            }
        }
    }

}

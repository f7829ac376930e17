/*
 * Loads a course's subject list through SubjectWise2Repo and publishes it as SubjectsListUiState
 * in a StateFlow. The state is first set to loading, then replaced by the list or by the
 * exception's message. The page LiveData is set to 0 when exactly one subject comes back;
 * otherwise only setPage changes it.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SubjectWise2ViewModel: ViewModel() {
    private val repo = SubjectWise2Repo()
    private val mutableUiState = MutableStateFlow(SubjectsListUiState())
    val uiState: StateFlow<SubjectsListUiState> get() = mutableUiState
    val page = MutableLiveData<Int>();

    fun loadSubjectList(courseId: String) {
        //set loading to true
        mutableUiState.value = SubjectsListUiState(null, null, true)

        // viewModelScope runs on the main thread, so both LiveData and StateFlow values can be
        // assigned directly.
        viewModelScope.launch {
            try {
                val list = repo.getSubjectFilters(courseId)
                // An empty or longer list leaves page at its previous value.
                if (list.size == 1)
                    page.value = 0

                mutableUiState.value = mutableUiState.value.copy(null, list, false)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableUiState.value = mutableUiState.value.copy(e.message, null, false)
            }
        }
    }

    fun setPage(pageNo: Int) {
        page.value = pageNo
    }
}

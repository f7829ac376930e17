/*
 * Publishes the loading of proficiency tests as a state flow that a UI can collect. The state
 * starts as LoadingState. Each fetchProficiencyTests call resets it to LoadingState, then asks the
 * lazily built repository for data in the view model's coroutine scope. It ends in SuccessState or
 * ErrorState.
 */
package com.dornerio.tbapp.mivivo.proficiencyTests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIModel
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProficiencyTestDetailViewModel : ViewModel() {

    /**
     * Serves as the lazy delegate's initializer, so the repository is only constructed on the
     * first fetch.
     */
    private object RepoFactory : Function0<ProficiencyTestRepo> {
        override fun invoke(): ProficiencyTestRepo {
            return ProficiencyTestRepo()
        }
    }

    private val repo by lazy(RepoFactory)

    var isLoaded: Boolean = false

    private val stateFlow =
        MutableStateFlow<ProficiencyTestState>(ProficiencyTestState.LoadingState)
    val state: StateFlow<ProficiencyTestState> = stateFlow


    fun fetchProficiencyTests() {

        stateFlow.value = ProficiencyTestState.LoadingState

        viewModelScope.launch {

            try {
                val data: ProficiencyTestUIModel? = repo.getProficiencyTests()
                // A null result is reported as an ErrorState rather than as a success.
                if (data != null) {
                    stateFlow.value = ProficiencyTestState.SuccessState(data)
                } else {
                    stateFlow.value = ProficiencyTestState.ErrorState(Exception("No data found"))
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                stateFlow.value = ProficiencyTestState.ErrorState(exception)
            }

        }

    }
}

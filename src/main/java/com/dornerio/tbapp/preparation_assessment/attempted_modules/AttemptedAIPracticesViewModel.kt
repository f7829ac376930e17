/*
 * Fetches the attempted-practices page data for a subject and target from the repository inside
 * the view model's coroutine scope, and publishes the result through a state flow that starts with
 * a default-constructed page.
 */
package com.dornerio.tbapp.preparation_assessment.attempted_modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.preparation_assessment.PreparationAssessmentRepo
import com.dornerio.tbapp.preparation_assessment.models.AttemptedAIPracticesPageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AttemptedAIPracticesViewModel : ViewModel() {

    /**
     * The repository is created on first use, so it is never built unless a fetch is requested.
     */
    private val repository by lazy { PreparationAssessmentRepo() }

    val attemptedPracticesState = MutableStateFlow(
        AttemptedAIPracticesPageData()
    )

    /**
     * Each call launches its own coroutine, so when calls overlap, whichever fetch finishes last
     * sets the state.
     */
    fun getAttemptedPracticesData(subjectId: String, targetId: String) {
        viewModelScope.launch {
            try{
                attemptedPracticesState.value = repository.fetchAttemptedPracticesData(subjectId, targetId)

            }catch (_: Exception){
                // Failures are ignored; the state keeps its previous value.
            }


        }
    }
}

/*
 * Holds the pre-purchase page data as a state flow that starts from a default
 * WAIPrePurchaseUIPageData and is replaced once getPrePurchaseScreenData loads it from the
 * repository in viewModelScope. Each call starts its own coroutine, so when calls overlap the last
 * one to finish sets the state.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.preparation_assessment.PreparationAssessmentRepo
import com.dornerio.tbapp.preparation_assessment.models.WAIPrePurchaseUIPageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AIAnalyticsPrePurchaseViewModel : ViewModel() {

    /**
     * Built on first use, so the repository is never created unless screen data is requested.
     */
    private val repo: PreparationAssessmentRepo by lazy { PreparationAssessmentRepo() }

    val pageDataState = MutableStateFlow(WAIPrePurchaseUIPageData())

    fun getPrePurchaseScreenData() {
        viewModelScope.launch {
            try {
                val data = repo.getPrePurchasePageData()
                pageDataState.update { data }
            } catch (e: Exception) {
                // On failure the current state is kept
                pageDataState.update { it }
            }
        }
    }
}

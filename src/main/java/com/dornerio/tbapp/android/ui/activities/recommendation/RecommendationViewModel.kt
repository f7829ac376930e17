package com.dornerio.tbapp.android.ui.activities.recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courses.repo.RecommendationRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

/**
 * Loads what is recommended after a test (one section type, or all of them) and publishes
 * Loading, then Success with the list of rows or Error.
 */
class RecommendationViewModel(private val repo: RecommendationRepo) : ViewModel() {

    private val recommendationsLiveData = MutableLiveData<RequestResult<Any>>()

    fun recommendations(): LiveData<RequestResult<Any>> = recommendationsLiveData

    fun fetchRecommendations(testId: String, type: String) {
        recommendationsLiveData.value = RequestResult.Loading("loading")
        viewModelScope.launch {
            try {
                recommendationsLiveData.value = RequestResult.Success(repo.getRecommendationData(testId, type))
            } catch (e: Exception) {
                recommendationsLiveData.value = RequestResult.Error(e)
            }
        }
    }
}

/*
 * Fetches the class list for a goal inside viewModelScope and publishes it through
 * responseLiveData, which the activity observes.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.tb_super.courses.AllClassesByTagIdsResponse
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

class MeldaVexEliteMainsAnswerWritingViewModel : ViewModel() {

    val responseLiveData: MutableLiveData<AllClassesByTagIdsResponse> = MutableLiveData()

    private val repo = WelriRaRepo()
    fun getCourseIdFromGoalId(goalId: String) {
        viewModelScope.launch {
            try {
                // Any exception from the repository is caught and leaves responseLiveData
                // unchanged, so the screen gets no update.
                repo.getCourseIdFromGoalId(goalId).let {
                    responseLiveData.setValue(it)
                }
            } catch (e: Exception) {
            }
        }
    }

}

/*
 * Loads the questionnaire through EnrollNowRepo in viewModelScope, publishes it on
 * enrollNowInfoLiveData, and forwards form-visit recording to the repository.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.velviRa.EnrollNowInfo
import kotlinx.coroutines.launch

class EnrollNowViewModel : ViewModel() {

    private val repository = EnrollNowRepo()
    val enrollNowInfoLiveData = MutableLiveData<EnrollNowInfo>()

    fun loadQuestionnaireFormData() {
        viewModelScope.launch {
            val json = repository.fetchEnrollNowInfo()
            // A null result, from empty or unparsable config, leaves the LiveData untouched, so
            // observers keep any earlier value or receive nothing.
            if (json != null) {
                enrollNowInfoLiveData.value = json!!
            }
        }
    }

    fun recordCourseFormVisit() {
        viewModelScope.launch {
            repository.recordCourseFormVisit()
        }
    }

    fun recordGlobalFormVisit() {
        viewModelScope.launch {
            repository.recordGlobalFormVisit()
        }
    }
}

/*
 * Loads subject filters from the repo and reports progress through one LiveData stream that the
 * fragment observes. Each call emits Loading first, then either Success with the repo's result or
 * Error with the thrown exception.
 */
package com.dornerio.tbapp.subjectFilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class SubjectFilterViewModel(private val repo: SubjectFilterRepo) : ViewModel() {

    val resultLiveData = MutableLiveData<RequestResult<Any>>()

    fun getSubjectFilter(productId: String, selectedFilter: String) {
        viewModelScope.launch {
            try {
                // setValue can be called directly because viewModelScope runs on the main
                // dispatcher; any exception the repo throws is turned into an Error value.
                resultLiveData.setValue(RequestResult.Loading(""))
                val result = repo.getSubjectFilters(productId, selectedFilter)
                resultLiveData.setValue(RequestResult.Success(result))
            } catch (e: Exception) {
                resultLiveData.setValue(RequestResult.Error(e))
            }
        }
    }
}

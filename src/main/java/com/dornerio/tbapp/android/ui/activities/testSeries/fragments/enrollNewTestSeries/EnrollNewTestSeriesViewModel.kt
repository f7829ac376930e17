/*
 * Fetches exam categories through TestSeriesRepo and reports that request to observers of
 * examCategoriesLiveData. The value is first Loading, then Success with the response or Error with
 * the exception.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.enrollNewTestSeries

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import kotlinx.coroutines.launch

class EnrollNewTestSeriesViewModel : ViewModel() {
    private val testSeriesRepo = TestSeriesRepo()

    val examCategoriesLiveData = MutableLiveData<RequestResult<Any>>()

    fun getExamCategories() {
        // viewModelScope cancels the request when the ViewModel is cleared and runs on the main
        // dispatcher, so setting value directly is allowed here.
        viewModelScope.launch {
            try {
                examCategoriesLiveData.value = RequestResult.Loading("")
                val response = testSeriesRepo.getExamCategories()
                examCategoriesLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                examCategoriesLiveData.value = RequestResult.Error(e)
            }
        }
    }
}

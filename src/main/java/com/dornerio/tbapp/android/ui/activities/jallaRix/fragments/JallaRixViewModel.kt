/*
 * Starts loading as soon as it is created and publishes Loading, then either Success with the
 * repo's flat list or Error with the caught exception, all through resultLiveData. retry repeats
 * the load with lastRequestedId, which this code leaves at 0. reload instead passes the number of
 * TestSeriesSectionTest items in the current Success result as the id.
 */
package com.dornerio.tbapp.android.ui.activities.jallaRix.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.jallaRix.AttemptedTestRepo
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class JallaRixViewModel(
    private val attemptedTestRepo: AttemptedTestRepo
) : ViewModel() {
    private var lastRequestedId: Long = 0

    val resultLiveData = MutableLiveData<RequestResult<Any>>()
    private fun startLoading(id: Long) {
        resultLiveData.value = RequestResult.Loading("")
        fetchJallaRix(id)
    }

    init {
        startLoading(lastRequestedId)
    }

    private fun fetchJallaRix(id: Long) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // The repo does its own dispatcher switch, so resultLiveData is set from this scope's
        // thread.
        viewModelScope.launch {
            try {
                val list = attemptedTestRepo.getJallaRix(id)
                setResults(list)
            } catch (ex: Exception) {
                setError(ex)
            }
        }
    }

    private fun setError(ex: Exception) {
        resultLiveData.value = RequestResult.Error(ex)
    }

    private fun setResults(list: List<Any>) {
        resultLiveData.value = RequestResult.Success(list)
    }

    fun retry() {
        startLoading(lastRequestedId)

    }

    /**
     * The current value must be a Success holding a List. Month keys are not counted, so [key, t1,
     * t2, key, t3] gives 3.
     */
    private fun countSectionTests(): Long {
        @Suppress("UNCHECKED_CAST")
        val collection = (resultLiveData.value as RequestResult.Success<Any>).data as List<Any>
        return collection.count {
            it is TestSeriesSectionTest
        }.toLong()
    }

    fun reload() {
        fetchJallaRix(countSectionTests())
    }
}

/*
 * Exposes a test-tab list fetch as LiveData and forwards tab lookups to TestTabListUseCase.
 * fetchList posts Loading and then the use case's result, and callers observe getResults to see
 * both.
 */
package app.testseries.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import testseries.usecase.TestTabListUseCase

class TestViewModel(private val testTabGetAllListUseCase: TestTabListUseCase) : ViewModel() {

    private var results: MutableLiveData<RequestResult<List<Any>>>? = MutableLiveData(null)

    fun fetchList(goalId: String) {
        viewModelScope.launch {
            // Loading is set before the use case runs, so observers see it first; viewModelScope's
            // main dispatcher keeps both assignments in order.
            results?.value = RequestResult.Loading(emptyList<Any>())
            results?.value = testTabGetAllListUseCase.fetchAllList(goalId)
        }
    }

    fun getResults(): LiveData<RequestResult<List<Any>>>? = results

    fun getFirstTabList(pos: Int): List<Any> {
        return testTabGetAllListUseCase.getTestTabs(pos)
    }

    fun getSecondTabList(pos: Int): List<Any> {
        return testTabGetAllListUseCase.getTestTabsById(pos)
    }
}

/*
 * Fetches enrolled test series for a state and publishes them on a LiveData as Loading, then
 * Success with the list or Error. Construction starts the first fetch at once, with examId still
 * 0. A retry repeats that fetch with the stored examId and state. A state reload runs only after a
 * Success and passes the count of loaded series where examId would go.
 */
package app.testseries.enrolled

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.livePanel.model.TestSeries
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo
import kotlinx.coroutines.launch

class EnrolledTestsViewModel(
    private val enrolledTestRepo: ExploreTestSeriesRepo,
    private val stateId: String,
) : ViewModel() {

    val resultLiveData = MutableLiveData<RequestResult<Any>>()
    var examId: Long = 0

    init {
        showLoadingAndFetch(examId, stateId)
    }

    private fun showLoadingAndFetch(examId: Long, stateId: String) {
        // Loading is set before the launch, so observers see it before any result arrives.
        resultLiveData.value = RequestResult.Loading(Any())
        getEnrolledTest(examId, stateId)
    }


    private fun getEnrolledTest(examId: Long, stateId: String) {
        // The coroutine runs on the main thread, so the value assignments that follow are allowed.
        viewModelScope.launch {
            try {
                val list = enrolledTestRepo.getEnrolledTestSeries(examId.toString(), stateId)
                postSuccess(list)
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    private fun countTestSeries(): Long {
        // Callers check for Success first, since a Loading or Error value would fail this cast;
        // with 12 loaded series it returns 12.
        return ((resultLiveData.value as RequestResult.Success<Any>).data as List<TestSeries>)
            .filterIsInstance<TestSeries>().size.toLong()
    }

    private fun postError(e: Exception) {
        resultLiveData.value = RequestResult.Error(e)
    }

    private fun postSuccess(list: List<TestSeries>) {
        resultLiveData.value = RequestResult.Success(list)
    }

    // The number of already loaded test series is passed as the first fetch parameter. Until a
    // list has loaded there is nothing to page on from.
    fun reloadWithState(stateId: String = "") {
        if (resultLiveData.value !is RequestResult.Success<*>) return
        // This path sets no Loading state, so the old list stays visible until the new result
        // replaces it.
        getEnrolledTest(countTestSeries(), stateId)
    }

    fun retryLastFetch() {
        // Uses the constructor's stateId, not any state passed to reloadWithState.
        showLoadingAndFetch(examId, stateId)
    }

}

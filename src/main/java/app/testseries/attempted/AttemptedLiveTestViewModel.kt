package app.testseries.attempted

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livepanel.AttemptedTestRepo
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.network.RequestResult
import listeners.JallaRixListener
import kotlinx.coroutines.launch

class AttemptedLiveTestViewModel(context: Context) : ViewModel(), JallaRixListener {

    val repository = AttemptedTestRepo(context.resources)
    val jallaRixResult = MutableLiveData<RequestResult<Any>>()

    //Loading state for pagination only
    val loading = MutableLiveData<Boolean>()

    // REATTEMPTS
    val reattemptData = MutableLiveData<DataForReattemptingTest?>(null)

    fun getJallaRix(skip: Int) {
        viewModelScope.launch {
            try {
                // The first load asks for the first skip tests from the start; later pages go
                // through callNextPage, which continues from the given id.
                val data = repository.getAttemptedLiveTests(limit = skip)
                jallaRixResult.value = RequestResult.Success(data)
            } catch (e: Throwable) {
                // Catching Throwable turns Errors as well as Exceptions into RequestResult.Error.
                jallaRixResult.value = RequestResult.Error(e)
            }
        }
    }

    fun callNextPage(skip: Long) {
        viewModelScope.launch {
            try {
                // loading turns true before the fetch and back to false once the page arrives or
                // fails; a failed next page leaves jallaRixResult unchanged.
                loading.value = true
                val data = repository.getAttemptedLiveTests(id = skip)
                jallaRixResult.value = RequestResult.Success(data)
                loading.value = false
            } catch (e: Throwable) {
                loading.value = false
            }
        }
    }
    //for reattempting
    override fun onReattempt(
        testName: String,
        testId: String,
        shouldUseBranchLink: Boolean,
        testDuration: Int,
        localTestPosition: Int,
        reattemptFlag: Boolean,
        reattemptData: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>
    ) {
        // this. is needed because the reattemptData parameter shadows the property. Each call
        // replaces any pending reattempt.
        this.reattemptData.value = DataForReattemptingTest(
                testName,
                testId,
                shouldUseBranchLink,
                testDuration,
                localTestPosition,
                reattemptFlag,
                reattemptData,
                "AttemptedLiveTest",
                reattemptPurchaseInfo = reattemptPurchaseInfo
            )
    }

    /**
     * LiveData redelivers its last value to new observers, so clearing to null stops a handled
     * reattempt from firing again.
     */
    fun clearReattemptData() {
        reattemptData.value = null
    }

}

/*
 * Exposes three LiveData streams to a leaderboard screen: section picks and reattempt requests
 * that arrive through the two listener interfaces, and the result of a leaderboard fetch.
 * getLeaderBoardData runs one coroutine per call that posts Loading, asks TestLeaderBoardRepo for
 * the data, then posts Success or Error. startReattempt packs its arguments into a
 * DataForReattemptingTest, and clearReattemptData sets that stream back to null, the value it
 * starts with.
 */
package com.dornerio.tbapp.test.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jallarix.JallaRixListener
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestLeaderBoardRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import sectionselect.SectionClickListener

class TestLeaderBoardViewModel : ViewModel(), SectionClickListener, JallaRixListener {
    /**
     * The payload is typed Any, so observers must cast what a Success carries.
     */
    val leaderBoardLiveData = MutableLiveData<RequestResult<Any>>()

    private val repo = TestLeaderBoardRepo()
    val sectionLiveData= MutableLiveData<SectionViewData>()
    /**
     * Holds the latest reattempt request until clearReattemptData resets it to null.
     */
    val reattemptLiveData: MutableLiveData<DataForReattemptingTest?> = MutableLiveData(null)


    override fun selectSection(sectionId: String, testId: Int) {
        sectionLiveData.value = SectionViewData(sectionId, testId)
    }

    override fun startReattempt(
        testName: String,
        testId: String,
        isAttemptEnabled: Boolean,
        attempt: Int,
        maxAttempt: Int,
        isFreeReattempt: Boolean,
        preventStartTestPopupData: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo?>
    ) {
        // The two string literals are the only values not taken from the caller; every other field
        // is passed through in the order received.
        val dataForReattemptingTest = DataForReattemptingTest(
            testName,
            testId,
            isAttemptEnabled,
            attempt,
            maxAttempt,
            isFreeReattempt,
            preventStartTestPopupData,
            "Test Leaderboard",
            pdfID,
            "Test Leaderboard - Unlock Reattempt Mode",
            reattemptPurchaseInfo
        )
        reattemptLiveData.value = dataForReattemptingTest
    }


    fun getLeaderBoardData(
        testId: String,
        testAttemptIndex: Int,
        getRank: Boolean,
        testState: TestState?,
        resumeState: ReattemptResumeStateData?,
        pdfID: String
    ) {
        // viewModelScope cancels this work when the ViewModel is cleared and runs on the main
        // dispatcher, which is why assigning value directly is allowed.
        viewModelScope.launch {
            try {
                // posting loading
                leaderBoardLiveData.value = RequestResult.Loading("loading")

                // calling api
                val response = repo.getLeaderBoardData(
                    testId,
                    testAttemptIndex,
                    getRank,
                    testState,
                    resumeState,
                    pdfID
                )

                leaderBoardLiveData.value = RequestResult.Success(response)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not caught by the generic handler below and
                // posted as an Error.
                throw e
            } catch (e: Exception) {
                // Any other Exception is reported as an Error state rather than crashing, so observers
                // must handle Loading, Success and Error.
                leaderBoardLiveData.value = RequestResult.Error(e)
            }
        }
    }
    fun clearReattemptData() {
        reattemptLiveData.value = null
    }
}

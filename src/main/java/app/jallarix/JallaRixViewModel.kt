/*
 * Keeps the state for a list of attempted tests. Each load first puts Loading into resultLiveData,
 * then launches a repository fetch whose list or exception replaces it as Success or Error.
 * Reattempt callbacks fill reattemptData and loadingState, and clearReattemptData resets
 * reattemptData. countTestSeriesTests and reloadJallaRix read the last Success, so a load must
 * have finished first.
 */
package app.jallarix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.attempts.ReattemptClickListener
import app.livepanel.AttemptedTestRepo
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import listeners.JallaRixListener

class JallaRixViewModel(
    private val attemptedTestRepo: AttemptedTestRepo,
    val forceRefresh: Boolean,
    val targetId: String
): ViewModel(), ReattemptClickListener, JallaRixListener {

    private val resultLiveData = MutableLiveData<RequestResult<Any>>()
    private val reattemptData = MutableLiveData<DataForReattemptingTest?>(null)
    private val loadingState = MutableLiveData(false)
    /**
     * Starts at 0 and nothing in this class assigns it; refetchWithGoal reads it, while
     * loadJallaRix uses its own parameter instead.
     */
    var pendingId: Long = 0

    fun getResultLiveData() = resultLiveData
    fun getReattemptData() = reattemptData
    fun getLoadingState() = loadingState

    override fun onReattempt() {
        loadingState.value = true
    }

    override fun onReattempt(
        testName: String, testId: String, isPaid: Boolean, negativeMarks: Int, totalUserAttempts: Int,
        isReattemptAllowed: Boolean, preventStartTestPopupData: PreventStartTestPopupData?,
        pdfID: String, reattemptPurchaseInfo: List<PurchaseInfo>
    ) {
        reattemptData.value = DataForReattemptingTest(
            testName, testId, isPaid, negativeMarks, totalUserAttempts, isReattemptAllowed,
            preventStartTestPopupData, "AttemptedTest", reattemptPurchaseInfo = reattemptPurchaseInfo
        )
    }

    /**
     * Returns the field to null, the same state it starts in.
     */
    fun clearReattemptData() {
        reattemptData.value = null
    }

    fun refreshJallaRix() {
        attemptedTestRepo.clearMonthMap()
    }

    /**
     * For example, when byGoalId is true the request goes by goal id and count is ignored; when
     * false, pendingId is sent with count, which is 10 unless given.
     */
    fun loadJallaRix(
        pendingId: Long,
        goalId: String,
        byGoalId: Boolean,
        count : Int = 10
    ) {
        resultLiveData.value = RequestResult.Loading("")
        if (byGoalId) fetchAttemptedTestByGoalId(pendingId, goalId)
        else fetchAttemptedTest(pendingId, count)
    }

    fun reloadJallaRix() {
        val totalSize = countTestSeriesTests()
        fetchAttemptedTest(totalSize)
    }

    fun fetchAttemptedTest(pendingId: Long, count: Int = 10) {
        // viewModelScope runs on the main dispatcher, so postSuccess and postError can set value
        // directly, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response =
                    attemptedTestRepo.getJallaRix(pendingId, forceRefresh, targetId, count)
                postSuccess(response)
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    fun fetchAttemptedTestByGoalId(pendingId: Long, goalId: String) {
        viewModelScope.launch {
            try {
                val response = attemptedTestRepo.getJallaRixByGoalId(pendingId, goalId)
                postSuccess(response)
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

    private fun postSuccess(data: List<Any>) {
        resultLiveData.value = RequestResult.Success(data)
    }

    private fun postError(error: Exception) {
        resultLiveData.value = RequestResult.Error(error)
    }

    fun countTestSeriesTests(): Long {
        // Needs resultLiveData to hold a Success whose data is a list; with Loading, Error or no
        // value the cast throws. A list of 3 TestSeriesSectionTest items and 2 other items gives
        // 3.
        return ((resultLiveData.value as RequestResult.Success<Any>).data as List<Any>).filterIsInstance<TestSeriesSectionTest>().size.toLong()
    }

    /**
     * Reloads with the stored pendingId and the default count of 10.
     */
    fun refetchWithGoal(byGoalId: Boolean, goalId: String) {
        loadJallaRix(pendingId, goalId, byGoalId)
    }

}

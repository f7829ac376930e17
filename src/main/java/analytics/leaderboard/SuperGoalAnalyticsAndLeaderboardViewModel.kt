/*
 * Drives the analytics and leaderboard screen for one goal. loadSuperAnalyticsData fetches a mixed
 * item list from the repo and keeps a copy for later index and count queries. It folds the list
 * into one UI model and publishes loading, success or error through uiState. The leaderboard side
 * runs a one-shot countdown that writes title text, and pages users through onRetry. The remaining
 * callbacks only push values into the tab LiveData and the single-live events.
 */
package analytics.leaderboard

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.supernotes.GalraVelDashboardRepo
import app.obredex.contracts.ActionCallbacks
import app.obredex.contracts.LeaderboardContract
import com.dornerio.tbapp.base_tb_super.analytics.models.SuperGoalAnalyticsAndLeaderboardUIModel
import com.dornerio.tbapp.base_tb_super.analytics.models.SuperGoalAnalyticsAndLeaderboardUiState
import com.dornerio.tbapp.base_tb_super.postPurchase.RenewalCardViewModel
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TestsAndNotesAnalyticsUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TotalDrameFenUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SuperGoalAnalyticsAndLeaderboardViewModel(
    private val repo: GalraVelDashboardRepo
) : RenewalCardViewModel(), LeaderboardContract, ActionCallbacks {

    /**
     * Set on the first setSelectedId call and never reset, so only that first call creates a timer
     * and later durations are ignored.
     */
    private var timerStarted2 = false
    /**
     * Assigned only inside setSelectedId; onCleared checks isInitialized because the timer may
     * never have been created.
     */
    lateinit var countDownTimer: CountDownTimer
    private var timerDurationMillis: Long = 0L
    private val mutableUiState = MutableStateFlow<SuperGoalAnalyticsAndLeaderboardUiState>(SuperGoalAnalyticsAndLeaderboardUiState.LoadingState.INSTANCE)
    val uiState: StateFlow<SuperGoalAnalyticsAndLeaderboardUiState> = mutableUiState

    /**
     * Separate copy of the last fetched list, read by findWeeklyLeaderboardIndex and
     * getAnalyticsItemCount; it stays empty until a load succeeds.
     */
    private var analyticsItems: List<Any>? = arrayListOf()
    /**
     * Written by loadSuperAnalyticsData and read by onRetry to build the paging bundle.
     */
    var goalId: String = ""
    private val mutableTitle = MutableStateFlow("")
    override fun getTitle3(): StateFlow<String> = mutableTitle
    private val mutableLeaderboardUsers = MutableStateFlow<ArrayList<LeaderboardUiData>>(arrayListOf())
    override fun getLeaderboardList(): StateFlow<ArrayList<LeaderboardUiData>> = mutableLeaderboardUsers
    /**
     * Raised when a page comes back null or empty; nothing here lowers it again.
     */
    private val mutableEndReached = MutableStateFlow(false)
    override fun getEnabledState(): StateFlow<Boolean> = mutableEndReached
    var showLoadingEvent = SingleLiveEvent<Boolean>()
    var scrollToIndexEvent = SingleLiveEvent<Boolean>()
    val selectedTabLiveData = MutableLiveData<String>()

    //region - leaderboard
    override fun refreshLeaderboard() {
        showLoadingEvent.value = true
    }

    fun findWeeklyLeaderboardIndex(): Int {
        // Finds the position of the last WeeklyLeaderboardUiData, e.g. [rank, weekly, tests] gives
        // 1. With no such item, indexOf(null) on a non-null list gives -1; the ?: 0 applies only
        // when the list itself is null.
        val weeklyIndex = analyticsItems?.indexOf(
            analyticsItems?.lastOrNull {
                it is WeeklyLeaderboardUiData
            }
        ) ?: 0
        scrollToIndexEvent.value = null

        return weeklyIndex
    }

    override fun setSelectedId(timeToGoInMillis: Long) {
        if (!timerStarted2) {
            timerStarted2 = true
            timerDurationMillis = timeToGoInMillis
            // Ticks every 1000 ms until the given duration runs out.
            countDownTimer = object : CountDownTimer(timeToGoInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not wrapped, minutes and seconds are; e.g. 3,725,000 ms gives 1 h,
                    // 62 % 60 = 2 min and 3725 % 60 = 5 s, which prints "01:02:05".
                    mutableTitle.value = String.format(
                            "Leaderboard will be available in %02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
                    )
                }

                override fun onFinish() {
                    mutableTitle.value = repo.leaderboardSoonLabel
                }

            }.start();
        }
    }

    override fun onRetry() {
        viewModelScope.launch {
            val leaderboardBundle = SuperRequestBundle(goalId)
            val leaderboardUsers = repo.getNextLeaderboardUsers(leaderboardBundle)
            // The page position is kept in the repo. An empty or null page sets its offset to -1
            // and marks the end. Otherwise the exposed list is replaced by the new page, not
            // appended to.
            if (leaderboardUsers.isNullOrEmpty()) {
                repo.setLeaderboardOffset(-1)
                mutableEndReached.value = true
            } else {
                mutableLeaderboardUsers.value = leaderboardUsers
            }
        }
    }

    override fun onCancel() {
        selectedTabLiveData.value = "Practice"
    }

    override fun onConfirm() {
        selectedTabLiveData.value = "Courses"
    }

    override fun setLoading(loading: Boolean) {
        // Forwards the loading flag into the scroll event rather than the loading event.
        scrollToIndexEvent.value = loading
    }

    override fun onCleared() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onCleared()
    }
    //endregion - leaderboard

    private fun buildAnalyticsModel(analyticsItems: ArrayList<Any>): SuperGoalAnalyticsAndLeaderboardUIModel {
        // Defaults stand in for any type missing from the list; when a type appears more than
        // once, the last occurrence wins.
        var classAnalysisRankAndScoreData = ClassAnalysisRankAndScoreData()
        var totalDrameFenData = TotalDrameFenUiData()
        var testsAndNotesAnalyticsData = TestsAndNotesAnalyticsUiData()
        var weeklyLeaderboardData = WeeklyLeaderboardUiData()
        analyticsItems.forEach {
            if (it is ClassAnalysisRankAndScoreData) {
                classAnalysisRankAndScoreData = it
            }
            if (it is TotalDrameFenUiData) {
                totalDrameFenData = it
            }
            if (it is TestsAndNotesAnalyticsUiData) {
                testsAndNotesAnalyticsData = it
            }
            if (it is WeeklyLeaderboardUiData) {
                weeklyLeaderboardData = it
            }
        }
        return SuperGoalAnalyticsAndLeaderboardUIModel(
                classAnalysisRankAndScoreData,
                totalDrameFenData,
                testsAndNotesAnalyticsData,
                weeklyLeaderboardData
        )
    }

    fun getAnalyticsItemCount(): Int {
        val count = analyticsItems?.size ?: 0
        showLoadingEvent.value = null
        return count
    }

    fun loadSuperAnalyticsData(goalId: String) {
        // Reset to loading before launching so a reload shows the loading state again.
        mutableUiState.value = SuperGoalAnalyticsAndLeaderboardUiState.LoadingState.INSTANCE
        this.goalId = goalId
        viewModelScope.launch {
            try {
                val analyticsItemList = repo.fetchSuperGoalAnalyticsData(goalId)
                analyticsItems = analyticsItemList.toList()
                val uiModel = buildAnalyticsModel(analyticsItemList)
                mutableUiState.value = SuperGoalAnalyticsAndLeaderboardUiState.SuccessState(uiModel)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableUiState.value = SuperGoalAnalyticsAndLeaderboardUiState.ErrorState(e)
            }
        }
    }
}

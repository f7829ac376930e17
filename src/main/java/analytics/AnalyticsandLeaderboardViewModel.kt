/*
 * Loads analytics and leaderboard data and publishes each step as a StateFlow value: loading, then
 * success or error. Callers call getAnalyticsData. It hands the request to an AnalyticsFetcher
 * built over the repo. The fetch runs in a coroutine inside viewModelScope. The one running job is
 * kept in loadJob.
 */
package analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.base_select_module.analytics.ui.AnalyticsandLeaderboardUIState
import fetcher.AnalyticsFetcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import leaderboard.repo.AnalyticsLeaderboardRepo

class AnalyticsandLeaderboardViewModel(
    private val repo: AnalyticsLeaderboardRepo,
) : ViewModel() {

    private val _state = MutableStateFlow<AnalyticsandLeaderboardUIState>(
        AnalyticsandLeaderboardUIState.LoadingState.instance
    )
    /**
     * Read-only view of _state for observers, so only this class can change the state.
     */
    val state: StateFlow<AnalyticsandLeaderboardUIState> = _state

    private val fetcher = AnalyticsFetcher(
        repository = repo,
    )

    private var loadJob: Job? = null

    /**
     * Each call cancels any earlier load still running before launching a new coroutine, so
     * only the latest request sets the final state.
     */
    fun getAnalyticsData(
        classId: String,
        filterByFriendCircle: Boolean,
        filterByBestThreeScore: Boolean,
        ignoreCache: Boolean,
    ) {
        // Loading is set at once, before the coroutine starts. A screen still showing an earlier
        // success or error switches to loading right away.
        _state.value = AnalyticsandLeaderboardUIState.LoadingState.instance

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val analyticsData = fetcher.load(
                    classId = classId,
                    filterByFriendCircle = filterByFriendCircle,
                    filterByBestThreeScore = filterByBestThreeScore,
                    ignoreCache = ignoreCache
                )
                _state.value = AnalyticsandLeaderboardUIState.SuccessState(analyticsData)
            } catch (e: Exception) {
                // CancellationException is thrown again so that a load cancelled by a newer call
                // ends quietly. If it were caught, it would write an ErrorState over the newer
                // load's state.
                if (e is CancellationException) throw e
                e.printStackTrace()
                _state.value = AnalyticsandLeaderboardUIState.ErrorState(e)
            }
        }
    }
}

package polldata

import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker

/**
 * A live poll question's leaderboard as its result shows it (RenriTecQuestionsFragment.showResultDetails): the top
 * rankers and, when the student answered, the student's own rank row (name, rank, picture, whether right, time taken
 * in seconds or "Skipped").
 */
data class LivePollResult(
    val rankers: MutableList<Ranker>? = null,
    val isUserRankVisible: Boolean = false,
    val userName: String? = null,
    val userRank: String? = null,
    val userImageUrl: String? = null,
    val isCorrect: Boolean? = null,
    val timeTaken: String? = null
)

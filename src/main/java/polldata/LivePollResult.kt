package polldata

import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker

/**
 * A live poll question's leaderboard as its result shows it (RenriTecQuestionsFragment.showResultDetails), made by
 * RenriTecViewModel (which names it LeaderboardCard) from the question's summary: the top rankers and, when the
 * summary shows the student's own row, the student's name, rank, picture, whether right (and the wrong-answer
 * icon), and the time taken in seconds or "Skipped".
 */
class LivePollResult(
    show: Boolean = false,
    ranker: List<Ranker>? = null,
    name: String? = null,
    rank: String? = null,
    status: Boolean? = null,
    text: Any? = null,
    image: String? = null,
    resrc: Int? = null
) {
    val isUserRankVisible: Boolean = show
    val rankers: MutableList<Ranker>? = ranker?.toMutableList()
    val userName: String? = name
    val userRank: String? = rank
    val isCorrect: Boolean? = status
    val timeTaken: String? = text?.toString()
    val userImageUrl: String? = image
    val iconRes: Int? = resrc
}

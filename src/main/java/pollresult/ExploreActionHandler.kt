package pollresult

import com.dornerio.tbapp.models.liveClassPolling.Option
import polldata.LivePollResult
import polldata.LivePollStatus

/**
 * A choice question's options with its result, as RenriTecViewModel posts them to RenriTecQuestionsFragment (the
 * multiple and MAMCQ summaries): the options (checked, or scored once the result is in), how the student did and the
 * question's leaderboard.
 */
class ExploreActionHandler(
    val options: List<Option>,
    val status: LivePollStatus? = null,
    val leaderboardData: LivePollResult? = null
)

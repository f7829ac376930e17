package polldata

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How the student did on a live poll question, shown before its result (RenriTecQuestionsFragment.showPollStatus):
 * the message (a "{name}" in it becomes the student's name) with its icon, and, for a question with several right
 * options, the right option numbers (1 for A) and the share of students who answered them.
 */
data class LivePollStatus(
    @StringRes val messageToShow: Int,
    val name: String,
    @DrawableRes val iconRes: Int,
    val correctOptions: List<Int> = emptyList(),
    val answeredPercentage: String? = null
)

package polldata

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How the student did on a live poll question, shown before its result (RenriTecQuestionsFragment.showPollStatus),
 * made by RenriTecViewModel (which names it ResultCard): the message (a "{name}" in it becomes the student's name)
 * with its icon, and, for a question with several right options, the right option numbers (1 for A) and, as mo, the
 * share of students who answered them.
 */
class LivePollStatus(
    @StringRes val messageToShow: Int,
    val name: String,
    @DrawableRes val iconRes: Int,
    val correctOptions: List<Int> = emptyList(),
    mo: String? = null
) {
    val answeredPercentage: String? = mo
}

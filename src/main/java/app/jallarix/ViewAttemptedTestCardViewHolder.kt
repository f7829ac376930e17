package app.jallarix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.jallaRix.AttemptedTestActivity
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard

/**
 * The "view attempted tests" card row of the test lists.
 * Its view type is its row layout (`item_view_attempted_test_card`), which the lists' spacing decoration reads.
 * The quizzes list creates it through [Factory] with the exam it lists, the Tests tab's explore list
 * with none; both bind the card's title. A tap opens the attempted tests screen for that exam
 * (`jallaRix/AttemptedTestActivity`), as quizzes when the card is the quizzes' one.
 */
class ViewAttemptedTestCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var examId: String = ""
    var examName: String = ""
    var isDeepLinkingEnabled: Boolean = false
    var showTestAnalyser: Boolean = false

    fun bind(card: ViewAttemptedTestCard) {
        itemView.requireViewById<TextView>(R.id.tv_view_attempted).setText(card.title)
        itemView.setOnClickListener {
            val isQuiz = card.title == com.dornerio.tbapp.resource_module.R.string.all_attempted_quizzes
            AttemptedTestActivity.launchForExam(itemView.context, isQuiz, examId, examName)
        }
    }

    companion object {
        fun getViewType(): Int = R.layout.item_view_attempted_test_card
    }

    object Factory {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isDeepLinkingEnabled: Boolean,
            examId: String = "",
            examName: String = "",
            showTestAnalyser: Boolean = false
        ): ViewAttemptedTestCardViewHolder =
            ViewAttemptedTestCardViewHolder(inflater.inflate(getViewType(), parent, false)).also {
                it.isDeepLinkingEnabled = isDeepLinkingEnabled
                it.examId = examId
                it.examName = examName
                it.showTestAnalyser = showTestAnalyser
            }
    }
}

package questionlabel

import android.content.Context
import android.widget.TextView
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil

/**
 * The label over a practice question: its number, and once it is answered whether the answer was
 * right ("Correct", "Partially correct", "Incorrect").
 */
object QuestionLabelRenderer {

    @JvmStatic
    fun render(context: Context, label: TextView, question: CytaNoQuestion, language: String, util: CytaNoQuestionUtil) {
        val number = if (question.questionNumber >= 1) question.questionNumber else question.pageNumber
        val result = when (util.getQuestionState(question, language)) {
            CytaNoQuestionState.CORRECT -> " · Correct"
            CytaNoQuestionState.PARTIAL -> " · Partially correct"
            CytaNoQuestionState.WRONG -> " · Incorrect"
            else -> ""
        }
        label.text = "Q. $number$result"
    }
}

package com.dornerio.tbapp.base_question

import android.content.Context
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.model.Questions
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question

/**
 * Helpers shared by the solution and saved-question screens.
 */
class TestSolutionUtils {
    companion object companion {

        /** Shows the message as a toast (network and server errors of the solution screens). */
        fun showToast(context: Context, message: String?) {
            ToastUtil.showToast(context, message)
        }

        /** The correct options of a multiple-answer question, sorted and joined with ", " ("" when none). */
        fun getMultiCorrectAnswer(answer: Answer): String =
            answer.multiCorrectOptions?.sorted()?.joinToString(", ") ?: ""

        /**
         * A numerical question's accepted range as "start~!!~end" (split again by
         * Questions.getNumericalBounds), otherwise the correct option; "" when the answer has none.
         */
        fun getCorrectAnswer(answer: Answer, question: Question): String {
            if (question.isNum) {
                val range = answer.numericalRangeModel ?: return ""
                return range.start + Questions.OPTIONS_SEPARATOR + range.end
            }
            return answer.correctOption ?: ""
        }
    }
}

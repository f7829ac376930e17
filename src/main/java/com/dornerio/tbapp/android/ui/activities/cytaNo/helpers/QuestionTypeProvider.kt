package com.dornerio.tbapp.android.ui.activities.cytaNo.helpers

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil

/**
 * Keeps track, for the practice screen, of the questions already counted (marked), the state each
 * question's answer was last counted in, and the question visible when the screen stopped.
 */
class QuestionTypeProvider {

    private val util = CytaNoQuestionUtil()
    private val marked = HashSet<String>()
    private val lastStates = HashMap<String, CytaNoQuestionState>()
    var stoppedQuestion: CytaNoQuestion? = null
        private set

    fun isMarked(question: CytaNoQuestion): Boolean = marked.contains(question.id)

    fun mark(question: CytaNoQuestion) {
        marked.add(question.id)
    }

    fun markStopped(question: CytaNoQuestion) {
        stoppedQuestion = question
    }

    /**
     * The state of the question's answer: the answer given now, else the one held from before
     * (graded against its English content in strict mode, the question's shown language otherwise).
     * In strict mode it is also recorded as counted, so updateAnswerStatus sees no change after it.
     */
    fun getQuestionState(question: CytaNoQuestion, strictMode: Boolean): CytaNoQuestionState {
        val language = if (strictMode) "en" else question.showQuestionInEnglish.value ?: "en"
        val state = util.getQuestionState(question, language)
        if (strictMode) lastStates[question.id] = state
        return state
    }

    /** Records the question's current state; true when it differs from the one recorded before. */
    fun updateAnswerStatus(question: CytaNoQuestion): Boolean {
        val previous = lastStates[question.id]
        val state = getQuestionState(question, true)
        return previous != null && previous != state
    }

    /** Every question of the practice answered or skipped, by the stats. */
    fun isPracticeComplete(responses: CytaNoResponses, stats: CytaNoQuestionsStats?): Boolean =
        util.isPracticeAttempted(responses, stats)
}

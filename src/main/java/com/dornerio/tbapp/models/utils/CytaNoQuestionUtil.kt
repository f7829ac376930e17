package com.dornerio.tbapp.models.utils

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.Questions
import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionContent
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionResponse
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats

/**
 * How a practice question and a practice stand: the state of the student's answer to a question,
 * and whether the practice has been attempted.
 */
class CytaNoQuestionUtil {

    /**
     * The answer given in this session if there is one, else the stored response graded against
     * the question's content in lang (English when the question has none in lang); unseen without
     * either.
     */
    fun getQuestionState(question: CytaNoQuestion, lang: String): CytaNoQuestionState {
        question.cytaNoQuestionResponse?.let { return it.getQuestionState() }
        val response = question.response ?: return CytaNoQuestionState.UNSEEN
        val content = getContent(question, lang)
        return CytaNoQuestionResponse().apply {
            qid = response.qid
            type = question.type
            mo = response.mo
            co = content.co
            range = content.range
            multiMarkedOption = response.mmo
            multiCorrectOption = content.mco
        }.getQuestionState()
    }

    /** Every question of the practice answered or skipped. */
    fun isPracticeAttempted(responses: CytaNoResponses?, stats: CytaNoQuestionsStats?): Boolean {
        if (responses == null || stats == null) return false
        return answeredCount(stats) + stats.skippedQuestionCount == responses.questionsResponse.cytaNoQuestions.size
    }

    /** Every question of the practice answered, none skipped. */
    fun isPracticeAttemptedWithoutSkipped(responses: CytaNoResponses?, stats: CytaNoQuestionsStats?): Boolean {
        if (responses == null || stats == null) return false
        return answeredCount(stats) == responses.questionsResponse.cytaNoQuestions.size
    }

    private fun answeredCount(stats: CytaNoQuestionsStats): Int =
        stats.correctQuestionCount + stats.partialCorrectQuestionCount + stats.wrongQuestionCount

    private fun getContent(question: CytaNoQuestion, lang: String): CytaNoQuestionContent =
        when (lang) {
            "hn" -> question.hn
            "bn" -> question.bn
            "mr" -> question.mr
            "te" -> question.te
            "as" -> question.asa
            "gu" -> question.gu
            "kn" -> question.kn
            "ks" -> question.ks
            "kok" -> question.kok
            "ml" -> question.ml
            "mni" -> question.mni
            "ne" -> question.ne
            "or" -> question.or
            "pa" -> question.pa
            "sd" -> question.sd
            "ta" -> question.ta
            "ur" -> question.ur
            "sat" -> question.sat
            "mai" -> question.mai
            "brx" -> question.brx
            "doi" -> question.doi
            "sa" -> question.sa
            "grt" -> question.grt
            "lus" -> question.lus
            "bo" -> question.bo
            "trp" -> question.trp
            "kha" -> question.kha
            else -> null
        } ?: question.en

    /**
     * Strips the HTML of the question's English and Hindi contents in place (text, options and
     * comprehension), as Questions.validateAndStripAll does for the older question model.
     */
    fun validateAndStripAll(question: CytaNoQuestion) {
        listOfNotNull(question.en, question.hn).forEach { content ->
            content.value = LibsCommon.strip(content.value)
            content.options?.forEach { it.value = LibsCommon.strip(it.value) }
            if (content.comp.isNotEmpty()) content.comp = LibsCommon.strip(content.comp)
        }
    }

    /** The question's comprehension text in lang (English when the question has none in lang). */
    fun getComprehension(question: CytaNoQuestion, lang: String): String = getContent(question, lang).comp

    /** The correct options sorted and joined with ", "; null when there are none. */
    fun getMultiCorrectAnswersCommaSeparated(correctOptions: List<String>?): String? =
        TestQuizPracticeUtils.Companion(null).getMultiCorrectAnswersCommaSeparated(correctOptions?.toTypedArray())

    /** The question's text in lang (English when the question has none in lang). */
    fun getHTMLValue(question: CytaNoQuestion, lang: String): String = getContent(question, lang).value

    /** The options as "prompt~!!~value~!!~..." for the question web view; null when it has none. */
    fun getOptionsColumn(question: CytaNoQuestion, lang: String): String? {
        val options = getContent(question, lang).options
        if (options.isNullOrEmpty()) return null
        return options.joinToString(Questions.OPTIONS_SEPARATOR) { it.prompt + Questions.OPTIONS_SEPARATOR + it.value }
    }

    fun stringToArray(optionsColumn: String?): Array<Array<String>>? = Questions.stringToArray(optionsColumn)

    /** The correct option, or for a numerical question its bounds as "start~!!~end". */
    fun getAnswer(question: CytaNoQuestion): String {
        if (isNumerical(question)) {
            return question.en.range.start + Questions.OPTIONS_SEPARATOR + question.en.range.end
        }
        return question.en.co
    }

    fun getSolution(question: CytaNoQuestion, lang: String): String =
        getContent(question, lang).sol?.firstOrNull()?.value ?: ""

    fun getHintValue(question: CytaNoQuestion, lang: String): String? = getContent(question, lang).hint?.value

    fun getQuestionTypeMAMCQ(): String = Questions.QuestionTypeMAMCQ

    fun isNumerical(question: CytaNoQuestion): Boolean = question.type == Questions.QuestionTypeNumerical

    /** Answered in this session or before: correct, partly correct or wrong. */
    fun isAnswered(question: CytaNoQuestion): Boolean =
        when (getQuestionState(question, question.showQuestionInEnglish.value ?: "en")) {
            CytaNoQuestionState.CORRECT, CytaNoQuestionState.WRONG, CytaNoQuestionState.PARTIAL -> true
            else -> false
        }

    /** The option the student marked, "" when none. */
    fun getUserAnswer(question: CytaNoQuestion): String =
        question.cytaNoQuestionResponse?.mo ?: question.response?.mo ?: ""

    fun getMultiMarkedOptions(question: CytaNoQuestion): List<String>? =
        question.cytaNoQuestionResponse?.multiMarkedOption ?: question.response?.mmo

    /** Seconds spent on the question so far. */
    fun getTimeSpent(question: CytaNoQuestion): Int =
        (question.cytaNoQuestionResponse?.time ?: question.response?.time ?: 0L).toInt()

    fun correctImagesSrc(html: String?): String? = Questions.correctImagesSrc(html)

    /** A question opened for the first time counts as seen, with an empty answer so far. */
    fun setQuestionSeen(question: CytaNoQuestion) {
        if (question.cytaNoQuestionState == null || question.cytaNoQuestionState == CytaNoQuestionState.UNSEEN) {
            question.cytaNoQuestionState = CytaNoQuestionState.SEEN
        }
    }
}

/*
 * Sorts the questions of a practice into six lists, one per answer state. Each list grows only
 * through its own add method. The correct, partially correct, wrong and skipped lists expose
 * counts for the stats views.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestionsResponses

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion

/**
 * The questions of a practice sorted by the state of the student's answer, with the counts the
 * stats views show.
 */
class CytaNoQuestionsStats {
    /**
     * Each list keeps insertion order and allows duplicates, so adding the same question twice
     * counts it twice.
     */
    private val correctQuestions = ArrayList<CytaNoQuestion>()
    private val partialCorrectQuestions = ArrayList<CytaNoQuestion>()
    private val wrongQuestions = ArrayList<CytaNoQuestion>()
    private val skippedQuestions = ArrayList<CytaNoQuestion>()
    private val unSeenQuestions = ArrayList<CytaNoQuestion>()
    private val seenQuestions = ArrayList<CytaNoQuestion>()

    /**
     * Each count is read live from its list's size. For example, after two addCorrectQuestion
     * calls, correctQuestionCount is 2.
     */
    val correctQuestionCount: Int get() = correctQuestions.size
    val partialCorrectQuestionCount: Int get() = partialCorrectQuestions.size
    val wrongQuestionCount: Int get() = wrongQuestions.size
    val skippedQuestionCount: Int get() = skippedQuestions.size

    /**
     * No method removes or moves a question. If the caller adds a question to two lists, it is
     * counted in both.
     */
    fun addCorrectQuestion(question: CytaNoQuestion) { correctQuestions.add(question) }
    fun addPartialCorrectQuestion(question: CytaNoQuestion) { partialCorrectQuestions.add(question) }
    fun addWrongQuestion(question: CytaNoQuestion) { wrongQuestions.add(question) }
    fun addSkippedQuestion(question: CytaNoQuestion) { skippedQuestions.add(question) }
    fun addUnSeenQuestion(question: CytaNoQuestion) { unSeenQuestions.add(question) }
    fun addSeenQuestion(question: CytaNoQuestion) { seenQuestions.add(question) }
}

package com.dornerio.tbapp.models.questionAnswersPage

/**
 * One question of the question-answers page as the page shows it, in the selected language.
 * The use cases build it from a question response; the answer cards read it through the
 * names below the constructor (the previous-year-paper card reads the first test detail:
 * the test it was asked in and that test's exam).
 */
data class QuestionSpecificDetails(
    val id: String?,
    val question: String,
    val options: List<AnswersOptions>?,
    /** Zero-based index into options of the correct answer. */
    val correctOption: Int,
    /** Title of the previous-year test the question was asked in. */
    val testName: String?,
    val testId: String?,
    /** Download link of that test's question paper. */
    val pypPdfDownload: String?,
    /** Title and id of the exam (target) that test belongs to. */
    val targetInfoTitle: String?,
    val targetInfoId: String?,
    val solution: String?,
    /** Download link of this question set as a PDF. */
    val questionPdfDownload: String?,
    val isSaved: Boolean,
    val conceptTagId: String?,
    /** The question's contents by language key ("en", "hn"). */
    val pdfLangMap: Map<String, LanguageSpecificQuestionsData?>?,
    val availableLanguages: List<String>?,
    val relatedQuestions: List<RelatedMcq>?
) {
    /** The question id; empty when the response gave none. */
    val questionId: String get() = id.orEmpty()
    val questionText: String get() = question
    val answers: List<AnswersOptions>? get() = options
    val correctAnswerIndex: Int get() = correctOption
    val detailedAnswer: String? get() = solution
    val pypQuestion: String? get() = testName
    val pypTestId: String? get() = testId
    val pypExamName: String? get() = targetInfoTitle
    val pypExamId: String? get() = targetInfoId

}

package com.dornerio.tbapp.models.tests.questionReAttempt

/**
 * The questions of a test to re-attempt, with the section filters (each a name mapped to its
 * checked state, "All Sections" first), the test's course id, creation time and languages.
 */
data class QuestionReAttemptData(
    val questionsList: List<QuestionReAttemptQuestionItem>,
    var sectionsFilterList: List<HashMap<String, Boolean>>,
    val specificExamId: String?,
    val createdOn: String?,
    val languages: List<String>?,
    val containsSections: Boolean
)

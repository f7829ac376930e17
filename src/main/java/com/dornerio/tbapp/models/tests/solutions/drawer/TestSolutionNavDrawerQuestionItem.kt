/*
 * Describes one question entry in the solutions navigation drawer; every field is mutable, so
 * entries can be updated in place.
 */
package com.dornerio.tbapp.models.tests.solutions.drawer

import com.dornerio.tbapp.model.Questions

data class TestSolutionNavDrawerQuestionItem(
    var quesId: String,
    var quesNum: String,
    var attemptState: Questions.QuestionState,
    var questionContent: String,
    var isBookmarked: Boolean,
    var sectionTitle: String,
    var isPersonalityQuestion: Boolean,
    var hasSkipOptionSupport: Boolean
)

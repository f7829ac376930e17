package com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved

/**
 * A question of a section was saved (isBookmark) or removed from the saved questions.
 */
data class SavedQuestionBookmarkUnbookmarkEvent(
    val isBookmark: Boolean,
    val questionId: String,
    val sectionName: String?
)

package com.dornerio.tbapp.models.norraRio.db

/**
 * This class is to store subjects corresponding to the subjectIds
 * We can get the subjectTitle if we have the subjectIds
 */
data class SavedQuestionSubjects(
    var subjectId: String,
    var count: String,
    var title: String,
)

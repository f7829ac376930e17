package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.questionsLeftDialog

/** The module being left and how many of its questions are still open. */
data class QuestionsLeftDialogFragmentParams(
    val moduleName: String,
    val moduleType: String,
    val questionsLeft: String
)

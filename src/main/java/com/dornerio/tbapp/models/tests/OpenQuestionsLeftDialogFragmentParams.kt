package com.dornerio.tbapp.models.tests

/** How many questions are still open in a test or quiz being left, for the confirmation dialog. */
data class OpenQuestionsLeftDialogFragmentParams(
    val questionsLeft: String,
    val moduleName: String,
    val moduleType: String
)

package com.dornerio.tbapp.models.onboarding.models

/**
 * Model for an exam category item; [type] is one of the CATEGORY_ constants
 */
data class AllExamCategoryItem(
    val type: String = CATEGORY_ALL_EXAMS
) {
    /**
     * These strings are compared by value, so renaming one changes which category matches.
     */
    companion object {
        const val CATEGORY_ALL_EXAMS = "category_all_exams"
        const val CATEGORY_STATE_EXAMS = "category_state_exams"
        const val CATEGORY_LOADING = "category_loading"
    }
}

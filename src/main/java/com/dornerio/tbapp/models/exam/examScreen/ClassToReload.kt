package com.dornerio.tbapp.models.exam.examScreen

/**
 * Which screen a RefreshFragment event asks to reload.
 */
enum class ClassToReload {
    SELECT_FRAGMENT,
    SUPER_LANDING_FRAGMENT,
    LEARN_FRAGMENT,
    NOTES_RELOAD,
    QUIZZES_FRAGMENT,
    TEST_FRAGMENT,
    TEST_SERIES_FRAGMENT
}

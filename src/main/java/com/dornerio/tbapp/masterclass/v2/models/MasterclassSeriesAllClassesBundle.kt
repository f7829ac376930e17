/*
 * Packs a series' all-classes arguments into a Bundle through getParamsAsBundle, each under the
 * companion's key of the same name. Readers such as MasterclassSeriesAllClassesFragment read them
 * back with these same constants.
 */
package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep
import androidx.core.os.bundleOf

/**
 * Arguments of the series' all-classes screen; they travel as intent extras.
 */
@Keep
data class MasterclassSeriesAllClassesBundle(
    val seriesId: String,
    val seriesName: String?,
    val categoryName: String? = null,
    val rsmEventId: String? = null,
    val isAllCoursePurchased: Boolean,
    val goalId: String?,
    val goalName: String?,
    val isSkillCourse: Boolean,
) {

    /**
     * bundleOf still writes the null fields, such as categoryName when left at its default, as
     * null entries. So getString on their keys returns null rather than a missing-key default. The
     * two flags are stored as booleans.
     */
    fun getParamsAsBundle() = bundleOf(
        SERIES_ID to seriesId,
        SERIES_NAME to seriesName,
        CATEGORY_NAME to categoryName,
        RSM_EVENT_ID to rsmEventId,
        IS_ALL_COURSE_PURCHASED to isAllCoursePurchased,
        GOAL_ID to goalId,
        GOAL_NAME to goalName,
        IS_SKILL_COURSE to isSkillCourse,
    )

    /**
     * Each key string equals its property's name. Renaming one breaks any reader that looks the
     * extra up by the old string.
     */
    companion object {
        const val SERIES_ID = "seriesId"
        const val SERIES_NAME = "seriesName"
        const val CATEGORY_NAME = "categoryName"
        const val RSM_EVENT_ID = "rsmEventId"
        const val IS_ALL_COURSE_PURCHASED = "isAllCoursePurchased"
        const val GOAL_ID = "goalId"
        const val GOAL_NAME = "goalName"
        const val IS_SKILL_COURSE = "isSkillCourse"
    }
}

package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * A section title of a course page: the title's string resource, whether a divider goes above it,
 * and whether it is shown on the select page (which adds no top offset).
 */
@Keep
data class VelviRaPageComponentTitleInfo(
    @StringRes val titleRes: Int,
    val isDivider: Boolean = false,
    val isForSelectPage: Boolean = false
) {
    /** The title's string resource id. */
    val title: Int
        get() = titleRes

    /** Whether the page is a skill course's; off the select page such titles use the green header. */
    var isSkillCourse: Boolean = false
}

package com.dornerio.tbapp.models.calveDex

import androidx.annotation.StringRes

/**
 * A section title of the skill landing screens, as a string resource.
 */
data class SkillLandingScreenTitle(
    @StringRes val title: Int
)

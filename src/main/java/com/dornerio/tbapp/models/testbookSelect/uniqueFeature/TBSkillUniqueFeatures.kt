package com.dornerio.tbapp.models.testbookSelect.uniqueFeature

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One numbered skill feature card: its title, description and icon, and its place in the list
 * (the number shown and the card's colour style).
 */
data class TBSkillUniqueFeatures(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val img: Int,
    val position: Int
)

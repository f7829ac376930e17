package com.dornerio.tbapp.models.testSeries.explore

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One unique-feature card of the test series dashboard: title and description as string
 * resources, with its image and background colour.
 */
data class TestSeriesUniqueFeatures(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val image: Int,
    @ColorRes val backgroundColor: Int,
)

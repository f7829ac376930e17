package com.dornerio.tbapp.models.testbookSelect.uniqueFeature

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A feature card of the select page: its title and description string resources and its image
 * drawable resource.
 */
data class TBSelectUniqueFeatures(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val img: Int
) {
    /** The pages the feature's detail sheet shows, one feature each. */
    val details: MutableList<TBSelectUniqueFeatures> = mutableListOf()
}

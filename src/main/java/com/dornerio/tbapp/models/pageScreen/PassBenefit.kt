package com.dornerio.tbapp.models.pageScreen

import app.json.annotations.AlternateNames

/**
 * iconRes has no JSON name and defaults to null; it is the only mutable field, so a local icon can
 * be set after parsing.
 */
data class PassBenefit(
    @AlternateNames("title")
    val title: String?,
    @AlternateNames("subtitle")
    val subtitle: String?,
    @AlternateNames("darkIconUrl")
    val darkIconUrl: String?,
    @AlternateNames("lightIconUrl")
    val lightIconUrl: String?,
    var iconRes: Int? = null
)

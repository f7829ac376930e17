/*
 * Holds one benefit parsed by Gson, with separate icon URLs for dark and light themes.
 */
package com.dornerio.tbapp.models.pageScreen

import com.google.gson.annotations.SerializedName

/**
 * iconRes is mutable and defaults to null, so it can be set after parsing.
 */
data class PassBenefit(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("darkIconUrl")
    val darkIconUrl: String?,
    @SerializedName("lightIconUrl")
    val lightIconUrl: String?,
    var iconRes: Int? = null
)

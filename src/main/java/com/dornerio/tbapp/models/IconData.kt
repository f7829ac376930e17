/*
 * Gson maps the darkIcon and lightIcon JSON keys onto differently named properties.
 */
package com.dornerio.tbapp.models

import com.google.gson.annotations.SerializedName

data class IconData(
    @SerializedName("darkIcon")
    val iconDark: String,
    @SerializedName("lightIcon")
    val iconLight: String,
)

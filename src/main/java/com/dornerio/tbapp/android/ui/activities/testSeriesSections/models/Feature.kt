/*
 * Describes one feature entry with an icon URL, title and subtitle, mapped by Gson from the
 * matching JSON keys.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Feature(

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("title")
    val title: String

)

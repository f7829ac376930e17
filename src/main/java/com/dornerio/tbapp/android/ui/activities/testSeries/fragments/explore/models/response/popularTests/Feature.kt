/*
 * Holds one feature entry read by Gson: title, subtitle, an icon URL and a clientToShow string,
 * all nullable, so any may be missing.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Feature(@SerializedName("clientToShow")
                   val clientToShow: String?,
                   @SerializedName("iconUrl")
                   val iconUrl: String?,
                   @SerializedName("subtitle")
                   val subtitle: String?,
                   @SerializedName("title")
                   val title: String?)

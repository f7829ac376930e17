/*
 * Holds one section's summary fields as Gson maps them from JSON, each property bound to the key
 * in its SerializedName.
 */
package com.dornerio.tbapp.models.misc

import com.google.gson.annotations.SerializedName

data class SectionPitch(
    @SerializedName("count") var count: String,
    @SerializedName("heading") var heading: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("showInSummary") var showInSummary: Boolean,
    @SerializedName("subHeading") var subHeading: String,
    @SerializedName("type") var type: String
)

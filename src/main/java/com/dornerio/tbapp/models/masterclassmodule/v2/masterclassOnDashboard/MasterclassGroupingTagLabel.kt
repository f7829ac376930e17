package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The label on a masterclass group's chip: its text and colours for the light and dark theme.
 */
@Keep
data class MasterclassGroupingTagLabel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("darkBgColor")
    val darkBgColor: String?,
    @SerializedName("darkTextColor")
    val darkTextColor: String?
)

package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The label on a masterclass group's chip: its text and colours for the light and dark theme.
 */
@Keep
@Parcelize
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
) : Parcelable

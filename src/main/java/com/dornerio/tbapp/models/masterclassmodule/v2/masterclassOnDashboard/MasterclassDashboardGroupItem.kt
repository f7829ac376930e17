package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A masterclass group shown on the dashboard: its title, logo, label and goals.
 */
@Keep
data class MasterclassDashboardGroupItem(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("label")
    val label: MasterclassGroupingTagLabel?,
    @SerializedName("goals")
    val goals: List<MasterclassGroupingGoalItem>?
) {
    /** How many series the group holds. */
    @SerializedName("seriesCount")
    val seriesCount: Int? = null
}

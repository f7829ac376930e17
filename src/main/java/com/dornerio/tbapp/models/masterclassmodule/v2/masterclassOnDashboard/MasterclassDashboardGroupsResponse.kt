/*
 * Gson maps the dashboard groups response: a success flag and a Data wrapper.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The masterclass groups for the dashboard.
 */
@Keep
data class MasterclassDashboardGroupsResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val `data`: Data?
) {
    /**
     * Holds the list under the masterclassGroups key; the wrapper and the list may each be null.
     */
    @Keep
    data class Data(
        @SerializedName("masterclassGroups")
        val masterclassGroups: List<MasterclassDashboardGroupItem>?
    )
}

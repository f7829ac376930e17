/*
 * Cut-off details: whether the admin was notified, whether sectional cut-offs are absent, and an
 * overall value.
 */
package com.dornerio.tbapp.models.livePanel.model

import com.dornerio.tbapp.android.ui.activities.livePanel.model.OverAll
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CutOffs(
    @SerializedName("isAdminNotified")
    val isAdminNotified: Boolean,
    @SerializedName("isSectionalCutOffsAbsent")
    val isSectionalCutOffsAbsent: Boolean,
    @SerializedName("overAll")
    val overAll: OverAll
)

/*
 * Cut-off block that pairs two admin and sectional flags with an OverAll, whose cutOffs list holds
 * the CutOff bands.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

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

package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A goal a masterclass group belongs to; one of them may be marked primary.
 */
@Keep
data class MasterclassGroupingGoalItem(
    @SerializedName("isPrimary")
    val isPrimary: Boolean?
)

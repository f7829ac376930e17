package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A goal a masterclass group belongs to; one of them may be marked primary.
 */
@Keep
@Parcelize
data class MasterclassGroupingGoalItem(
    @SerializedName("isPrimary")
    val isPrimary: Boolean?
) : Parcelable

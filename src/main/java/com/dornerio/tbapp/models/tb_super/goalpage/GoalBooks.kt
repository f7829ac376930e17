package com.dornerio.tbapp.models.tb_super.goalpage

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A book listed on a goal.
 */
@Keep
@Parcelize
data class GoalBooks(
    @SerializedName("_id")
    val id: String
) : Parcelable

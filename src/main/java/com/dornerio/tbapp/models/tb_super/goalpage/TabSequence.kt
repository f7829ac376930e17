package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of a goal's tab or dashboard-component order: its id and whether it is hidden.
 */
@Keep
data class TabSequence(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("isHidden")
    val isHidden: Boolean = false
)

/*
 * Groups cut-off data: nullable flags for admin notification and for absent sectional cut-offs,
 * plus the OverAll value under overAll.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CutOffs(
    @SerializedName("isAdminNotified")
    val isAdminNotified: Boolean?,
    @SerializedName("isSectionalCutOffsAbsent")
    val isSectionalCutOffsAbsent: Boolean?,
    @SerializedName("overAll")
    val overAll: OverAll?
)

/*
 * Gson-mapped cut-off record in which each field binds to its JSON key through @SerializedName.
 * All fields are nullable, so absent keys stay null, and overAll nests the OverAll breakdown.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class CutOffs(

    @field:SerializedName("isSectionalCutOffsAbsent")
    val isSectionalCutOffsAbsent: Boolean?,

    @field:SerializedName("isAdminNotified")
    val isAdminNotified: Boolean?,

    @field:SerializedName("overAll")
    val overAll: OverAll?
) {

    /**
     * The nested overAll is rendered through OverAll's own toString.
     */
    override fun toString(): String {
        return "CutOffs(isSectionalCutOffsAbsent=$isSectionalCutOffsAbsent, isAdminNotified=$isAdminNotified, overAll=$overAll)"
    }
}

/*
 * Gson maps a cutoff block onto these nullable fields, and a JSON key that is absent leaves its
 * field null.
 */
package com.dornerio.tbapp.models.search

import com.google.gson.annotations.SerializedName

data class CutOffs(

        @SerializedName("isSectionalCutOffsAbsent")
        val isSectionalCutOffsAbsent: Boolean?,

        @SerializedName("isAdminNotified")
        val isAdminNotified: Boolean?,

        @SerializedName("overAll")
        val overAll: OverAll?
)

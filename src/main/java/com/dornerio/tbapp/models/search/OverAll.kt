/*
 * Groups a titled, numbered set of per-category cutoff ranges, where both the list and its
 * elements may be null.
 */
package com.dornerio.tbapp.models.search

import com.google.gson.annotations.SerializedName

data class OverAll(

        @SerializedName("SNo")
        val sNo: Int?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("cutOffs")
        val cutOffs: List<CutOffsItem?>?
)

/*
 * Holds one category's cutoff range as a lower and an upper Float bound, and Gson leaves an absent
 * bound null rather than zero.
 */
package com.dornerio.tbapp.models.search

import com.google.gson.annotations.SerializedName

data class CutOffsItem(

        @SerializedName("upperBound")
        val upperBound: Float?,

        @SerializedName("lowerBound")
        val lowerBound: Float?,

        @SerializedName("category")
        val category: String?
)

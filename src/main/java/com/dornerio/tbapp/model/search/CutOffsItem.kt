/*
 * Gson-mapped cut-off band for one category. The bounds are nullable Floats, so missing JSON keys
 * arrive as null rather than zero.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class CutOffsItem(

    @field:SerializedName("upperBound")
    val upperBound: Float?,

    @field:SerializedName("lowerBound")
    val lowerBound: Float?,

    @field:SerializedName("category")
    val category: String?
) {

    /**
     * Null bounds or a null category appear as the text null.
     */
    override fun toString(): String {
        return "CutOffsItem(upperBound=$upperBound, lowerBound=$lowerBound, category=$category)"
    }
}

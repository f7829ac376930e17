/*
 * Gson-mapped subsection with free and paid test counts; selected has no serialized name and
 * starts false as local state.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Subsection(
    @SerializedName("name")
    val name: String,
    @SerializedName("freeTestCount")
    val freeTestCount: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("paidTestCount")
    val paidTestCount: Int,
    var selected : Boolean = false
)

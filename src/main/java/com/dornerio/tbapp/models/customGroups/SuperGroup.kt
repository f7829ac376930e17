/*
 * Holds a super group id, read from _id, with its list of titles.
 */
package com.dornerio.tbapp.models.customGroups

import com.google.gson.annotations.SerializedName

data class SuperGroup(
    @SerializedName("_id")
    val id: String,
    @SerializedName("title")
    val title: List<Title>
)

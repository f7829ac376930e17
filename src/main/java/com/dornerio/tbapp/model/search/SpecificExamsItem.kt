/*
 * Pairs an exam's nullable id and title, as listed in search filters.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class SpecificExamsItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?
)

/*
 * Search total count: an Int value and a relation string, both nullable.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class TestSearchTotalCount(
    @SerializedName("value")
    val value: Int?,
    @SerializedName("relation")
    val relation: String?
)

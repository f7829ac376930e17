/*
 * Top-level search payload that Gson maps from JSON: filters, ids, total count, per-user extra
 * details and grouped results. Every field is nullable, so absent keys leave null.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class TestSearchData(
    @SerializedName("filterDetails")
    val filterDetails: List<FilterDetailsItem>?,
    @SerializedName("searchId")
    val searchId: String?,
    @SerializedName("filters")
    val filters: TestSearchFilters?,
    @SerializedName("totalCount")
    val totalCount: TestSearchTotalCount?,
    @SerializedName("extraDetails")
    val extraDetails: TestSearchExtraDetails?,
    @SerializedName("results")
    val results: SearchResults?,
    @SerializedName("searchVersion")
    val searchVersion: String?
)

/*
 * Holds the payload of a global search reply, which Gson fills with an order list, results, total
 * counts, extra details and the search identifiers. The result, count and extra-detail types are
 * imported from the model.search package, which is separate from this models.search package.
 */
package com.dornerio.tbapp.models.search

import com.dornerio.tbapp.model.search.SearchResults
import com.dornerio.tbapp.model.search.TestSearchExtraDetails
import com.dornerio.tbapp.model.search.TestSearchTotalCount

import com.google.gson.annotations.SerializedName

data class GlobalSearchData(

        @SerializedName("order")
        val order: ArrayList<String>?,

        @SerializedName("extraDetails")
        val extraDetails: TestSearchExtraDetails?,

        @SerializedName("results")
        val results: SearchResults?,

        @SerializedName("searchId")
        val searchId: String?,

        @SerializedName("searchVersion")
        val searchVersion: String?,

        @SerializedName("totalCount")
        val totalCount: TestSearchTotalCount?
)

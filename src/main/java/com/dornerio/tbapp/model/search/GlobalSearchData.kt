/*
 * Gson-mapped payload of a global search. The order list may itself be null and may hold null
 * entries. The results and extraDetails fields nest further models, next to the searchId and
 * searchVersion strings.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class GlobalSearchData(

        @field:SerializedName("order")
        val order: ArrayList<String?>?,

        @field:SerializedName("extraDetails")
        val extraDetails: TestSearchExtraDetails?,

        @field:SerializedName("results")
        val results: SearchResults?,

        @field:SerializedName("searchId")
        val searchId: String?,

        @field:SerializedName("searchVersion")
        val searchVersion: String?
)

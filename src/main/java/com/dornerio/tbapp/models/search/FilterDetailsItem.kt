/*
 * Carries a search filter's title, name and query key, each filled by Gson from the matching JSON
 * key or left null.
 */
package com.dornerio.tbapp.models.search

import com.google.gson.annotations.SerializedName

data class FilterDetailsItem(

        @SerializedName("filterTitle")
        val filterTitle: String?,

        @SerializedName("filterName")
        val filterName: String?,

        @SerializedName("filterQueryKey")
        val filterQueryKey: String?,
)

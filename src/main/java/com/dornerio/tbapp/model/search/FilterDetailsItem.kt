/*
 * Gson-mapped filter descriptor holding a title, a name and a query key, each nullable and bound
 * to the JSON key of the same name.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class FilterDetailsItem(

        @field:SerializedName("filterTitle")
        val filterTitle: String?,

        @field:SerializedName("filterName")
        val filterName: String?,

        @field:SerializedName("filterQueryKey")
        val filterQueryKey: String?
)

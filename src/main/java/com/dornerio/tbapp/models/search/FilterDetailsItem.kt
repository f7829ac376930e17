package com.dornerio.tbapp.models.search

import app.json.annotations.AlternateNames

/**
 * Trailing comma after filterQueryKey is legal Kotlin; all three strings may be null.
 */
data class FilterDetailsItem(

        @AlternateNames("filterTitle")
        val filterTitle: String?,

        @AlternateNames("filterName")
        val filterName: String?,

        @AlternateNames("filterQueryKey")
        val filterQueryKey: String?,
)

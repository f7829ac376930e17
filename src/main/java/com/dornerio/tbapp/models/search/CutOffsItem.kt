package com.dornerio.tbapp.models.search

import app.json.annotations.AlternateNames

/**
 * Bounds are nullable floats; nothing here enforces lowerBound not exceeding upperBound.
 */
data class CutOffsItem(

        @AlternateNames("upperBound")
        val upperBound: Float?,

        @AlternateNames("lowerBound")
        val lowerBound: Float?,

        @AlternateNames("category")
        val category: String?
)

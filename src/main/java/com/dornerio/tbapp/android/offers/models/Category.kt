/*
 * Holds an offer's category as a single string id.
 */
package com.dornerio.tbapp.android.offers.models

data class Category(
        val id: String
)

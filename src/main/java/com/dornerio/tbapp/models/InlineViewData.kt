/*
 * Holds a single placeholder id string.
 */
package com.dornerio.tbapp.models

data class InlineViewData(
    val placeHolderId: String,
)

/*
 * Pairs a non-null item name with a count.
 */
package com.dornerio.tbapp.models.passes.models

data class NotIncludedItem(
    val name: String,
    val count: Int
)

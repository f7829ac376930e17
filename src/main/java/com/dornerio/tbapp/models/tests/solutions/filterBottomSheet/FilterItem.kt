/*
 * Pairs a filter number with its display name, both kept as strings.
 */
package com.dornerio.tbapp.models.tests.solutions.filterBottomSheet

data class FilterItem(
    val filterNo: String,
    val filterName: String
)

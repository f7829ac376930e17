/*
 * Describes one free resource entry by its id, item count and hidden flag.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

data class FreeResourcesData(
    val id: String,
    val count: Int,
    val isHidden: Boolean
)

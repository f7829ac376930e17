/*
 * Holds one description string as an immutable value with value-based equality.
 */
package com.dornerio.tbapp.models.courseVideo

data class AddDescriptionItem(
    val description: String
)

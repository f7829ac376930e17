package com.dornerio.tbapp.models.doubts

/**
 * A tag the user picked for a doubt (id, name and type, e.g. "subject"), sent with the doubt.
 */
data class SelectedDoubtTag(
    val id: String,
    val name: String,
    val type: String
)

package com.dornerio.tbapp.models.savedItems

/**
 * A saved item the user removed: its id, the subjects it was filed under, and its type.
 */
data class DeleteItemData(
    val id: String,
    val subjectIdsList: List<String>?,
    val type: String
)

/*
 * One note entry in which only value is var, so its text can be edited in place.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse

import androidx.annotation.Keep

@Keep
data class Note(
    val isArchived: Boolean,
    val type: String,
    var value: String
)

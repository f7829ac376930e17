package com.dornerio.tbapp.models.currentAffair.dailyNews

import com.google.gson.annotations.SerializedName

/**
 * The notes of one day.
 */
data class NotesList(
    @SerializedName("notes")
    val notes: List<Note>?
)

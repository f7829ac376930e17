/*
 * Pairs a notes response with an untyped list that starts empty for callers to fill.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse

data class UserModuleNotesReponse(
    val notes : GetUserModuleNotesResponse,
    val notesList : ArrayList<Any> = ArrayList(),
)

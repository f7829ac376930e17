/*
 * Holds the moduleNotes object nested under a notes response's data field.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse

import androidx.annotation.Keep

@Keep
data class Data(
    val moduleNotes: ModuleNotes
)

/*
 * Groups one module's mutable note list with its update time and an offline-updated flag.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.entities

import androidx.annotation.Keep

@Keep
data class Notes(
        val moduleId: String,
        var notes:MutableList<Note> = mutableListOf(),
        val updatedOn:String?,
        var offlineUpdated:Boolean

)

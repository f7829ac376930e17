package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The notes the student read recently.
 */
@Keep
data class DrariRoResponse(
    @SerializedName("notes")
    val notes: List<Note>? = null
)

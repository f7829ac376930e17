/*
 * Gson maps a response envelope onto this model: the server time, a message, a success flag and a
 * list of counts, one per item type.
 */
package com.dornerio.tbapp.models.vault.getSavedNotesCount

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavedNotesModuleCount(
    @SerializedName("curTime") val curTime: String?,
    @SerializedName("data") val data: List<SavedNotesModuleCountData>?,
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: Boolean?
)

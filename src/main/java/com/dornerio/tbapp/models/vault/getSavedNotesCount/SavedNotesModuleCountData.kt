/*
 * Gson-mapped count for one itemType; either field stays null when absent from the JSON.
 */
package com.dornerio.tbapp.models.vault.getSavedNotesCount

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavedNotesModuleCountData(
        @SerializedName("count") val count: Int?,
        @SerializedName("itemType") val itemType: String?
)

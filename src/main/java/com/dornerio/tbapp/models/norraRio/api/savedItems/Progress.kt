/*
 * Module completion counts for a saved item, such as 3 complete of 10 total; both constructor
 * parameters default to 0.
 */
package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Progress(
        @SerializedName(value = "totalModules")
        val totalModules: Int? = 0,
        @SerializedName(value = "totalModulesComplete")
        var totalModulesComplete: Int? = 0
)

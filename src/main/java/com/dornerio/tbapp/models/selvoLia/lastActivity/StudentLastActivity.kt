/*
 * Wraps the last activity with a flag read from the JSON key "available".
 */
package com.dornerio.tbapp.models.selvoLia.lastActivity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StudentLastActivity(
    @SerializedName("available")
    val isLastActivityAvailable: Boolean,
    val lastActivity: LastActivityModule
)

/*
 * Gson envelope for attempted tests; every field is nullable, so callers must null-check curTime,
 * data and success.
 */
package com.dornerio.tbapp.android.ui.activities.jallaRix.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttemptedTestResponse(
        @SerializedName("curTime")
        val curTime: String?,
        @SerializedName("data")
        val data: Data?,
        @SerializedName("success")
        val success: Boolean?
)

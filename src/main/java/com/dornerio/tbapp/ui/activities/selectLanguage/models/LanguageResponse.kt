/*
 * Top-level JSON envelope: a required Data payload, with a nullable time string and a nullable
 * success flag.
 */
package com.dornerio.tbapp.ui.activities.selectLanguage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: Data,
    @SerializedName("success")
    val success: Boolean?
)

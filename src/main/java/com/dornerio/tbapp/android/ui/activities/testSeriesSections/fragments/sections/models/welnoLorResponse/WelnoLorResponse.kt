/*
 * Top-level JSON envelope: a success flag, the server time kept as an unparsed string, and the
 * WelnoLor payload under key data.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WelnoLorResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val welnoLor: WelnoLor,
    @SerializedName("success")
    val success: Boolean
)

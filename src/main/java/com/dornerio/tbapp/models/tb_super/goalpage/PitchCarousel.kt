/*
 * Describes one carousel item, with url and deeplink bound by Gson to the JSON keys url and
 * deeplink.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PitchCarousel (
        @SerializedName("url")
        var url: String,
        @SerializedName("deeplink")
        var deeplink: String?,
        val type: String?,
        val videoUrl: String?,
        val lessonId: String?
)

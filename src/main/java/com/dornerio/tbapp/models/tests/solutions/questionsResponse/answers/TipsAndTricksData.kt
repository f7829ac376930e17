package com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The tips-and-tricks video of a question: where it is hosted and how to play it.
 */
@Keep
@Parcelize
data class TipsAndTricksData(
    @SerializedName("videoId")
    val videoId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("hostingMedium")
    val hostingMedium: String?,
    @SerializedName("m3u8")
    val m3u8: String?,
    @SerializedName("ytid")
    val ytid: String?
) : Parcelable

/*
 * Describes one student story read through Gson, kept from shrinking, with name, image, exam,
 * rank, description and video.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property except promoVideo, read from introVideo; every other field
 * defaults to empty.
 */
@Keep
data class StudentStories(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("examName")
    var examName: String = "",
    @SerializedName("rank")
    var rank: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("introVideo")
    var promoVideo: String? = null,
)

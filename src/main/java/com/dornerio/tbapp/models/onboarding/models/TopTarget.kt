package com.dornerio.tbapp.models.onboarding.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One of a super group's most popular targets; SuperGroup lists their titles in its subtitle.
 */
@Keep
data class TopTarget(
    @SerializedName("title")
    val title: String?
)

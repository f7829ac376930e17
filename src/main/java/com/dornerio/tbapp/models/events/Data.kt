package com.dornerio.tbapp.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's doubt stats (UserStatsResponse.data): how many answers they gave and how many of
 * them were marked best.
 */
@Keep
data class Data(
    @SerializedName("answerCount") val answerCount: Int? = null,
    @SerializedName("bestAnswerCount") val bestAnswerCount: Int? = null
)

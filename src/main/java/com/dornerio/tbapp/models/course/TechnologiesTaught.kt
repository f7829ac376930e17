package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The technologies a course teaches: a title and one Details per technology.
 */
@Keep
data class TechnologiesTaught(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("details")
        val details: List<Details>
)

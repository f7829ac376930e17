package com.dornerio.tbapp.models.examPages.childInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A child page's body; value holds its HTML.
 */
@Keep
data class Description(

    @SerializedName("value")
    val value: String?
)

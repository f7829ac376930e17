package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The sections of a chapter, each with its lessons, practices and notes.
 */
@Keep
data class SectionResponse(
    @SerializedName("sections")
    val sections: List<Section>? = null
)

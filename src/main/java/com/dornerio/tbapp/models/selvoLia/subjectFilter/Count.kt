package com.dornerio.tbapp.models.selvoLia.subjectFilter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * How many modules of each type a subject filter holds. The field names are the entity types, so
 * a field can be looked up by an entity type's name.
 */
@Keep
data class Count(
    @SerializedName("video")
    val video: Int?,
    @SerializedName("liveClass")
    val liveClass: Int?,
    @SerializedName("practice")
    val practice: Int?,
    @SerializedName("notes")
    val notes: Int?
)

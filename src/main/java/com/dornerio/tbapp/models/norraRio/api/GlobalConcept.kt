package com.dornerio.tbapp.models.norraRio.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A concept a saved item is tagged with: the subject and chapter it belongs to.
 */
@Keep
@Parcelize
data class GlobalConcept(
    @SerializedName("subject")
    val subject: ConceptTag?,
    @SerializedName("chapter")
    val chapter: ConceptTag?
) : Parcelable

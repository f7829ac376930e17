package com.dornerio.tbapp.models.norraRio.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The subject or chapter of a global concept.
 */
@Keep
@Parcelize
data class ConceptTag(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable

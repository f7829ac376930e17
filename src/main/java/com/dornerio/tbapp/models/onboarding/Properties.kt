/*
 * Gson maps a target's properties object into Properties: its titles, description, logo and two
 * tag lists.
 */
package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both lists use SuperGroupInfo; only stateTags is declared nullable.
 */
@Keep
data class Properties(

    @SerializedName("title")
    val title: String?,

    @SerializedName("smallTitle")
    val smallTitle: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("superGroupInfo")
    val superGroupInfo: List<SuperGroupInfo>,

    @SerializedName("stateTags")
    val stateTags: List<SuperGroupInfo>?
)

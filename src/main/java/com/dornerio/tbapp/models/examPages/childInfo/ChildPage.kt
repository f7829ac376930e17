package com.dornerio.tbapp.models.examPages.childInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One child page of an exam: a latest-update card (url, updatedOn, meta) or an opened
 * important link (heading, parentPageUrl, subHeading, description).
 */
@Keep
data class ChildPage(

    @SerializedName("url")
    val url: String,

    @SerializedName("updatedOn")
    val updatedOn: String?,

    @SerializedName("meta")
    val meta: Meta?,

    @SerializedName("heading")
    val heading: String?,

    @SerializedName("parentPageUrl")
    val parentPageUrl: String?,

    @SerializedName("subHeading")
    val subHeading: String?,

    @SerializedName("description")
    val description: Description
)

package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An entity click (or close) event sent to the events endpoint: who sent it, from which source
 * and page, and the entity it was about.
 */
@Keep
data class PostClickEventBody(
    @SerializedName("sid")
    val sid: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("entityId")
    val entityId: String,
    @SerializedName("entityName")
    val entityName: String,
    @SerializedName("entityType")
    val entityType: String
)

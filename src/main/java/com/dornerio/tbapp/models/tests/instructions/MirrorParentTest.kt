/*
 * Maps the JSON key _id to id and keeps lastSyncTime as a nullable string.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MirrorParentTest(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("lastSyncTime")
    val lastSyncTime: String?
)

package com.dornerio.tbapp.models.ixbeVex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The chat members (students and admins) asked for by id.
 */
@Keep
data class MembersResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: List<Member> = emptyList()
)

package com.dornerio.tbapp.models.tb_super.faculty.follow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a follow or unfollow request.
 */
@Keep
data class FollowEducatorResponse(
    @SerializedName("success")
    val success: Boolean
)

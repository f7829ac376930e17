package com.dornerio.tbapp.models.tb_super.faculty.follow.status

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether the student follows an educator: data.followerInfo is null when not.
 */
@Keep
data class FacultyFollowStatusResponse(
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("followerInfo")
        val followerInfo: FollowerInfo?
    )
}

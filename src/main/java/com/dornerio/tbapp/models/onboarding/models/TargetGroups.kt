package com.dornerio.tbapp.models.onboarding.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Target groups: the groups an exam category's targets are sorted into.
 */
@Keep
class TargetGroups {

    /**
     * One group, with how many targets and test series it holds.
     */
    @Keep
    data class TargetGroup(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("targetCount")
        val targetCount: Int?,
        @SerializedName("testSeriesCount")
        val testSeriesCount: Int?
    )
}

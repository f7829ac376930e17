package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The state exam categories (super groups). Whether a category holds one of the student's
 * selected targets is marked on the client.
 */
@Keep
data class StateSupergroup(
    @SerializedName("superGroup")
    val superGroup: List<SuperGroup>?
) {
    @Keep
    data class SuperGroup(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("properties")
        val properties: Properties?,
        @SerializedName("targetCount")
        val targetCount: Int?,
        @SerializedName("testSeriesCount")
        val testSeriesCount: Int?,
        @SerializedName("homeState")
        val homeState: Boolean = false,
        @SerializedName("isEnrolled")
        val isEnrolled: Boolean? = null
    ) {
        var containsSelectedTarget: Boolean = false
    }

    @Keep
    data class Properties(
        @SerializedName("title")
        val title: String?,
        @SerializedName("smallTitle")
        val smallTitle: String?,
        @SerializedName("logo")
        val logo: String?
    )
}

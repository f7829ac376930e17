package com.dornerio.tbapp.models.onboarding.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An exam category (target super group) with the target groups users can discover in it.
 */
@Keep
data class TargetSuperGroup(
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("targetCategory")
        val targetCategory: TargetCategory?
    ) {
        @Keep
        data class TargetCategory(
            @SerializedName("_id")
            val id: String?,
            @SerializedName("properties")
            val properties: Properties?,
            @SerializedName("discoverableTGs")
            val discoverableTGs: List<TargetGroups.TargetGroup?>?
        ) {
            @Keep
            data class Properties(
                @SerializedName("id")
                var id: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("logo")
                val logo: String?
            ) {
                /** The category's one-line description, shown under its name in the header. */
                @SerializedName("description")
                var description: String? = null
            }
        }
    }
}

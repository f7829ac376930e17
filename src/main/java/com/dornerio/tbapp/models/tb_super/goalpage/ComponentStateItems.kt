package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One component's promotion settings: which component (type), whether it shows, and its content.
 */
@Keep
data class ComponentStateItems(
    @SerializedName("type")
    val type: String?,
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?
) {
    // The component's background colours, first one first.
    @SerializedName("bgColors")
    val bgColors: List<String>? = null

    // The label of the component's call-to-action button.
    @SerializedName("ctaText")
    val ctaText: String? = null
}

/*
 * Describes one group as Gson reads it from JSON, with a nested Property that holds the display
 * text, targets, counts and purchase details. The isSelected and isLastElement flags are mutable,
 * so list state can be kept on each item.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.PurchaseInfo

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys. isLastElement has no annotation, so its key is the property name.
 */
@Keep
data class Group(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("stage")
    val stage: String = "",
    @SerializedName("createdOn")
    val createdOn: String = "",
    @SerializedName("updatedOn")
    val updatedOn: String = "",
    @SerializedName("properties")
    val properties: Property? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    var isLastElement: Boolean = false
) {

    /**
     * The JSON key "target" fills targets. subtitle, targets and groupPitch start empty but are
     * nullable, while purchaseInfo starts as null.
     */
    @Keep
    data class Property(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subtitle")
        val subtitle: String? = "",
        @SerializedName("target")
        val targets: ArrayList<Target>? = arrayListOf(),
        @SerializedName("logo")
        val logo: String = "",
        @SerializedName("questionCount")
        val questionCount: Int = 0,
        @SerializedName("groupPitch")
        val groupPitch: ArrayList<String>? = arrayListOf(),
        @SerializedName("purchaseInfo")
        val purchaseInfo: ArrayList<PurchaseInfo>? = null
    )
}

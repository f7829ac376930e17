/*
 * Gson maps one subject object from a JSON response, including nested properties, summary counts
 * and meta. Every parameter has a default, so Kotlin generates a no-arg constructor, and a key
 * missing from the JSON keeps its default.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subject(
        @SerializedName("_id")
        val id:String ="",
        @SerializedName("createdOn")
        val createdOn:String="",
        @SerializedName("updatedOn")
        val updatedOn:String="",
        @SerializedName("stage")
        val stage:String="",
        @SerializedName("properties")
        val properties: Property?=null,
        @SerializedName("summary")
        val summary:Summary?=null,

        @SerializedName("meta")
        val meta: Meta?=null
) {
    /**
     * Logo and bgImage default to empty strings, but they become null when the JSON sends an
     * explicit null.
     */
    @Keep
    data class Property(
            @SerializedName("title")
            val title:String="",
            @SerializedName("bgColor")
            val bgColor:String ="",
            @SerializedName("logo")
            val logo:String? ="",
            @SerializedName("bgImage")
            val bgImage:String?=""
    )

}

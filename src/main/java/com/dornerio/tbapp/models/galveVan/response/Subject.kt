package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

@Keep
data class Subject(
        @AlternateNames("_id")
        val id:String ="",
        @AlternateNames("createdOn")
        val createdOn:String="",
        @AlternateNames("updatedOn")
        val updatedOn:String="",
        @AlternateNames("stage")
        val stage:String="",
        @AlternateNames("properties")
        val properties: Property?=null,
        @AlternateNames("summary")
        val summary:Summary?=null,

        @AlternateNames("meta")
        val meta: Meta?=null
) {
    /**
     * logo and bgImage accept null from the payload, while title and bgColor fall back to empty
     * strings.
     */
    @Keep
    data class Property(
            @AlternateNames("title")
            val title:String="",
            @AlternateNames("bgColor")
            val bgColor:String ="",
            @AlternateNames("logo")
            val logo:String? ="",
            @AlternateNames("bgImage")
            val bgImage:String?=""
    )

}

package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The id is taken from "_id" or, failing that, from "id".
 */
@Keep
data class Target(
        @AlternateNames(value = "_id",alternate = ["id"])
        val id: String="",
        @AlternateNames("title")
        val title:String=""
)

/*
 * Pairs an id with a name, read by Gson from the JSON keys "id" and "name".
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

data class LearningType (
        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String
)

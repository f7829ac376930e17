/*
 * Id and name pair, used for an entity's learningType and its courses list.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

data class LearningType(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
)

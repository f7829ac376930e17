/*
 * Gson model of an id and name pair, used by Entity.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import com.google.gson.annotations.SerializedName

data class LearningType(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)

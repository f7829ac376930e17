/*
 * Gson maps the JSON id and name strings onto this mutable learning-type record.
 */
package com.dornerio.tbapp.models.course.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class LearningType(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String
)

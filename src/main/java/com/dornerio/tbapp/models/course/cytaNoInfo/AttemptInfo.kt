/*
 * Gson maps the JSON keys correct, incorrect and skipped onto three mutable integer counts.
 */
package com.dornerio.tbapp.models.course.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class AttemptInfo(
    @SerializedName("correct")
    var correct: Int,
    @SerializedName("incorrect")
    var incorrect: Int,
    @SerializedName("skipped")
    var skipped: Int
)

/*
 * Holds nullable co and attempts counts; @Keep stops shrinking from removing or renaming fields
 * that Gson reads.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Overall(
    @SerializedName("co") val co: Int?,
    @SerializedName("attempts") val attempts: Int?
)

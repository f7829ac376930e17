/*
 * Pairs a Target with question paper and test counts; Gson leaves each field null when its JSON
 * key is missing.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @field:SerializedName("questionPapersCount") var questionPapersCount: Int?,
    @field:SerializedName("target") var target: Target?,
    @field:SerializedName("testsCount") var testsCount: Int?
)

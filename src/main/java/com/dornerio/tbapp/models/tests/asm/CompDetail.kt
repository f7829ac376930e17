package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One comprehension page of a fixed-page section: the range of its questions and the width the
 * comprehension takes in the app, in percent.
 */
@Keep
data class CompDetail(
    @SerializedName("compQuesFrom")
    val compQuesFrom: Int?,
    @SerializedName("compQuesTo")
    val compQuesTo: Int?,
    @SerializedName("comprehensionSizeApp")
    val comprehensionSizeApp: Int?
)

package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response of a test's questions.
 */
@Keep
data class TestQuestions(
    @SerializedName("data")
    val `data`: Data?
)

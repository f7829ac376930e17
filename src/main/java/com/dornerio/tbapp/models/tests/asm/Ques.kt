package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A question's text in one language: the comprehension passage (if any), the question and its
 * options.
 */
@Keep
data class Ques(
    @field:SerializedName("comp")
    val comp: String?,
    @field:SerializedName("value")
    val value: String?,
    @field:SerializedName("options")
    val options: List<Option>?
)

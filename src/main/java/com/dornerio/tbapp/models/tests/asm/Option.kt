package com.dornerio.tbapp.models.tests.asm

import com.google.gson.annotations.SerializedName

/**
 * An option of a test question as the server sends it (prompt and value); the test screens fill in
 * the question it belongs to, its 1-based id and the "s~section~q~number" tag of that question.
 */
data class Option(
    @SerializedName("prompt") var prompt: String,
    @SerializedName("value") var value: String,
    var questionId: String? = null,
    var optionId: Int = 0,
    var formattedCurrentQuestion: String = "",
    var isSelected: Boolean = false
)

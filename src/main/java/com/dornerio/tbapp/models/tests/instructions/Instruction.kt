/*
 * Holds one instruction's nullable value string, read from the JSON key value.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Instruction(
    @SerializedName("value")
    val value: String?
)

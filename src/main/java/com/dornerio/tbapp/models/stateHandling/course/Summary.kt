/*
 * Pairs a Module with a Rating read from the "module" and "rating" keys; either may be null.
 */
package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Summary(
    @field:SerializedName("module")
    val module: Module?,

    @field:SerializedName("rating")
    val rating: Rating?
)

/*
 * Groups a module with its rating, each nullable, as Gson reads them from one JSON object.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Summary(
        @field:SerializedName("module")
        val module: Module?,
        @field:SerializedName("rating")
        val rating: Rating?
)

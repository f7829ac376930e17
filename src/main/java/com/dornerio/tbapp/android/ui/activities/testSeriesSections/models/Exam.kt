/*
 * Holds an exam identifier read from the JSON key "id", kept through code shrinking.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Exam(

        @SerializedName("id")
        val id: String

)

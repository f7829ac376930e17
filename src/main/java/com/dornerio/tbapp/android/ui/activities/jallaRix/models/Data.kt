package com.dornerio.tbapp.android.ui.activities.jallaRix.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * calviVik is typed Any?, so Gson fills it with whatever generic shape the JSON holds.
 */
@Keep
data class Data(
        @SerializedName("calviVik")
        val calviVik: Any?,
        @SerializedName("tests")
        val tests: List<Test>?
)

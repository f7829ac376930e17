/*
 * Holds the "data" object Gson reads from JSON: an id, a list of languages and an optional type.
 */
package com.dornerio.tbapp.ui.activities.selectLanguage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("_id")
    val id: String,
    @SerializedName("languages")
    val languages: List<Language>,
    @SerializedName("type")
    val type: String?
)

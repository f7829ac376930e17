/*
 * Describes one language entry that Gson reads from JSON. isSelected is the only var, has no
 * serialized name and is false unless set.
 */
package com.dornerio.tbapp.ui.activities.selectLanguage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Language(
    @SerializedName("alt_text")
    val altText: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("versionCode")
    val versionCode: Int,
    var isSelected: Boolean = false
)

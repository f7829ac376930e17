/*
 * Gson-mapped answer content: an image list under "images", text under "text", and a title
 * defaulting to "Generic Title".
 */
package com.dornerio.tbapp.answerDoubt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Details(
    @SerializedName("images")
    var image: ArrayList<String>? = null,
    @SerializedName("text")
    var text: String = "",
    @SerializedName("title")
    val title: String = "Generic Title"
)

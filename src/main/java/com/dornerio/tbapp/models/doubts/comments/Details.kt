/*
 * Content of a comment sent to the server, with text, an optional image list and a title that
 * defaults to "Generic Title".
 */
package com.dornerio.tbapp.models.doubts.comments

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

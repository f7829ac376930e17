package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student as doubts, answers and comments name them. query and queryEndPosition are not sent by
 * the server: the mention suggestions set them to the typed text the user matched and where it ends.
 */
@Keep
data class User(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null
) {
    var query: String = ""
    var queryEndPosition: Int = 0
}

package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One FAQ of a course in one language. position numbers the first FAQ of each group on the page.
 */
@Keep
data class Faq(
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("ques")
    val question: String? = null,
    @SerializedName("ans")
    val answer: String? = null
) {
    var position: Int = 0
}

package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One question of the enroll-now form with the options the student picks from.
 */
@Keep
data class Question(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("options")
    val options: List<Option>? = null
) {
    /** One answer option of a form question. */
    @Keep
    data class Option(
        @SerializedName("option")
        val option: String? = null
    )
}

/*
 * Pairs a question with its answer, which Gson reads from the short JSON keys ques and ans.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Faq(
    @SerializedName("ans") val answer: String?,
    @SerializedName("ques") val question: String?
)

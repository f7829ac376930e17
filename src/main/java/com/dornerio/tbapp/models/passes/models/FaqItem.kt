/*
 * Gson reads header from "ques" or "question" and content from "ans" or "answer"; isExpanded and
 * position are mutable fields that do not come from those keys.
 */
package com.dornerio.tbapp.models.passes.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FaqItem(@SerializedName(value = "ques", alternate = ["question"]) val header:String,
                   @SerializedName(value = "ans", alternate = ["answer"]) val content: String,
                   var isExpanded: Boolean, private var position:Int = 0)

/*
 * Gson model that reads a doubt from either a "doubt" or an "answer" JSON key.
 */
package com.dornerio.tbapp.doubt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.allDoubts.DoubtsItem

@Keep
data class Data(
    @SerializedName(value = "doubt", alternate = arrayOf("answer"))
    val doubt: DoubtsItem?
)

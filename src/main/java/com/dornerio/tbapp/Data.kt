/*
 * Holds the answers list, read from the JSON key details.
 */
package com.dornerio.tbapp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class Data(
    @SerializedName("details") val answers:ArrayList<CommentItem>?
)

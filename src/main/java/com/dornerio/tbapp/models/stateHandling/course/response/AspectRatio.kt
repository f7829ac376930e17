/*
 * Holds a height and width as non-null Int values read from the JSON keys "height" and "width".
 */
package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AspectRatio(@field:SerializedName("height") val height: Int,
                       @field:SerializedName("width") val width: Int)

package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Non-null Ints, so a missing key gives 0 and a ratio of width over height can divide by zero.
 */
@Keep
data class AspectRatio(@field:c_2("height") val height: Int,
                       @field:c_2("width") val width: Int)

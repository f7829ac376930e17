/*
 * Holds the overall instruction block parsed from JSON, where the cut-offs and title stay untyped
 * as Any.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OverAll(
    @SerializedName("cutOffs")
    val cutOffs: Any?,
    @SerializedName("SNo")
    val sNo: Int?,
    @SerializedName("title")
    val title: Any?
)

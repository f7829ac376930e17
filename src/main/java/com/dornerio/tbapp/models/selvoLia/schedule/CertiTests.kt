/*
 * Holds a minComplete count and a TestsInfo list, each null when its JSON key is missing.
 */
package com.dornerio.tbapp.models.selvoLia.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CertiTests(
    @SerializedName("minComplete")
    val minComplete: Int?,
    @SerializedName("testsInfo")
    val testsInfo: List<TestsInfo>?
)

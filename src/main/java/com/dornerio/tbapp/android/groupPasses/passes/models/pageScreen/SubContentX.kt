/*
 * Has the same shape as SubContent without logo: only type and value strings, both nullable.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubContentX(
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)

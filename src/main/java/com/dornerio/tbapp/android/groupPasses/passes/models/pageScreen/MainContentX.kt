/*
 * Declares the same three JSON fields as MainContent under the same keys, but as a separate type,
 * so the two are not interchangeable in Kotlin code.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MainContentX(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: String?
)

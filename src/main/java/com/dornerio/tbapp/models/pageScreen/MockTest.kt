/*
 * Describes a mock test group with exam and test counts kept as text, a logo, and MainContent and
 * SubContent lists that Gson fills from the mainContents and subContent arrays.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MockTest(
    @SerializedName("examCount") val examCount: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("mainContents") val mainContents: List<MainContent>?,
    @SerializedName("subContent") val subContent: List<SubContent>?,
    @SerializedName("testCount") val testCount: String?
)

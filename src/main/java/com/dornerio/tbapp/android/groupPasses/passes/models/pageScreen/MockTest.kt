/*
 * Gson model of a mock test block: exam and test counts kept as strings, a logo, and lists of
 * MainContent and SubContent items. A missing list stays null rather than empty, so callers must
 * check for null before iterating.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MockTest(
        @SerializedName("examCount")
        val examCount: String?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("mainContents")
        val mainContents: List<MainContent>?,
        @SerializedName("subContent")
        val subContent: List<SubContent>?,
        @SerializedName("testCount")
        val testCount: String?
)

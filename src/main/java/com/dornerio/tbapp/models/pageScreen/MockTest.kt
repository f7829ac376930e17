package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * examCount and testCount are strings rather than numbers, and either list may be null instead of
 * empty.
 */
@Keep
data class MockTest(
    @AlternateNames("examCount") val examCount: String?,
    @AlternateNames("logo") val logo: String?,
    @AlternateNames("mainContents") val mainContents: List<MainContent>?,
    @AlternateNames("subContent") val subContent: List<SubContent>?,
    @AlternateNames("testCount") val testCount: String?
)

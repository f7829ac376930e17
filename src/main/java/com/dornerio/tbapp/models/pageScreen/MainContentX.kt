package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * MainContentX has the same shape as MainContent, but MockTest.mainContents uses only MainContent.
 */
@Keep
data class MainContentX(
    @AlternateNames("logo") val logo: String?,
    @AlternateNames("type") val type: String?,
    @AlternateNames("value") val value: String?
)

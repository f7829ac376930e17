package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * MainContent has the same fields as MainContentX; type and value are both nullable strings.
 */
@Keep
data class MainContent(
    @AlternateNames("logo") val logo: String?,
    @AlternateNames("type") val type: String?,
    @AlternateNames("value") val value: String?
)

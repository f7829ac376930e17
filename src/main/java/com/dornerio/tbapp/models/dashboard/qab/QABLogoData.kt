package com.dornerio.tbapp.models.dashboard.qab

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Holds separate icon URLs for the dark and light themes. Both are non-null and mutable.
 */
@Keep
data class QABLogoData(
    @field:c_2("darkTheme")
    var darkThemeLogoUrl: String,
    @field:c_2("lightTheme")
    var lightThemeLogoUrl: String,
)

package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

@Keep
data class Feature(
    @AlternateNames("heading") val heading: String?,
    @AlternateNames("icon") val icon: String?,
    @AlternateNames("illustration") val illustration: String?
)

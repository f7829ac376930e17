package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * countInt defaults to 0 only when the constructor call omits it; an explicit null stays null.
 */
@Keep
data class ActiveGlobalPasses(
    @AlternateNames("count") val count: String?,
    @AlternateNames("title") val title: String?,
    @AlternateNames("countInt") val countInt: Int? = 0
)

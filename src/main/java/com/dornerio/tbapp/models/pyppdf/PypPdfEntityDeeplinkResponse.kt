package com.dornerio.tbapp.models.pyppdf

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * AlternateNames pins each field to its JSON key, so renaming a property keeps parsing intact.
 */
@Keep
data class PypPdfEntityDeeplinkResponse (
    @field:AlternateNames("success")
    val success : Boolean,
    @field:AlternateNames("data")
    val data : PypPdfEntityDeeplink,
    @field:AlternateNames("curTime")
    val curTime : String
)

package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * value defaults to zero and relation to an empty string when absent.
 */
@Keep
data class TotalCount(
        @AlternateNames("value")
        val value:Int=0,
        @AlternateNames("relation")
        val relation:String?=""
)

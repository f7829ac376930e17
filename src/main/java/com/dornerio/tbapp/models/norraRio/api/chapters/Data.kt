package com.dornerio.tbapp.models.norraRio.api.chapters

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The chapter list and its entries may each be null; callers must check both.
 */
@Keep
data class Data(
        @field:AlternateNames(value = ["chapter"])
        val chapter: List<Chapter?>?
)

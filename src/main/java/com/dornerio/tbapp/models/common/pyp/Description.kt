package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import app.json.annotations.AlternateNames

/**
 * Both fields may be null when the payload omits them.
 */
@Keep
data class Description(
    @field:AlternateNames("type") var type: String?,
    @field:AlternateNames("value") var value: String?
)

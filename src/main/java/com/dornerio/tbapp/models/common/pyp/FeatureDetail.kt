package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import app.json.annotations.AlternateNames

/**
 * Type stays null when absent; it is the only field read.
 */
@Keep
data class FeatureDetail(
    @field:AlternateNames("type") var type: String?
)

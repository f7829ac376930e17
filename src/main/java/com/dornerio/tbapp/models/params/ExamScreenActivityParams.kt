/*
 * Holds one mutable target id string, kept from shrinker removal by @Keep.
 */
package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

@Keep
data class ExamScreenActivityParams(
        var targetId: String
)

/*
 * Holds optional accuracy and attempt rate figures, each null when absent.
 */
package com.dornerio.tbapp.models.preparationAnalysis

data class StrengthCumulativeValues(
    val accuracy: Double? = null,
    val attemptRate: Double? = null
)

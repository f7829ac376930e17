/*
 * Holds a single reassignable goalId string.
 */
package com.dornerio.tbapp.models.passes.models

data class WelriRaAnalysisPitchItem(
    var goalId: String
)

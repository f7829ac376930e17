/*
 * Carries rating and NPS type; goal fields default empty, journey -1.
 */
package com.dornerio.tbapp.models.nps

data class NPSStartParams(
        val ratingSCore: Int,
        val npsType: String,
        var goalId: String = "",
        var goalTitle: String = "",
        var journey: Int = -1
)

/*
 * Four mutable fields all default to empty; @Keep preserves the class through code shrinking.
 */
package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

@Keep
data class ZaltetiaFragmentParams(
    var goalId: String = "",
    var goalTitle: String = "",
    var from: String = "",
    var selectedTab: String = ""
)

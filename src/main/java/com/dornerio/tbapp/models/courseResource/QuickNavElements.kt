/*
 * Wraps a nullable list of QuickNavName entries; the list is null, not empty, when omitted.
 */
package com.dornerio.tbapp.models.courseResource

import androidx.annotation.Keep

@Keep
data class QuickNavElements (
    val quickNavList: List<QuickNavName>? = null
)

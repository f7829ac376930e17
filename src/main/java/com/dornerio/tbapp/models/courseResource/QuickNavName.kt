/*
 * Holds one nullable quick-nav name string, which is null when omitted.
 */
package com.dornerio.tbapp.models.courseResource

import androidx.annotation.Keep

@Keep
data class QuickNavName (
    val quickNavName: String? = null
)

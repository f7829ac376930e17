/*
 * Carries only the primary category id that Properties refers to.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class PrimaryCategory(
    val id: String
)

/*
 * Carries only the course id that Properties refers to.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class Course(
    val id: String
)

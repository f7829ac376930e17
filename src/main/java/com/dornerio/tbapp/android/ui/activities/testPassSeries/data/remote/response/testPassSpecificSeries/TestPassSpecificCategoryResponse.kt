/*
 * Top-level reply pairing success, message and time with a nullable Data, which callers must check
 * before reading testSeries.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class TestPassSpecificCategoryResponse(
    val curTime: String,
    val data: Data?,
    val message: String,
    val success: Boolean
)

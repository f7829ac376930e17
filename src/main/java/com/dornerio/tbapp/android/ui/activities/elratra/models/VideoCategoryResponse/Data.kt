/*
 * Wraps the list of Category records nested inside the response envelope.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse

import androidx.annotation.Keep

@Keep
data class Data(
    val categories: List<Category>
)

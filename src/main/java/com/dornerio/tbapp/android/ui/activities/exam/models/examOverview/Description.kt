/*
 * Holds one typed value of a section's description, matched to JSON fields by name.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examOverview

import androidx.annotation.Keep

@Keep
data class Description(
        val type: String,
        val value: String
)

/*
 * Holds the list of filter categories parsed under the filter key.
 */
package com.example.filter_dialog.models

import androidx.annotation.Keep

@Keep
data class Filter(
    val filters: List<FilterCategory>
)

/*
 * Optional label title with text and background hex colours, defaulting separately for dark and
 * light themes.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

@Keep
data class LabelTagData(
    val title: String? = null,
    val darkTextColor: String = "#C6CCDA",
    val darkBgColor: String = "#383A3D",
    val lightTextColor: String = "#5B5F69",
    val lightBgColor: String = "#F7F8FA",
)

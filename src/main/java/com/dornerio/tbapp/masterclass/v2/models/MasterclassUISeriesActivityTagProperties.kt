package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep

/**
 * Title and colour theme of a series' first activity tag, as shown on lesson and series cards.
 */
@Keep
data class MasterclassUISeriesActivityTagProperties(
    val title: String?,
    val darkTheme: String?,
    val darkBgTheme: String?,
    val lightTheme: String?,
    val lightBgTheme: String?
)

package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * EventBus event posted when a card of the explore page is tapped: the card's category and the
 * text that was clicked.
 */
@Keep
data class SelectExploreEvent(
    val category: String?,
    val clickText: String?
)

package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A horizontally scrolling row of lesson cards.
 */
@Keep
class HorizontalParent {
    var lessonProperties: List<HorizontalCard>? = null
}

/*
 * Wraps a list of arbitrary items, and equality and hash depend on that list alone.
 */
package com.dornerio.tbapp.models.livePanel.model

import androidx.annotation.Keep

@Keep
data class HorizontalRv(var itemList: List<Any>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact runtime class match, so a subclass instance never compares equal.
        if (javaClass != other?.javaClass) return false

        other as HorizontalRv

        if (itemList != other.itemList) return false

        return true
    }

    override fun hashCode(): Int {
        return itemList.hashCode()
    }
}

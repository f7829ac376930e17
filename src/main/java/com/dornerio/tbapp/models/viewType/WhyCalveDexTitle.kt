/*
 * Pairs two mutable Int resource fields, both defaulting to 0.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep

@Keep
data class WhyCalveDexTitle(
    var titleRes: Int = 0,
    var descriptionRes: Int = 0
) {
    /**
     * Gives 31 * titleRes + descriptionRes; e.g. 2 and 5 give 67.
     */
    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + descriptionRes
        return result
    }
}

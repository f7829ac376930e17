/*
 * Holds a mutable Int title with data-class equality.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep

@Keep
data class TBSelectCourseCategoryTitle(
    var title: Int
) {
    /**
     * The string is ignored, so title is always -1.
     */
    constructor(titleString: String) : this(-1)
}

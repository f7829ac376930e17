/*
 * Carries one visibility flag; data-class equality compares only that flag.
 */
package com.dornerio.tbapp.models.exam.renleRel

import androidx.annotation.Keep

@Keep
data class ShowMore(
    val visible: Boolean
)

/*
 * Holds one doubt category's id, name and active flag as a plain mutable data holder.
 */
package com.dornerio.tbapp.doubt.addDoubtCategory.model

import androidx.annotation.Keep

@Keep
data class DoubtCategory(
    var isActive: Boolean,
    var categoryId: String = "",
    var categoryName: String
)

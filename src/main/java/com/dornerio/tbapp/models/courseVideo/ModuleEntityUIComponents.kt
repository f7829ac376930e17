/*
 * Wraps a mutable list whose elements may be of any type.
 */
package com.dornerio.tbapp.models.courseVideo

import androidx.annotation.Keep

@Keep
data class ModuleEntityUIComponents(
    val itemList: ArrayList<Any>
)

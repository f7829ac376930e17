/*
 * Holds one Int title id, with equality and hashing from the data class.
 */
package com.dornerio.tbapp.models.viewType

data class SectionTitleViewType(
    val stringResId: Int
)

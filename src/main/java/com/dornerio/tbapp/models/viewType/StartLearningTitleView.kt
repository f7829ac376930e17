/*
 * Holds one Int, titleTbSelect, with data-class equality and hashing.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep

@Keep
data class StartLearningTitleView(
    val titleTbSelect: Int
)

/*
 * Carries a count alongside a nullable list of Entity results.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep
import com.dornerio.tbapp.models.ixbeVex.model.Entity

@Keep
data class SearchVideoData(
    val count: Int,
    val videos: ArrayList<Entity>?
)

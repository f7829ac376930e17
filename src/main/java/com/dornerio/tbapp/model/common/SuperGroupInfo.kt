package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

/**
 * The _id and primary flag of one super group.
 */
@Keep
data class SuperGroupInfo(
    val _id: String,
    val isPrimary: Boolean
)

/*
 * Pairs a group id with a flag marking it as primary.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

@Keep
data class GroupInfo(
    val _id: String,
    val isPrimary: Boolean
)

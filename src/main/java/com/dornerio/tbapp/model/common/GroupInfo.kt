/*
 * Pairs a group id with a flag marking that group as primary.
 */
package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

@Keep
data class GroupInfo(
    val _id: String,
    val isPrimary: Boolean
)

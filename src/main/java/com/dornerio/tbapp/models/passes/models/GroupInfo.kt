/*
 * Identifies a group by its _id and marks whether it is the primary group.
 */
package com.dornerio.tbapp.models.passes.models

data class GroupInfo(
    val _id: String,
    val isPrimary: Boolean
)

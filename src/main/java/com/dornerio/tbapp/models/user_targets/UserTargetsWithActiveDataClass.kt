/*
 * Holds a target's id with an optional title, logo and inActive flag.
 */
package com.dornerio.tbapp.models.user_targets

data class UserTargetsWithActiveDataClass (
    val id : String,
    val title: String? = null,
    val inActive: Boolean? = false,
    val logo : String? = null
)

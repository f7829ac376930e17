/*
 * Holds an active user count as a nullable String, not a number.
 */
package com.dornerio.tbapp.models.passes

data class ActiveUsersDataClass(
    val activeUserCount: String?
)

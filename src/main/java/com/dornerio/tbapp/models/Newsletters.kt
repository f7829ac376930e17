/*
 * Holds one newsletter entry with an id, sid and email, each of which may be null.
 */
package com.dornerio.tbapp.models

import androidx.annotation.Keep

@Keep
data class Newsletters(
    val _id: String?,
    val sid: String?,
    val email: String?
)

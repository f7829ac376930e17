/*
 * The session payload: the active token, a message and a logout flag.
 */
package com.dornerio.tbapp.android.base

import androidx.annotation.Keep

@Keep
data class Data(
    val activeSessionToken: String,
    val message: String,
    val shouldLogout: Boolean
)

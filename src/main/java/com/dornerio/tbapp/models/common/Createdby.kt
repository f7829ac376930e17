/*
 * Wraps one string field; @Keep keeps it through code shrinking.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

@Keep
data class Createdby(
    val on: String
)

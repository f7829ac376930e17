/*
 * Plain holder of a single on string; @Keep stops shrinking from removing it.
 */
package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

@Keep
data class Createdby(
    val on: String
)

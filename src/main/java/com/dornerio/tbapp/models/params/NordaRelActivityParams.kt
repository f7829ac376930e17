/*
 * Holds one mutable screen string that defaults to empty and is retained under @Keep.
 */
package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

@Keep
data class NordaRelActivityParams(
        var screen: String = ""
)

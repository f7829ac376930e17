/*
 * Holds success as text, unlike the Boolean success in DefaultResponse.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

@Keep
data class DefaultResponseData(
    val success: String = ""
)

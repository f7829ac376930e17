/*
 * Holds only a success flag, kept from renaming or removal by @Keep.
 */
package com.dornerio.tbapp.addDoubtCategory.model

import androidx.annotation.Keep

@Keep
data class PostDoubtResponse(
    var success: Boolean
)

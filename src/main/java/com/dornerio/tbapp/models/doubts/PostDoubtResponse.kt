/*
 * Holds only the success flag of a doubt-post reply.
 */
package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep

@Keep
data class PostDoubtResponse (
    var success: Boolean
)

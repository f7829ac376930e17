/*
 * Wraps one required title-and-text details object for a doubt post.
 */
package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep

@Keep
data class PostDoubtDoubt(
    var details : PostDoubtDoubtDetails
)

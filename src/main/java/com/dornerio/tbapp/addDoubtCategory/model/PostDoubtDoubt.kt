/*
 * Wraps a title-and-text details object, serving as PostDoubtBody's doubt field.
 */
package com.dornerio.tbapp.addDoubtCategory.model

import androidx.annotation.Keep

@Keep
data class PostDoubtDoubt(
    var details: PostDoubtDoubtDetails
)

/*
 * Title and text only, unlike PostDoubtDetails, which also lists images.
 */
package com.dornerio.tbapp.addDoubtCategory.model

import androidx.annotation.Keep

@Keep
data class PostDoubtDoubtDetails(
    var title: String,
    var text: String,
)

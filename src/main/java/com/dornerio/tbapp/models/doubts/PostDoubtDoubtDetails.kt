/*
 * Title and text here are non-null and have no defaults.
 */
package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep

@Keep
data class PostDoubtDoubtDetails(
    var title : String,
    var text : String
)

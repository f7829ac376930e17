/*
 * Title, text and image list for a doubt, kept by @Keep.
 */
package com.dornerio.tbapp.addDoubtCategory.model

import androidx.annotation.Keep

@Keep
data class PostDoubtDetails(
    var title: String,
    var text: String,
    var images: ArrayList<String>
)

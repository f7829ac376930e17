package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * An image row of a course page (for example the specialisation info image); a tap opens the image.
 */
@Keep
data class SupportImageItem(
    val imageLink: String?
)

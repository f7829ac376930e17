package com.dornerio.tbapp.models.passes

import androidx.annotation.StringRes

/**
 * A section heading on the passes page: a string resource, or a text from the campaign config.
 */
data class PassTitleHeading(
    @StringRes val txtRes: Int = 0,
    val cleverTapTxt: String? = null
)

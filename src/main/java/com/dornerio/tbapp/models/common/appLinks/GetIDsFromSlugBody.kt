/*
 * Holds a slug and page type, kept by @Keep under shrinking.
 */
package com.dornerio.tbapp.models.common.appLinks

import androidx.annotation.Keep

@Keep
data class GetIDsFromSlugBody(
    var slug: String,
    var pageType: String
)

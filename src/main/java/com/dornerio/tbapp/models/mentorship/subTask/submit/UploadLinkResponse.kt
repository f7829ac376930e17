/*
 * Holds two nullable URL strings from a response; either may be absent.
 */
package com.dornerio.tbapp.models.mentorship.subTask.submit

import androidx.annotation.Keep

@Keep
data class UploadLinkResponse(
    val cdnUrl: String? = null,
    val uploadUrl: String? = null
)

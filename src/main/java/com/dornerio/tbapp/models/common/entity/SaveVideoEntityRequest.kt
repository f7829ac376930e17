/*
 * Video save request; unlike the other save requests, it has no isSaveRequest flag.
 */
package com.dornerio.tbapp.models.common.entity

import androidx.annotation.Keep

@Keep
data class SaveVideoEntityRequest(
    var videoId: String = "",
    var lid: String = "",
    var pid: String = "",
    var pType: String = ""
)

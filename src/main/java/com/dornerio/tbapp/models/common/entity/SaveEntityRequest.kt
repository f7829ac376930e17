/*
 * Save request where every field has a default, so it can be built with no arguments.
 */
package com.dornerio.tbapp.models.common.entity

import androidx.annotation.Keep

@Keep
data class SaveEntityRequest(
    var eid: String = "",
    var lid: String = "",
    var pid: String = "",
    var pType: String = "",
    var isSaveRequest: Boolean = true
)

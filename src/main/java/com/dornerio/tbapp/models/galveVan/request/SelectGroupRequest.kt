/*
 * Carries the body of a request that selects one group by id.
 */
package com.dornerio.tbapp.models.galveVan.request

import androidx.annotation.Keep

@Keep
data class SelectGroupRequest(
    var groupId: String = ""
)

/*
 * Same shape as the entity save request, but keyed by noteId with no lid.
 */
package com.dornerio.tbapp.models.common.entity

import androidx.annotation.Keep

@Keep
data class SaveNotesEntityRequest(
    var noteId: String = "",
    var pid: String = "",
    var pType: String = "",
    var isSaveRequest: Boolean = true
)

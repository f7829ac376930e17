/*
 * Holds items typed as Any, so callers must cast before use.
 */
package com.dornerio.tbapp.model.targetFamilyResponse

data class  ExamsResponse(
    val items: Any,
)

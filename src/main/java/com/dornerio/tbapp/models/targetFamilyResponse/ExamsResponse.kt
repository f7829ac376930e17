/*
 * Wraps items typed as Any, so callers must cast before use.
 */
package com.dornerio.tbapp.models.targetFamilyResponse

data class ExamsResponse(val items: Any)

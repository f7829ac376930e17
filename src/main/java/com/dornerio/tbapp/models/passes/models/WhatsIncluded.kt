/*
 * Wraps a single Int value, name, for one included item.
 */
package com.dornerio.tbapp.models.passes.models

data class WhatsIncluded(
    val name: Int,
)

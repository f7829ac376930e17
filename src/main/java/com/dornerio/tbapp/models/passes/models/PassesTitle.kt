/*
 * Wraps a single Int value, name, used as a passes title.
 */
package com.dornerio.tbapp.models.passes.models

data class PassesTitle(
    val name: Int,
)

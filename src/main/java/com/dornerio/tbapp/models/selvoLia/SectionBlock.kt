/*
 * Minimal nullable id-and-name pair for a section block.
 */
package com.dornerio.tbapp.models.selvoLia

data class SectionBlock(
    val id : String?,
    val name : String?
)

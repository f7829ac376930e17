/*
 * Pairs a section identifier with its name; both may be null.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class SectionBlock(
        val id: String?,
        val name: String?
)

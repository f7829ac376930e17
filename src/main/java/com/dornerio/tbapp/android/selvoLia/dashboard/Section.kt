/*
 * Groups ordered dashboard modules under a named section with optional metadata and note.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class Section(
        val name: String?,
        val modules: ArrayList<DashboardBlockModule>?,
        val metadata: SectionMetaData?,
        val order: Int?,
        val postNote: String?
)

/*
 * Callback for a section tap, carrying the section id and title.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

interface SectionClickListener {
    fun onSectionClickListener(sectionId: String, title: String)
}

/*
 * Adds a title to the shared module item; getTitle returns the study notes title resource whenever
 * that title is empty.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

import android.content.Context

import com.dornerio.tbapp.R

class NotesItemViewType : ModuleItemViewType() {
    var title: String = ""

    fun getTitle(context: Context) : String {
        return if (title.isEmpty())
            context.getString(R.string.study_notes_title)
        else title

    }
}

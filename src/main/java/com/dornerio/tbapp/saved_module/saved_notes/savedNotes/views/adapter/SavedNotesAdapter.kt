/*
 * Shows saved notes in a RecyclerView, with list updates compared by SavedNotesDiffCallback. Every
 * row uses the same NoteViewHolder, since no view types are defined.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedNotes.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.vault.savedNotes.StudentNote
import viewholders.NoteViewHolder

class SavedNotesAdapter() :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        SavedNotesDiffCallback()
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items are held as Any, so a non-StudentNote item or a different holder type throws
        // ClassCastException here.
        val note = getItem(position)
        (holder as NoteViewHolder).bind(note as StudentNote)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return NoteViewHolder.from(LayoutInflater.from(parent.context), parent)
    }
}

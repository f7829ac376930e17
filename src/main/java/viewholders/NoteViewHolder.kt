package viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.vault.savedNotes.StudentNote
import com.dornerio.tbapp.saved_module.R

/**
 * One saved student note: the name of the entity it was written on and the note's text, each in
 * the first language the note carries.
 */
class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title: TextView = itemView.findViewById<TextView>(R.id.note_title)!!
    private val text: TextView = itemView.findViewById<TextView>(R.id.note_text)!!

    fun bind(note: StudentNote) {
        title.text = note.entityName?.firstOrNull { it?.value != null }?.value ?: ""
        text.text = note.note?.firstOrNull { it?.value != null }?.value ?: ""
    }

    /** The same row in a list opened from [from] (the library search passes "search"). */
    fun bind(note: StudentNote, from: String) = bind(note)

    companion object {
        fun from(inflater: LayoutInflater, parent: ViewGroup): NoteViewHolder =
            NoteViewHolder(inflater.inflate(R.layout.item_saved_notes, parent, false))

        /** The factory the library search's adapter creates the row with. */
        val factory get() = this

        fun create(inflater: LayoutInflater, parent: ViewGroup): NoteViewHolder = from(inflater, parent)
    }
}

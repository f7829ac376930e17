/*
 * Shows a mixed list of notes, an add-notes entry and a download entry in one RecyclerView.
 * getItemViewType turns each item's class, and for a Note its type, into a layout resource id.
 * onCreateViewHolder maps that id to a matching holder, and onBindViewHolder dispatches on the
 * holder's class and casts the item to suit it. Items are compared by a VideoNotesDiffCallback
 * built with the context.
 */
package ui.videonotes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.courseVideo.notes.models.AddNotesItem
import com.dornerio.tbapp.models.courseVideo.notes.models.DownloadNotes
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note
import com.dornerio.tbapp.repo.repositories.VideoNotesRepo
import analytics.events.ExploreActionHandler
import video.notes.viewholder.AddNotesViewHolder
import video.notes.viewholder.DownloadNoteViewHolder
import viewholders.NoteViewHolder
import video.notes.viewholder.ScreenshotNoteViewHolder

internal class VideoNotesAdapter(private val context: Context, private val activity: FragmentActivity, moduleId: String) :
    ListAdapter<Any, RecyclerView.ViewHolder>(VideoNotesDiffCallback(context)) {
    /**
     * This single repository instance is handed to every NoteViewHolder the adapter creates.
     */
    private val notesRepo: VideoNotesRepo = VideoNotesRepo()

    /**
     * The view type is the layout id itself, so onCreateViewHolder can switch on the same values.
     * A Note whose type is anything but "text" uses the screenshot layout, and unmatched classes
     * fall back to the text-note layout.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when (val item = getItem(position)) {
            is Note -> if (item.type != "text") {
                R.layout.video_notes_screenshot_item
            } else {
                R.layout.video_notes_item
            }

            is AddNotesItem -> R.layout.video_notes_add_notes_item

            is DownloadNotes -> R.layout.video_notes_download_item

            else ->  R.layout.video_notes_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The casts hold because the holder was chosen from this same item's class in
        // getItemViewType.
        when (holder) {
            is NoteViewHolder -> holder.bindNote(item as Note, activity)

            is AddNotesViewHolder -> {
                holder.bind()
            }

            is ScreenshotNoteViewHolder -> {
                holder.bindNote(item as Note, activity)
            }

            is DownloadNoteViewHolder -> {
                holder.bind(item as DownloadNotes)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // getItemViewType only returns these four ids; any other id would reach null and make the
        // !! throw NullPointerException.
        return when (viewType) {
            // Only text notes get the repository and the ExploreActionHandler instance; the other
            // holders receive only the context.
            R.layout.video_notes_item -> NoteViewHolder.create(
                inflater, parent,
                context,
                notesRepo,
                ExploreActionHandler.getInstance()
            )

            R.layout.video_notes_add_notes_item -> AddNotesViewHolder.create(
                inflater,
                parent,
                context = context
            )

            R.layout.video_notes_screenshot_item -> ScreenshotNoteViewHolder.create(
                inflater,
                parent,
                context = context
            )

            R.layout.video_notes_download_item -> DownloadNoteViewHolder.create(
                inflater,
                parent,
                context = context
            )

            else -> null
        }!!
    }

    /**
     * Widens getItem from protected to public so code outside the adapter can read an item by
     * position.
     */
    public override fun getItem(position: Int): Any = super.getItem(position)
}

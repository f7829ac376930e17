/*
 * Each bind looks up the row's two text views again and sets a click listener that reports the
 * chapter's id.
 */
package saved.items.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.savedItems.SavedItemChapter
import listeners.ChapterSelectListener

/**
 * One chapter row of the saved-items filter: its title and saved count; a tap selects the chapter.
 */
class SavedItemChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: SavedItemChapter, listener: ChapterSelectListener) {
        // If the layout lacks either text view, that text is skipped rather than failing.
        itemView.findViewById<TextView>(R.id.chapter_title_tv)?.text = item.title
        itemView.findViewById<TextView>(R.id.chapter_count_tv)?.text = item.count
        // The listener is replaced on each bind, so a recycled row reports the chapter it now
        // shows.
        itemView.setOnClickListener { listener.onChapterSelected(item.id) }
    }

    companion object {
        /**
         * The row is inflated without attaching it to the parent.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): SavedItemChapterViewHolder =
            SavedItemChapterViewHolder(inflater.inflate(R.layout.item_saved_item_chapter, parent, false))
    }
}

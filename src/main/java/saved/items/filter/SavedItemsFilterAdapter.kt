/*
 * Lists saved-item chapters for filtering, using a single row type built by
 * SavedItemChapterViewHolder. Each row is bound with its chapter and the shared
 * ChapterSelectListener, which receives the selections.
 */
package saved.items.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listeners.ChapterSelectListener
import com.dornerio.tbapp.models.savedItems.SavedItemChapter
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common.SavedItemsFilterDiffCallback

class SavedItemsFilterAdapter(
    private var viewModel: ChapterSelectListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(SavedItemsFilterDiffCallback()) {
    /**
     * The adapter assumes every holder and item has one type, so an item that is not a
     * SavedItemChapter fails the cast with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SavedItemChapterViewHolder).bind(getItem(position) as SavedItemChapter,viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SavedItemChapterViewHolder.create(LayoutInflater.from(parent.context), parent)
    }
}

/*
 * Shows saved question chapters in a RecyclerView list whose items are compared by
 * SavedItemsFilterDiffCallback. Each row holder comes from SavedQuestionChapterViewHolder.factory
 * and is bound with its item and the shared ChapterSelectListener.
 */
package app.norrario.chapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listeners.ChapterSelectListener
import com.dornerio.tbapp.models.norraRio.SavedQuestionChapters
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.SavedItemsFilterDiffCallback

class SavedQuestionChaptersAdapter(
    private var viewModel: ChapterSelectListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(SavedItemsFilterDiffCallback()) {

    /**
     * The list must hold only SavedQuestionChapters items. Any other item type fails this cast
     * when its row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SavedQuestionChapterViewHolder).bind(getItem(position) as SavedQuestionChapters, viewModel)
    }

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SavedQuestionChapterViewHolder.factory(LayoutInflater.from(parent.context), parent)
    }
}

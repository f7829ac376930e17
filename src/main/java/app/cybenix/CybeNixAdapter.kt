/*
 * Shows a mixed list of search results, picking one of four row layouts by the runtime type of
 * each item. getItemViewType maps an item's class to a layout resource id, and onCreateViewHolder
 * turns that same id back into a matching holder. onBindViewHolder then casts the item to the type
 * that holder expects and passes the shared listener along. Updates go through ListAdapter, so
 * rows are diffed by the search diff callback instead of being redrawn wholesale.
 */
package app.cybenix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.doubt.subject.DoubtSubjectViewHolder
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.globalFilters.search.CybeNixSearchDiffCallback
import com.dornerio.tbapp.models.dnd.ChapterOnly
import com.dornerio.tbapp.models.dnd.DoubtEmptySearchItem
import com.dornerio.tbapp.models.dnd.SubjectOnly
import doubt.adapters.ChapterOnlyViewHolder
import doubt.adapters.EmptySearchViewHolder
import doubt.adapters.SubjectViewHolder
import doubt.globalFilters.CybeNixCallback

internal class CybeNixAdapter(
    private val listener: CybeNixCallback
) : ListAdapter<Any, RecyclerView.ViewHolder>(CybeNixSearchDiffCallback()) {

    /**
     * The layout resource id doubles as the view type, so each id returned here needs a branch in
     * onCreateViewHolder. Any item type not listed falls back to the subject layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChapterOnly -> R.layout.doubt_chapter_only_item
            is SubjectOnly -> R.layout.doubt_subject_item
            is SubjectChapterBoth -> R.layout.doubt_chapter_subject_both_item
            is DoubtEmptySearchItem ->R.layout.doubt_no_search_item
            else -> R.layout.doubt_subject_item
        }
    }

    /**
     * Dispatch is by holder class, which follows from the view type. The casts hold only while
     * getItemViewType and onCreateViewHolder keep the same item-to-holder pairing. The
     * empty-search row is the only one bound without the listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DoubtSubjectViewHolder -> holder.bindSubject(getItem(position) as SubjectOnly, listener)

            is ChapterOnlyViewHolder -> holder.bind(getItem(position) as ChapterOnly, listener)

            is SubjectViewHolder -> holder.bind(getItem(position) as SubjectChapterBoth, listener)

            is EmptySearchViewHolder -> holder.bind(getItem(position) as DoubtEmptySearchItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type with no branch reaches null and the trailing !! throws, so a new layout must
        // be added both here and in getItemViewType.
        return when (viewType) {
            R.layout.doubt_subject_item -> DoubtSubjectViewHolder.create(inflater, parent)
            R.layout.doubt_chapter_only_item -> ChapterOnlyViewHolder.create(inflater, parent)
            R.layout.doubt_chapter_subject_both_item -> SubjectViewHolder.create(inflater, parent)
            R.layout.doubt_no_search_item -> EmptySearchViewHolder.create(inflater, parent)
            else -> null
        }!!
    }

    /**
     * Widened to public so callers holding this adapter can read the item at a given position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}

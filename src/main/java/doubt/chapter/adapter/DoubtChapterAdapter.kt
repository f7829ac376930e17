/*
 * Shows a mixed list in a RecyclerView: chapter items get a holder that binds data, and any other
 * item is inflated from the subject layout without binding. getItemViewType returns a layout
 * resource id as the view type, onCreateViewHolder switches on that id, and onBindViewHolder binds
 * only the chapter holders. DoubtChapterDiffCallback decides which rows change when a new list is
 * submitted, and every chapter row is bound with the same subject item and listener that were
 * passed to the constructor.
 */
package doubt.chapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.doubt.R
import doubt.globalFilters.CybeNixCallback
import com.dornerio.tbapp.doubt.globalFilters.chapter.DoubtChapterDiffCallback
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem

class DoubtChapterAdapter constructor(
    val listener: CybeNixCallback,
    val doubtSubjectItem: DoubtSubjectItem
) : ListAdapter<Any, RecyclerView.ViewHolder>(DoubtChapterDiffCallback()) {
    /**
     * The layout id doubles as the view type, so onCreateViewHolder can pass it straight to the
     * inflater for the fallback holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is DoubtChapterItem) {
            R.layout.doubt_chapter_item
        } else {
            R.layout.doubt_subject_item
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Plain subject holders fail this check and are left unbound.
        if (holder is DoubtChapterViewHolder) {
            holder.bind(item as DoubtChapterItem, doubtSubjectItem, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var binding: DoubtChapterViewHolder? = null
        when (viewType) {
            R.layout.doubt_chapter_item -> {
                binding = DoubtChapterViewHolder.create(layoutInflater, parent)
            }
        }

        // Only the chapter layout creates a bound holder; any other type gets a plain holder
        // for its layout.
        return binding ?: object : RecyclerView.ViewHolder(layoutInflater.inflate(viewType, parent, false)) {}
    }

    /**
     * The override only widens visibility to public so code outside the adapter can read items by
     * position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}

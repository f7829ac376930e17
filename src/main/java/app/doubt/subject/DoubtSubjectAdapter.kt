/*
 * Shows a mixed list of subject rows and heading rows, and uses DoubtSubjectDiffCallback to work
 * out list changes. getItemViewType uses a layout resource id as the view type. onCreateViewHolder
 * maps that id back to a holder, and onBindViewHolder picks the bind call by holder class, casting
 * the item to match. Only subject rows receive the listener given to the constructor.
 */
package app.doubt.subject

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.globalFilters.subject.DoubtSubjectDiffCallback
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.models.viewType.HeadingItemViewType
import doubt.globalFilters.CybeNixCallback
import doubts.HeadingViewHolder

class DoubtSubjectAdapter(private val listener: CybeNixCallback) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DoubtSubjectDiffCallback()) {

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    /**
     * Any item that is neither kind gets the subject layout, so it is later bound as a subject
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DoubtSubjectItem -> {
                R.layout.doubt_subject_item
            }
            is HeadingItemViewType -> {
                R.layout.item_heading
            }
            else -> R.layout.doubt_subject_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is DoubtSubjectViewHolder) {
            // This cast depends on getItemViewType having chosen the subject layout for the item
            // at this position.
            holder.bind(item as DoubtSubjectItem, listener)
        } else if (holder is HeadingViewHolder) {
            holder.bind(item as HeadingItemViewType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        val viewHolder = when (viewType) {
            R.layout.doubt_subject_item -> DoubtSubjectViewHolder.create(layoutInflater, parent)
            R.layout.item_heading -> HeadingViewHolder.create(parent, layoutInflater)
            else -> null
        }
        // The !! throws a NullPointerException for any view type other than the two layout ids
        // that getItemViewType returns.
        return viewHolder!!
    }
}

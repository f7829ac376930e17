/*
 * Shows subject grid items in a RecyclerView. The holder's layout id serves as the view type, and
 * the ChapterSelectListener is handed to each holder on bind.
 */
package saved.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.saved.items.SubjectGridViewHolder
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.adapter.SavedGridItemsDataDiffUtil
import listeners.ChapterSelectListener

class SubjectGridAdapter(private val viewModel: ChapterSelectListener, val fragmentManager: FragmentManager):ListAdapter<Any, RecyclerView.ViewHolder>(SavedGridItemsDataDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // A negative position is not passed to getItem and falls back to the base type, which
        // RecyclerView.Adapter reports as 0.
        return if(position >= 0) {
            // Unknown items get -1, which onCreateViewHolder has no case for, so it throws on the
            // null result.
            when(getItem(position)) {
                is SubjectGridItem -> SubjectGridViewHolder.layoutRes
                else -> -1
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SubjectGridViewHolder -> {
                holder.bind(getItem(position) as SubjectGridItem, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            // Only this layout id creates a holder, matching the single type getItemViewType
            // returns for a real item.
            SubjectGridViewHolder.layoutRes -> {
                SubjectGridViewHolder.create(layoutInflater, parent)
            }
            else -> null
        }!!
    }

}

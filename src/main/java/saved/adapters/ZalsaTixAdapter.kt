/*
 * Shows a mixed saved-content list in one RecyclerView: grid parents, grid items, saved entries,
 * date titles and a page title. getItemViewType turns each item's class into its holder's layout
 * id, and onCreateViewHolder builds the holder for that id. onBindViewHolder then picks a branch
 * by holder class and casts the item to the matching model. The three methods must agree: a new
 * model needs a case in each, or the cast or the !! fails.
 */
package saved.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.saved.items.SavedItemDateTitleViewHolder
import app.saved.items.SavedItemViewHolder
import app.saved.items.SubjectGridViewHolder
import app.saved.items.SubjectGridViewHolder2
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SavedItemDateTitle
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.vault.DefaultPageTitle
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.adapter.ZalsaTixDataDiffCallback
import listeners.ChapterSelectListener
import ui.adapter.DefaultPageTitleViewHolder

class ZalsaTixAdapter(private val viewModel: ChapterSelectListener, val fragmentManager: FragmentManager):ListAdapter<Any, RecyclerView.ViewHolder>(ZalsaTixDataDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if(position >= 0) {
            // Unknown items get -1, which has no holder case and makes onCreateViewHolder throw.
            when(getItem(position)) {
                is SubjectGridParent -> SubjectGridViewHolder2.layoutRes
                is SubjectGridItem -> SubjectGridViewHolder.layoutRes
                is SavedItemData -> SavedItemViewHolder.layoutRes
                is SavedItemDateTitle -> SavedItemDateTitleViewHolder.getLayoutRes()
                is DefaultPageTitle -> DefaultPageTitleViewHolder.getLayoutRes()
                else -> -1
            }
        } else {
            // Negative positions skip getItem and use the base adapter's type.
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below holds only while every holder class is created from exactly one model's
        // view type.
        when(holder) {
            is SubjectGridViewHolder2 -> {
                holder.bind(getItem(position) as SubjectGridParent, viewModel)
            }
            is SubjectGridViewHolder -> {
                holder.bind(getItem(position) as SubjectGridItem, viewModel)
            }
            is SavedItemViewHolder -> {
                holder.bind(getItem(position) as SavedItemData)
            }
            is SavedItemDateTitleViewHolder -> {
                holder.bind(getItem(position) as SavedItemDateTitle)
            }
            is DefaultPageTitleViewHolder -> {
                holder.bind(getItem(position) as DefaultPageTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The layout ids must all differ; if two were equal, this when would always take the first
        // matching branch and the other holder would never be built.
        return when(viewType) {
            SubjectGridViewHolder2.layoutRes -> {
                // The grid-parent and saved-entry holders receive the fragment manager; the others
                // are built from the inflater and parent alone.
                SubjectGridViewHolder2.create(layoutInflater, parent, fragmentManager)
            }
            SubjectGridViewHolder.layoutRes -> {
                SubjectGridViewHolder.create(layoutInflater, parent)
            }
            SavedItemViewHolder.layoutRes -> {
                SavedItemViewHolder.create(layoutInflater, parent, fragmentManager)
            }
            SavedItemDateTitleViewHolder.getLayoutRes() -> {
                SavedItemDateTitleViewHolder.create(layoutInflater, parent)
            }
            DefaultPageTitleViewHolder.getLayoutRes() -> {
                DefaultPageTitleViewHolder.Companion().create(layoutInflater, parent)
            }
            else -> null
        }!!
    }

}

/*
 * A RecyclerView list adapter holds items of mixed types and uses each view holder's layout
 * resource id as the view type. getItemViewType picks that id from the item's runtime class,
 * onCreateViewHolder turns the id back into a holder, and onBindViewHolder casts the item to the
 * type that holder expects. The ExploreActionHandler goes to the subject grid and subject item
 * holders, and the FragmentManager goes to the grid and saved item holders. Submitted lists are
 * diffed with ZalsaTixDataDiffCallback.
 */
package saved.items.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.saved.items.SavedItemDateTitleViewHolder
import app.saved.items.SavedItemViewHolder
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SavedItemDateTitle
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.vault.DefaultPageTitle
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.adapter.ZalsaTixDataDiffCallback
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import ui.adapter.DefaultPageTitleViewHolder
import analytics.events.ExploreActionHandler

class SavedItemsAdapter(private var viewModel: ExploreActionHandler, private var fragmentManager: FragmentManager) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ZalsaTixDataDiffCallback()) {

    /**
     * Any other item type gets -1, which matches no layout id, so onCreateViewHolder builds an
     * EmptyItemViewHolder for it. The layout ids must differ from one another, because with
     * duplicates every matching item would go to the first branch that matches.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when (getItem(position)) {
            is SubjectGridParent -> SubjectGridViewHolder.getLayoutRes()
            is SubjectGridItem -> SubjectItemViewHolder.getLayoutRes()
            is SavedItemDateTitle -> SavedItemDateTitleViewHolder.getLayoutRes()
            is SavedItemData -> SavedItemViewHolder.getLayoutRes()
            is DefaultPageTitle -> DefaultPageTitleViewHolder.getLayoutRes()

            else -> {
                -1
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts hold because each holder was created from the same item's type. Holders
        // missing from this list, such as EmptyItemViewHolder, are never bound.
        when (holder) {
            is SubjectGridViewHolder ->
                holder.bind(item as SubjectGridParent, viewModel)
            is SubjectItemViewHolder ->
                holder.bind(item as SubjectGridItem, viewModel)
            is SavedItemDateTitleViewHolder ->
                holder.bind(item as SavedItemDateTitle)
            is SavedItemViewHolder ->
                holder.bind(item as SavedItemData)
            is DefaultPageTitleViewHolder -> holder.bind(item as DefaultPageTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lf = LayoutInflater.from(parent.context)

        return when (viewType) {
            SubjectGridViewHolder.getLayoutRes() ->
                SubjectGridViewHolder.create(lf, parent, fragmentManager)
            SubjectItemViewHolder.getLayoutRes() ->
                SubjectItemViewHolder.create(lf, parent)
            SavedItemDateTitleViewHolder.getLayoutRes() ->
                SavedItemDateTitleViewHolder.create(lf, parent)
            SavedItemViewHolder.getLayoutRes() ->
                SavedItemViewHolder.create(lf, parent, fragmentManager)
            DefaultPageTitleViewHolder.getLayoutRes() ->
                DefaultPageTitleViewHolder.create(lf, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}

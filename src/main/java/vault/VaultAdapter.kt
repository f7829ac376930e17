/*
 * Maps each row object in the list to a view holder by the row's class. getItemViewType uses each
 * holder's layout resource id as the view type, onCreateViewHolder turns that id back into the
 * holder that draws it, and onBindViewHolder casts the item to the type that holder binds. The
 * three methods must stay in step, so a new row type needs a branch in each. List updates are
 * diffed by VaultListDiffCallback.
 */
package vault

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.saved.items.SavedItemViewHolder
import app.vault.VaultGridParentViewHolder
import com.dornerio.tbapp.android.navdrawer.vault.VaultListDiffCallback
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.vault.VaultGridParent
import com.dornerio.tbapp.models.vault.DefaultPageTitle
import norrario.ui.SavedQuestionViewHolder
import ui.adapter.DefaultPageTitleViewHolder
import ui.adapter.SearchBarViewHolder

/**
 * The vault page's rows, as VaultRepo builds them: the search bar, the grid of tiles, the
 * "recently saved" title and the saved items and questions under it.
 */
class VaultAdapter(
    private val fragmentManager: FragmentManager,
    private val activity: Activity
) : ListAdapter<Any, RecyclerView.ViewHolder>(VaultListDiffCallback()) {

    /**
     * Layout ids double as view types, so each of these holders needs its own layout. Any item not
     * matched here gets the saved-item layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LandingScreenSearch -> SearchBarViewHolder.getLayoutRes()
        is VaultGridParent -> VaultGridParentViewHolder.LAYOUT_ID
        is DefaultPageTitle -> DefaultPageTitleViewHolder.getLayoutRes()
        is SavedSubjectQuestionData -> SavedQuestionViewHolder.getLayoutId()
        else -> SavedItemViewHolder.layoutRes
    }

    /**
     * viewType is one of the layout ids from getItemViewType. An id not matched below falls to
     * SavedItemViewHolder, mirroring the else branch there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The search bar gets both the fragment manager and the activity, the grid and saved
            // items get only the fragment manager, and the title and saved questions get neither.
            SearchBarViewHolder.getLayoutRes() -> SearchBarViewHolder.Companion().create(inflater, parent, fragmentManager, activity)
            VaultGridParentViewHolder.LAYOUT_ID -> VaultGridParentViewHolder.create(inflater, parent, fragmentManager)
            DefaultPageTitleViewHolder.getLayoutRes() -> DefaultPageTitleViewHolder.Companion().create(inflater, parent)
            SavedQuestionViewHolder.getLayoutId() -> SavedQuestionViewHolder.create(inflater, parent)
            else -> SavedItemViewHolder.create(inflater, parent, fragmentManager)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatches on the holder created for this position's view type, so each cast matches the
        // class getItemViewType saw. Only SavedQuestionViewHolder is also given the position.
        when (holder) {
            is SearchBarViewHolder -> holder.bind(item as LandingScreenSearch)
            is VaultGridParentViewHolder -> holder.bind(item as VaultGridParent)
            is DefaultPageTitleViewHolder -> holder.bind(item as DefaultPageTitle)
            is SavedQuestionViewHolder -> holder.bind(item as SavedSubjectQuestionData, position)
            is SavedItemViewHolder -> holder.bind(item as SavedItemData)
        }
    }
}

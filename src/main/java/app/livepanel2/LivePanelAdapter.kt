/*
 * Feeds a RecyclerView with a mixed list of Category entries and other non-null items, which get a
 * "more categories" row. getItemViewType turns each item into a layout resource id,
 * onCreateViewHolder maps that id back to the matching holder, and onBindViewHolder picks what to
 * bind by the holder's type. So the layout id is the key shared by all three methods, and a new
 * row kind needs a branch in each. List updates are diffed by HorizontalRVDiffCallback.
 */
package app.livepanel2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.livepanel.horizontal.MoreCategoriesViewHolder
import app.livepanel.horizontal.SelectedCategoryViewHolder
import app.livepanel.horizontal.UnselectedCategoryViewHolder
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.HorizontalRVDiffCallback
import com.dornerio.tbapp.mivivo_module.R

class LivePanelAdapter(
    context: Context,
    private val listener: LivePanelActions
) : ListAdapter<Any?, RecyclerView.ViewHolder?>(HorizontalRVDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        if (position > -1) {
            when (val item = getItem(position)) {
                is Category -> {
                    // Toggling isChecked changes the view type, so RecyclerView swaps between the
                    // selected and unselected holders instead of rebinding the same one.
                    viewType = if (item.isChecked) {
                        R.layout.selected_exam_category_item
                    }
                    else {
                        R.layout.unselected_exam_category_item
                    }
                }
                // A null item keeps 0, which matches none of the layout ids handled in
                // onCreateViewHolder.
                null -> Unit
                else -> {
                    viewType = R.layout.more_categories_item
                }
            }
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position > -1) {
            val item = getItem(position)
            when (holder) {
                is SelectedCategoryViewHolder -> {
                    // The cast relies on getItemViewType giving the selected and unselected
                    // holders only to Category items.
                    holder.bind(item as Category, listener)
                }
                is UnselectedCategoryViewHolder -> {
                    holder.bind(item as Category, listener)
                }
                is MoreCategoriesViewHolder -> {
                    // The "more" row takes only the listener, so the item's content is never read
                    // here.
                    holder.bind(listener)
                }
                else -> Unit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This is the fallback for any viewType not matched below, such as 0 from a null item.
        var viewHolder: RecyclerView.ViewHolder = SelectedCategoryViewHolder.FACTORY.create(inflater, parent)
        when (viewType) {
            R.layout.selected_exam_category_item -> {
                viewHolder = SelectedCategoryViewHolder.FACTORY.create(inflater, parent)
            }
            R.layout.unselected_exam_category_item -> {
                viewHolder = UnselectedCategoryViewHolder.FACTORY.create(inflater, parent)
            }
            R.layout.more_categories_item -> {
                viewHolder = MoreCategoriesViewHolder.FACTORY.create(inflater, parent)
            }
        }

        return viewHolder
    }
}

/*
 * Shows a single-choice list of categories in a RecyclerView. Tapping a row runs selectCategory,
 * which marks only that CategoryItem as selected, pushes its name into the view model, and then
 * redraws every row. The row count and view types come from the list held by ListAdapter, while
 * binding reads items.
 */
package userprofile.edit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.profile.edit.CategoryViewHolder
import com.dornerio.tbapp.userprofile.edit.EditProfileViewModel
import com.dornerio.tbapp.userprofile.edit.models.constantmodels.CategoryItem
import com.dornerio.tbapp.userprofile.utils.CategoryDiffUtil

class CategoryListAdapter(
    categoryList: List<Any>,
    var viewModel: EditProfileViewModel?
) : ListAdapter<Any, RecyclerView.ViewHolder>(CategoryDiffUtil()) {

    /**
     * Rows that onBindViewHolder binds and selectCategory changes are read from here, not from the
     * ListAdapter's submitted list.
     */
    var items = categoryList

    private fun onCategoryClick(
        position: Int,
        view: View
    ) {
        selectCategory(items, position)
        // Refreshes the whole list, because the previously selected row also changes state.
        notifyDataSetChanged()
    }

    fun selectCategory(list: List<Any>, position: Int) {
        // Each CategoryItem is selected only if its index matches, so tapping position 2 deselects
        // whichever row was selected before. Entries of other types are left alone.
        list.forEachIndexed { index, model ->
            if (model is CategoryItem) {
                model.isSelected = position == index
            }
        }

        // Only a CategoryItem at the tapped position updates the view model's name, and the update
        // is skipped when viewModel is null.
        if (list[position] is CategoryItem) {
            val item = list[position] as CategoryItem
            viewModel?.name?.value = item.name
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position >= 0) {
            // The layout resource id doubles as the view type, which onCreateViewHolder matches
            // against.
            return when (getItem(position)) {
                is CategoryItem -> CategoryViewHolder.layoutRes
                else -> super.getItemViewType(position)
            }
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is CategoryViewHolder && item is CategoryItem) {
            holder.bind(item)
            holder.binding.root.setOnClickListener {
                onCategoryClick(position, it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? =
            when (viewType) {
                CategoryViewHolder.layoutRes -> CategoryViewHolder.create(layoutInflater, parent)
                else -> null

            }
        // Only the category view type is supported; any other viewType makes this throw.
        return viewHolder!!
    }
}

/*
 * Feeds a RecyclerView from a diffed list of CategoryItem, showing each item with one of two
 * holder kinds according to its selected flag and passing the shared filter view model to every
 * bind. getItemViewType picks the kind, onCreateViewHolder builds the matching holder and
 * onBindViewHolder binds it, so all three must agree on the two view-type values the holders'
 * companions report.
 */
package app.filter.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.example.filter_dialog.adapters.CategoryItemDiffCallback;
import com.example.filter_dialog.models.CategoryItem;

import kotlin.jvm.internal.Intrinsics;

import filter.api.FilterSharedViewModel;

import filter.adapter.CategoryViewHolder;
import filter.adapter.SelectedCategoryViewHolder;

public final class CategoryItemAdapter extends ListAdapter<CategoryItem, RecyclerView.ViewHolder> {

    public final FilterSharedViewModel filterViewModel;

    public CategoryItemAdapter(FilterSharedViewModel filterSharedViewModel) {
        super(new CategoryItemDiffCallback());
        this.filterViewModel = filterSharedViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // The base result is discarded; the type depends only on the item at this position.
        super.getItemViewType(position);

        int unSelectedViewType = CategoryViewHolder.Companion.getViewType();

        // A selected item uses the selected holder's type; any other item uses the plain one.
        return getItem(position).isSelected() ? SelectedCategoryViewHolder.Companion.getViewType() : unSelectedViewType;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed when it was created from the view type, decides which bind
        // runs; both get the same item and view model.
        if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).bind(getItem(position), filterViewModel);
        } else if (holder instanceof SelectedCategoryViewHolder) {
            ((SelectedCategoryViewHolder) holder).bind(getItem(position), filterViewModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == CategoryViewHolder.Companion.getViewType()) {
            viewHolder = CategoryViewHolder.Companion.create(inflater, parent);
        } else if (viewType == SelectedCategoryViewHolder.Companion.getViewType()) {
            viewHolder = SelectedCategoryViewHolder.Companion.create(inflater, parent);
        }

        // Throws when viewType matched neither holder type, so a null holder is never returned.
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }
}

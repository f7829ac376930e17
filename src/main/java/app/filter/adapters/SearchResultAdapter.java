/*
 * Feeds a RecyclerView from a diffed list of FilterItem search results, with one holder kind for
 * every row and the shared filter view model handed to each bind.
 */
package app.filter.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.example.filter_dialog.adapters.SearchItemDiffCallback;
import com.example.filter_dialog.models.FilterItem;

import filter.api.FilterSharedViewModel;

import filter.adapter.SearchFilterViewHolder;

public final class SearchResultAdapter extends ListAdapter<FilterItem, SearchFilterViewHolder> {

    public final FilterSharedViewModel filterViewModel;

    public SearchResultAdapter(FilterSharedViewModel filterSharedViewModel) {
        super(new SearchItemDiffCallback());
        this.filterViewModel = filterSharedViewModel;
    }

    @Override
    public SearchFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored because every row uses the same holder.
        return SearchFilterViewHolder.Companion.create(inflater, parent);
    }

    @Override
    public void onBindViewHolder(SearchFilterViewHolder holder, int position) {
        // The holder receives the item at this position together with the shared view model.
        holder.bind(getItem(position), filterViewModel);
    }
}

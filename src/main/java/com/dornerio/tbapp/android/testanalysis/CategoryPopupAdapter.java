/*
 * Fills a single-choice RecyclerView popup with cutoff categories and reports the tapped row
 * through a BooleanCallback. The category list is fixed when the adapter is built. Each bind
 * compares every row with the selected name. Any position past the list's end is the add row.
 */
package com.dornerio.tbapp.android.testanalysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.BooleanCallback;

import java.util.ArrayList;

/**
 * Rows of the cutoff-category popup: the categories carried by the callback, the selected one
 * checked, and, when showAddRow is set, a last "Add category" row that reports null. A tap hands
 * the row's category (or null) to the callback's onItemSelected.
 */
public class CategoryPopupAdapter extends RecyclerView.Adapter<CategoryPopupAdapter.CategoryRowHolder> {
    private final String selectedCategory;
    private final boolean showAddRow;
    private final BooleanCallback<String, ArrayList<String>> callback;
    private final ArrayList<String> categories;

    public CategoryPopupAdapter(String selectedCategory, boolean showAddRow, BooleanCallback<String, ArrayList<String>> callback) {
        this.selectedCategory = selectedCategory;
        this.showAddRow = showAddRow;
        this.callback = callback;
        // When the callback has no data, the list is empty. The popup then shows only the add row,
        // or nothing at all when showAddRow is off.
        this.categories = callback.data != null ? callback.data : new ArrayList<>();
    }

    @Override
    public CategoryRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new CategoryRowHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryRowHolder holder, int position) {
        CheckedTextView text = (CheckedTextView) holder.itemView;
        // Example: 3 categories with the add row give 4 items, and position 3 falls past the list,
        // so it binds as the add row with a null category.
        final String category = position < categories.size() ? categories.get(position) : null;
        if (category == null) {
            text.setText(R.string.category_add);
            text.setChecked(false);
        } else {
            text.setText(category);
            // Calling equals on the category keeps this null-safe: a null selectedCategory simply
            // checks no row.
            text.setChecked(category.equals(selectedCategory));
        }
        // The listener is set again on each bind, so a recycled row reports the category it shows
        // now.
        holder.itemView.setOnClickListener(v -> callback.onItemSelected(category));
    }

    @Override
    public int getItemCount() {
        return categories.size() + (showAddRow ? 1 : 0);
    }

    static class CategoryRowHolder extends RecyclerView.ViewHolder {
        CategoryRowHolder(View itemView) {
            super(itemView);
        }
    }
}

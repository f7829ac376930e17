/*
 * Shows one horizontally scrolling row of category filters drawn by
 * ExploreTestSeriesCategoriesAdapter. The factory inflates the layout and adds a divider between
 * items once for each holder it creates. The first bind then creates the adapter and layout
 * manager, and every bind submits the filter list and forces a full redraw. The adapter is created
 * once and reused, so it keeps the click listener passed on the first bind.
 */
package testseries.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter;
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter;

import app.testseries.adapters.ExploreCategoriesClickListener;
import app.testseries.adapters.ExploreTestSeriesCategoriesAdapter;

import testseries.databinding.ScrollableListBinding;

import java.util.List;

/**
 * ViewHolder for the subsections of a test series section.
 * Binds and displays a horizontally scrollable list of items.
 */
public final class SubsectionsViewHolder extends RecyclerView.ViewHolder {

    public static final Factory factory = new Factory();
    public static final int SPACING = 8;
    public final ScrollableListBinding binding;
    /**
     * Null until the first bind, which assigns it in createAdapter.
     */
    public ExploreTestSeriesCategoriesAdapter adapter;

    public SubsectionsViewHolder(ScrollableListBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * Binds data to the RecyclerView inside the ViewHolder.
     */
    public final void bind(
            ListOfTitleCountDescriptionTypeFilter listOfTitleCountDescriptionTypeFilter,
            ExploreCategoriesClickListener clickListener
    ) {

        if (this.adapter == null) {
            createAdapter(clickListener);
        }

        // Holding it as a ListAdapter works because the category adapter is one, which is what
        // provides submitList.
        ListAdapter adapter = this.adapter;

        if (adapter != null) {
            final List<TitleCountDescriptionTypeFilter> listOfTypes = listOfTitleCountDescriptionTypeFilter.getListOfTypes();
            // A null list of types fails the instanceof test, so null is submitted, which empties
            // the row.
            adapter.submitList(listOfTypes instanceof List ? listOfTypes : null);
        }

        // The full refresh redraws every item even when the same list instance is submitted again,
        // which submitList alone would ignore.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the RecyclerView adapter and attaches it to the RecyclerView.
     */
    public final void createAdapter(ExploreCategoriesClickListener clickListener) {
        // Set up adapter
        final View itemView2 = this.binding.getRoot();
        final Context context = itemView2.getContext();
        final ExploreTestSeriesCategoriesAdapter exploreTestSeriesCategoriesAdapter = new ExploreTestSeriesCategoriesAdapter(context, clickListener);
        this.adapter = exploreTestSeriesCategoriesAdapter;
        // Set up RecyclerView layout
        final RecyclerView view = this.binding.recyclerView;
        final Context context1 = view.getContext();
        // Orientation 0 is horizontal and the layout is not reversed.
        view.setLayoutManager(new LinearLayoutManager(context1, 0, false));
        view.setAdapter(exploreTestSeriesCategoriesAdapter);
        // With no item animator, refreshed items change in place without change animations.
        view.setItemAnimator(null);

    }

    /**
     * Factory class to create SubsectionsViewHolder with data binding and decoration.
     */
    public static final class Factory {
        public Factory() {
        }

        public final SubsectionsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {

            // Inflate binding and create ViewHolder
            final ScrollableListBinding binding = (ScrollableListBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.test_series_section_item_subsections,
                    viewGroup,
                    false
            );
            final RecyclerView view = binding.recyclerView;
            // Add divider decoration to RecyclerView
            final DividerItemDecoration decoration = new DividerItemDecoration(view.getContext(), 0);
            final Drawable drawable = ContextCompat.getDrawable(view.getContext(),
                    com.dornerio.tbapp.resource_module.R.drawable.item_divider_widht);
            // If the drawable cannot be resolved, the decoration keeps its default divider from
            // the theme.
            if (drawable != null) {
                decoration.setDrawable(drawable);
            }
            // Added at creation rather than in bind, so repeated binds of a recycled holder do not
            // stack extra dividers.
            view.addItemDecoration(decoration);
            // Return new instance of SubsectionsViewHolder
            return new SubsectionsViewHolder(binding);
        }


    }

}

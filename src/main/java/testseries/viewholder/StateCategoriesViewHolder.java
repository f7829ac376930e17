/*
 * Shows a searchable grid of state supergroups, three cards per row, inside one list row. bind
 * first installs search listeners over the given groups, then creates the grid adapter on its
 * first call, and then submits a copy of the groups to it. Each non-empty query, typed or
 * submitted, is logged as an analytics search event. The query is matched without regard to case
 * against each group's title and small title. The grid then shows the matches, or the whole list
 * when nothing matches or the query is empty. The adapter field is the state that bind and the
 * search listeners share.
 */
package testseries.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SearchEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.onboarding.StateSupergroup;
import com.dornerio.tbapp.models.onboarding.StateSupergroup.SuperGroup;

import app.testseries.adapters.TestSeriesStateExamsGridAdapter;
import app.ui.viewutils.ViewExtensionsKt;

import testseries.databinding.SearchGridBaseBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * ViewHolder for displaying state-wise categories with a search bar and grid layout.
 */
public final class StateCategoriesViewHolder extends RecyclerView.ViewHolder {

    public static final Factory factory = new Factory();
    public static final int SPACING = 8;
    public final SearchGridBaseBinding binding;
    /**
     * Created by the first bind and reused afterwards; the search listeners read it through
     * getAdapter when a query arrives.
     */
    public TestSeriesStateExamsGridAdapter adapter;

    public StateCategoriesViewHolder(SearchGridBaseBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * Binds the state supergroup and sets up the grid and search.
     */
    public final void bind(final StateSupergroup stateSupergroup, final SuperGroupClickListener clickInterface) {
        setupSearch(stateSupergroup.getSuperGroup());

        // Only the first bind builds the grid, so the adapter keeps the click listener passed on
        // that call; later binds only submit new data.
        if (this.adapter == null) {
            final SearchGridBaseBinding binding = this.binding;
            final View itemView = this.itemView;
            final Context context = itemView.getContext();
            final StateCategoriesViewHolder stateCategoriesViewHolder = this;
            final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
            binding.gridRecycler.setLayoutManager(layoutManager);
            final TestSeriesStateExamsGridAdapter adapter = new TestSeriesStateExamsGridAdapter(clickInterface);
            stateCategoriesViewHolder.adapter = adapter;
            binding.gridRecycler.setAdapter(adapter);
        }

        final TestSeriesStateExamsGridAdapter adapter1 = this.adapter;
        // A fresh copy is submitted, so the adapter holds a list separate from the model's. Later
        // filtering always starts from the groups captured by setupSearch, not from what the grid
        // currently shows.
        adapter1.submitList(new ArrayList<>(stateSupergroup.getSuperGroup()));
    }

    /**
     * Sets up the search bar to filter supergroups.
     */
    public final void setupSearch(final List<SuperGroup> groups) {
        final SearchView searchView = this.binding.searchView;
        // The hint is set as HTML, so its colour comes from the font tag rather than from the
        // theme.
        searchView.setQueryHint(Html.fromHtml("<font color = #868b96>Search States & UTs</font>"));
        // The SearchView's inner text field is looked up by its AppCompat id so its text colour,
        // hint colour and text appearance can be themed; the cast assumes the view found is an
        // EditText.
        View findViewById = searchView.findViewById(R.id.search_src_text);
        final EditText editText = (EditText) findViewById;
        final View itemView = this.binding.getRoot();
        final Context context = itemView.getContext();
        if (context != null) {
            editText.setTextColor(ThemeAttributeUtils.getColorFromAttr(context,
                    com.dornerio.tbapp.mivivo_module.R.attr.heading));
            editText.setHintTextColor(ThemeAttributeUtils.getColorFromAttr(context,
                    com.dornerio.tbapp.mivivo_module.R.attr.disabled));
            ViewExtensionsKt.setTextAppearanceCompat(editText, context,
                    com.dornerio.tbapp.mivivo_module.R.attr.textAppearanceBodyLarge);
        }
        // A new listener replaces the old one on every bind, so it always filters the groups from
        // the latest bind. It reads the adapter only when a query arrives, which relies on bind
        // having created the adapter by then, even though setupSearch runs before that step.
        this.binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and change run the same logic, so pressing search re-runs the filter and
                // logs the query a second time.
                final boolean isEmpty = query == null || query.length() == 0;
                if (!isEmpty) {
                    StateCategoriesViewHolder.TrackQuery(StateCategoriesViewHolder.this, query);
                    final StateCategoriesViewHolder stateCategoriesViewHolder = StateCategoriesViewHolder.this;
                    final List groupList = groups;
                    // The query is lowercased here and each title is lowercased in filterGroups,
                    // so matching ignores case: "ut" matches "Uttar Pradesh".
                    final String lowerCase = query.toLowerCase();
                    final List filterGroups = stateCategoriesViewHolder.filterGroups(groupList, lowerCase);
                    // An empty result falls back to the full list instead of an empty grid, so a
                    // query that matches no title or small title still shows every group.
                    if (filterGroups.isEmpty()) {
                        final TestSeriesStateExamsGridAdapter currentAdapter = StateCategoriesViewHolder.getAdapter(StateCategoriesViewHolder.this);
                        currentAdapter.submitList(new ArrayList<>(groups));
                    }
                    else {
                        final TestSeriesStateExamsGridAdapter currentAdapter = StateCategoriesViewHolder.getAdapter(StateCategoriesViewHolder.this);
                        currentAdapter.submitList((List)filterGroups);
                    }
                }
                else {
                    // A cleared query restores every group and logs nothing.
                    final TestSeriesStateExamsGridAdapter currentAdapter = StateCategoriesViewHolder.getAdapter(StateCategoriesViewHolder.this);
                    currentAdapter.submitList(new ArrayList<>(groups));
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Runs on each edit, so typing "goa" logs three search events, one each for "g",
                // "go" and "goa".
                final boolean isEmpty = query == null || query.length() == 0;
                if (!isEmpty) {
                    StateCategoriesViewHolder.TrackQuery(StateCategoriesViewHolder.this, query);
                    final StateCategoriesViewHolder stateCategoriesViewHolder = StateCategoriesViewHolder.this;
                    final List groupList = groups;
                    final String lowerCase = query.toLowerCase();
                    final List filterGroups = stateCategoriesViewHolder.filterGroups(groupList, lowerCase);
                    if (filterGroups.isEmpty()) {
                        final TestSeriesStateExamsGridAdapter currentAdapter = StateCategoriesViewHolder.getAdapter(StateCategoriesViewHolder.this);
                        currentAdapter.submitList(new ArrayList<>(groups));
                    }
                    else {
                        final TestSeriesStateExamsGridAdapter currentAdapter = StateCategoriesViewHolder.getAdapter(StateCategoriesViewHolder.this);
                        currentAdapter.submitList((List)filterGroups);
                    }
                }
                else {
                    final TestSeriesStateExamsGridAdapter currentAdapter = StateCategoriesViewHolder.getAdapter(StateCategoriesViewHolder.this);
                    currentAdapter.submitList(new ArrayList<>(groups));
                }
                return true;
            }
        });
    }

    /**
     * Filters supergroups based on query string.
     */
    public final List<SuperGroup> filterGroups(final List<SuperGroup> groups, final String query) {
        // Returns a new list. A null input list gives an empty result, and null groups, null
        // properties or null titles never match. The query must already be lowercase, because only
        // the titles are lowercased here.
        final ArrayList<SuperGroup> list = new ArrayList<>();
        if (groups != null) {
            for (final SuperGroup superGroup : groups) {
                boolean titleMatches;
                if (superGroup != null) {
                    final StateSupergroup.Properties properties = superGroup.getProperties();
                    if (properties != null) {
                        final String title = properties.getTitle();
                        if (title != null) {
                            final String lowerCase = title.toLowerCase();
                            titleMatches = (lowerCase != null && StringsKt.contains(lowerCase, query, false));
                        }
                        else {
                            titleMatches = false;
                        }
                    }
                    else {
                        titleMatches = false;
                    }
                }
                else {
                    titleMatches = false;
                }
                // The small title is tried only when the title did not match, so a group that
                // matches on both is added once.
                if (!titleMatches) {
                    boolean smallTitleMatches = false;
                    if (superGroup != null) {
                        final StateSupergroup.Properties properties2 = superGroup.getProperties();
                        if (properties2 != null) {
                            final String smallTitle = properties2.getSmallTitle();
                            if (smallTitle != null) {
                                final String lowerCase2 = smallTitle.toLowerCase();
                                smallTitleMatches = (lowerCase2 != null && StringsKt.contains(lowerCase2, query, false));
                            }
                        }
                    }
                    if (!smallTitleMatches) {
                        continue;
                    }
                }
                // Matching groups keep their original order.
                list.add(superGroup);
            }
        }
        return list;
    }

    /**
     * Logs search event with query and filter info.
     */
    public final void logSearchEvent(String query) {
        final SearchEventAttributes searchEventAttributes = new SearchEventAttributes();
        searchEventAttributes.setQuery(query);
        // Every search from this row is tagged with the same fixed filter name.
        searchEventAttributes.setFilter("AllTestSeriesPage");
        Analytics.trackEvent(new SearchEvent(searchEventAttributes), this.binding.getRoot().getContext());
    }

    /**
     * Factory class for creating this ViewHolder.
     */
    public static final class Factory {
        public Factory() {
        }

        public final StateCategoriesViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.mivivo_module.R.layout.test_series_state_categories_layout,
                parent,
                false
            );
            // The cast assumes the inflated layout's generated binding is a SearchGridBaseBinding.
            SearchGridBaseBinding binding1 = (SearchGridBaseBinding) binding;
            SearchGridBaseBinding typedBinding = binding1;
            return new StateCategoriesViewHolder(typedBinding);
        }
    }

    /**
     * Returns null until the first bind has created the adapter.
     */
    public static final TestSeriesStateExamsGridAdapter getAdapter(final StateCategoriesViewHolder $this) {
        return $this.adapter;
    }

    /**
     * Calls logSearchEvent from a static context.
     */
    public static final void TrackQuery(final StateCategoriesViewHolder $this, final String query) {
        $this.logSearchEvent(query);
    }

}

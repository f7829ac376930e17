/*
 * Binds one year row of a collapsible list of previous-year test papers: a header with the year
 * and paper count, a nested RecyclerView of test cards, and load-more paging. bind restores the
 * per-year paging offset from PreviousYearPaperViewModel into loadedCount, then sets the title,
 * the visibility, the nested adapter and the click listeners, in that order. The view model holds
 * the shared state: putYearSkip stores the offset under the year key and getStoredSkipForYear
 * reads it back, so a recycled holder resumes where that year left off. Clicks only ask the view
 * model to fetch; new tests reach the row through a later bind with a fresh
 * PypCollapsedStateViewType.
 */
package app.pyp.test;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.YearListBinding;
import app.pyp.PreviousYearPaperViewModel;

import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.models.common.pyp.PypCollapsedStateViewType;
import com.dornerio.tbapp.resource_module.R;

import java.util.List;
import java.util.Objects;

public final class CollapsedYearFilterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory instance; holders are built through Factory.create so the layout is inflated
     * together with its matching binding type.
     */
    public static final Factory factory = new Factory();
    public static final int spacing = 8;

    public final Context context;

    public final YearListBinding itemBinding;

    public final PreviousYearPaperViewModel viewModel;

    /**
     * Copy of the bound item's expanded flag, set in updateExpandedState and read by the header
     * click to choose between collapsing and loading.
     */
    public boolean isExpanded;

    /**
     * Number of tests skipped so far for this year. It is restored from the view model's stored
     * value on each bind and grows by 5 with each load-more click.
     */
    public int loadedCount;

    /**
     * Adapter for the nested test list; it is replaced only when the year changes, so the same
     * instance receives later lists for that year.
     */
    public PypIndividualTestsAdapter pypTestCardsDataAdapter;

    /**
     * Year the current adapter was built for, compared with Objects.equals so that a null year
     * matches a null year.
     */
    private Object adapterYear;

    public static final class Factory {
        public Factory() {
        }

        public final CollapsedYearFilterViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, PreviousYearPaperViewModel viewModel) {
            // Inflates without attaching to parent, because RecyclerView attaches the item view
            // itself.
            YearListBinding binding = (YearListBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.ui.R.layout.item_pyp_individual_targets_collapsed_state, parent, false);
            return new CollapsedYearFilterViewHolder(context, binding, viewModel);
        }
    }

    public CollapsedYearFilterViewHolder(Context context, YearListBinding itemBinding, PreviousYearPaperViewModel viewModel) {
        super(itemBinding.getRoot());
        this.context = context;
        this.itemBinding = itemBinding;
        this.viewModel = viewModel;
    }

    /**
     * The adapter is built with the year from the year filter, and rebuilt when that year changes. Tests are taken from the
     * separate year-wise test object.
     */
    public final void bindTests(PypCollapsedStateViewType pypCollapsedStateViewType, Lifecycle lifecycle, boolean cardsFlag, String cardsParam, String cardsExtraParam, String fromScreen) {
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters = pypCollapsedStateViewType.getYearFilters();
        Object year = yearFilters != null ? yearFilters.getYear() : null;
        // A fresh holder has no adapter, and a recycled one keeps its adapter unless it now shows
        // a different year. For example, an adapter built for 2021 and rebound to 2022 is
        // replaced, while rebinding 2021 reuses it.
        if (this.itemBinding.yearSublistRecycler.getAdapter() == null || !Objects.equals(year, this.adapterYear)) {
            this.adapterYear = year;
            this.itemBinding.yearSublistRecycler.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
            PreviousYearPaperViewModel previousYearPaperViewModel = this.viewModel;
            // The adapter takes the year at construction, which is why it has to be rebuilt
            // whenever the year differs.
            setPypTestCardsDataAdapter(new PypIndividualTestsAdapter(previousYearPaperViewModel, yearFilters != null ? yearFilters.getYear() : null, lifecycle, cardsFlag, cardsParam, cardsExtraParam, fromScreen));
            this.itemBinding.yearSublistRecycler.setAdapter(getPypTestCardsDataAdapter());
        }
        // Wraps the single year-wise entry in a one-element array so the presence loop below can
        // check it; with one entry the loop amounts to a null check.
        IndividualYearFiltersTargetResponse.Data.YearWiseTest[] yearWiseTestArr = new IndividualYearFiltersTargetResponse.Data.YearWiseTest[1];
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTest = pypCollapsedStateViewType.getYearWiseTest();
        yearWiseTestArr[0] = yearWiseTest;
        // Submit only when every entry is present
        boolean allPresent = true;
        for (IndividualYearFiltersTargetResponse.Data.YearWiseTest entry : yearWiseTestArr) {
            if (entry == null) {
                allPresent = false;
                break;
            }
        }
        List<IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test> list = null;
        // When the year-wise entry is null nothing is submitted, and the adapter keeps whatever
        // list it already holds.
        if (allPresent) {
            kotlin.collections.ArraysKt.filterNotNull(yearWiseTestArr);
            getPypTestCardsDataAdapter().notifyDataSetChanged();
            PypIndividualTestsAdapter pypTestCardsDataAdapter = getPypTestCardsDataAdapter();
            IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTest2 = pypCollapsedStateViewType.getYearWiseTest();
            if (yearWiseTest2 != null) {
                list = yearWiseTest2.getTests();
            }
            // Submits the tests of the year-wise entry, read again from the item; list stays null
            // only if getTests returns null.
            pypTestCardsDataAdapter.submitList((List) list);
        }
    }

    public final void bindTitle(PypCollapsedStateViewType pypCollapsedStateViewType) {
        TextView textView = this.itemBinding.yearText;
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters = pypCollapsedStateViewType.getYearFilters();
        // String.valueOf turns a missing year filter into the text "null" rather than throwing.
        textView.setText(String.valueOf(yearFilters != null ? yearFilters.getYear() : null));
        // The total_test string serves as a template: its word "Total" is replaced
        // case-sensitively (ignoreCase false) by the paper count. For example, a count of 12 puts
        // "12" where "Total" was.
        String string = this.context.getString(R.string.total_test);
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters2 = pypCollapsedStateViewType.getYearFilters();
        this.itemBinding.pypCountText.setText(kotlin.text.StringsKt.replace(string, "Total", String.valueOf(yearFilters2 != null ? yearFilters2.getPypCount() : null), false));
    }

    /**
     * Listeners are set again on every bind, so they capture the current item and target id rather
     * than those of a year this holder showed earlier.
     */
    public final void setupClickListeners(final PypCollapsedStateViewType pypCollapsedStateViewType, final String targetId) {
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CollapsedYearFilterViewHolder.setupClickListeners$lambda$0(CollapsedYearFilterViewHolder.this, pypCollapsedStateViewType, targetId, view);
            }
        });
        this.itemBinding.loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CollapsedYearFilterViewHolder.setupClickListeners$lambda$1(CollapsedYearFilterViewHolder.this, pypCollapsedStateViewType, targetId, view);
            }
        });
    }

    /**
     * Header click. When expanded, it only clears the item's expanded flag and returns without
     * fetching. When collapsed, it saves the current offset and requests the first page.
     */
    public static final void setupClickListeners$lambda$0(CollapsedYearFilterViewHolder viewHolder, PypCollapsedStateViewType type, String targetId, View view) {
        if (viewHolder.isExpanded) {
            type.setExpanded(!viewHolder.isExpanded);
            return;
        }
        PreviousYearPaperViewModel previousYearPaperViewModel = viewHolder.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters = type.getYearFilters();
        // Saving loadedCount under the year before the fetch keeps the stored offset in step with
        // the holder, so the next bind restores the same value.
        previousYearPaperViewModel.putYearSkip(yearFilters != null ? yearFilters.getYear() : null, viewHolder.loadedCount);
        PreviousYearPaperViewModel previousYearPaperViewModel2 = viewHolder.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters2 = type.getYearFilters();
        // The collapsed first load passes false as its final argument
        // where the paging calls pass true.
        previousYearPaperViewModel2.fetchIndividualYearTargets(targetId, null, yearFilters2 != null ? yearFilters2.getYear() : null, 0, 5, Boolean.FALSE, false);
        viewHolder.itemBinding.getRoot().requestFocus();
    }

    /**
     * Load-more click: it advances the offset by one page before saving and fetching. For example,
     * loadedCount 0 becomes 5, 5 is stored for the year, and the fetch starts at 5 with a page of
     * 5; later clicks give 10, then 15.
     */
    public static final void setupClickListeners$lambda$1(CollapsedYearFilterViewHolder viewHolder, PypCollapsedStateViewType type, String targetId, View view) {
        viewHolder.loadedCount += 5;
        PreviousYearPaperViewModel previousYearPaperViewModel = viewHolder.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters = type.getYearFilters();
        previousYearPaperViewModel.putYearSkip(yearFilters != null ? yearFilters.getYear() : null, viewHolder.loadedCount);
        PreviousYearPaperViewModel previousYearPaperViewModel2 = viewHolder.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters2 = type.getYearFilters();
        // The year here comes from the year filter, the same key the offset is saved under.
        previousYearPaperViewModel2.fetchIndividualYearTargets(targetId, null, yearFilters2 != null ? yearFilters2.getYear() : null, viewHolder.loadedCount, 5, Boolean.FALSE, true);
    }

    /**
     * Sets the arrow icon and the load-more visibility from three inputs: the item's expanded
     * flag, whether year-wise tests exist, and the remaining paper count. The pypCount checks
     * below can override the first branch.
     */
    public final void updateExpandedState(PypCollapsedStateViewType pypCollapsedStateViewType) {
        boolean expanded = pypCollapsedStateViewType.getExpanded();
        this.isExpanded = expanded;
        this.itemBinding.yearSublistRecycler.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // A getVisibility() of 0 is the VISIBLE constant, so this reads back the expanded flag
        // just applied. The view-more group shows only when the row is expanded and year-wise
        // tests exist.
        if (this.itemBinding.yearSublistRecycler.getVisibility() == 0 && pypCollapsedStateViewType.getYearWiseTest() != null) {
            this.itemBinding.viewMoreGroup.setVisibility(View.VISIBLE);
            this.itemBinding.showHideIcon.setImageResource(R.drawable.ic_up_arrow);
        } else {
            this.itemBinding.viewMoreGroup.setVisibility(View.GONE);
            this.itemBinding.showHideIcon.setImageResource(R.drawable.ic_artboard__down_arrow);
        }
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters = pypCollapsedStateViewType.getYearFilters();
        Integer pypCount = yearFilters != null ? yearFilters.getPypCount() : null;
        // Hides load-more once the next page would reach the total. For example, loadedCount 5 and
        // pypCount 10 give 10 >= 10, so it is hidden and the method returns.
        if (pypCount != null) {
            int nextCount = this.loadedCount + 5;
            IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters2 = pypCollapsedStateViewType.getYearFilters();
            Integer pypCount2 = yearFilters2 != null ? yearFilters2.getPypCount() : null;
            if (nextCount >= pypCount2.intValue()) {
                this.itemBinding.viewMoreGroup.setVisibility(View.GONE);
                return;
            }
        }
        // Shows load-more when another page remains and the item is expanded, e.g. loadedCount 5
        // and pypCount 12 give 10 < 12. With a null count neither check runs and the first
        // branch's choice stands.
        if (pypCount != null) {
            int nextCount = this.loadedCount + 5;
            IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters3 = pypCollapsedStateViewType.getYearFilters();
            Integer pypCount3 = yearFilters3 != null ? yearFilters3.getPypCount() : null;
            if (nextCount < pypCount3.intValue() && pypCollapsedStateViewType.getExpanded()) {
                this.itemBinding.viewMoreGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bind(PypCollapsedStateViewType individualYearFiltersTargetResponse, String targetId, Lifecycle lifecycle, boolean cardsFlag, String cardsParam, String cardsExtraParam, String fromScreen) {
        PreviousYearPaperViewModel previousYearPaperViewModel = this.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearFilter yearFilters = individualYearFiltersTargetResponse.getYearFilters();
        // loadedCount has to be restored before updateExpandedState, which compares it against the
        // paper count. Reading it from the view model, rather than relying on the field, lets the
        // offset survive holder recycling.
        this.loadedCount = previousYearPaperViewModel.getStoredSkipForYear(yearFilters != null ? yearFilters.getYear() : null);
        bindTitle(individualYearFiltersTargetResponse);
        updateExpandedState(individualYearFiltersTargetResponse);
        bindTests(individualYearFiltersTargetResponse, lifecycle, cardsFlag, cardsParam, cardsExtraParam, fromScreen);
        setupClickListeners(individualYearFiltersTargetResponse, targetId);
    }

    public final PypIndividualTestsAdapter getPypTestCardsDataAdapter() {
        return this.pypTestCardsDataAdapter;
    }

    public final void setPypTestCardsDataAdapter(PypIndividualTestsAdapter pypIndividualTestsAdapter) {
        this.pypTestCardsDataAdapter = pypIndividualTestsAdapter;
    }
}

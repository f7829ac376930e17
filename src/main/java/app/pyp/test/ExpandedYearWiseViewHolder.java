/*
 * Binds one year row of the expanded previous-year paper list: a title that triggers load-more, a
 * label showing the year, and a nested RecyclerView of test cards tied to that year. bind restores
 * loadedCount from PreviousYearPaperViewModel and sets the view-more group and nested list
 * visibility from the expanded flag. updateVisibility then refines those views, bindTests fills
 * the adapter, and the click listener is attached. The year from the item's YearWiseTest is the
 * key for the stored offset, the adapter and each fetch, and the view model keeps the offset
 * across rebinds.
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

import app.databinding7.YearListBaseBinding;
import app.pyp.PreviousYearPaperViewModel;

import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.models.common.pyp.PypExpandedStateViewType;
import com.dornerio.tbapp.resource_module.R;

import java.util.List;
import java.util.Objects;

public final class ExpandedYearWiseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory instance that inflates the year-wise layout into its binding.
     */
    public static final Factory factory = new Factory();
    public static final int spacing = 8;
    public final Context context;
    public PypIndividualTestsAdapter pypTestCardsDataAdapter;
    public final YearListBaseBinding itemBinding;
    /**
     * Tests skipped so far for this year; restored from the view model on each bind and raised by
     * 5 with each title click.
     */
    public int loadedCount;
    public final PreviousYearPaperViewModel viewModel;
    /**
     * Year the current nested adapter was built for, compared with Objects.equals so that null
     * matches null.
     */
    private Integer adapterYear;

    public static final class Factory {
        public Factory() {
        }

        public final ExpandedYearWiseViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, PreviousYearPaperViewModel viewModel) {
            YearListBaseBinding binding = (YearListBaseBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.ui.R.layout.item_pyp_individual_yearwise_target, parent, false);
            return new ExpandedYearWiseViewHolder(context, binding, viewModel);
        }
    }

    public ExpandedYearWiseViewHolder(Context context, YearListBaseBinding itemBinding, PreviousYearPaperViewModel viewModel) {
        super(itemBinding.getRoot());
        this.context = context;
        this.itemBinding = itemBinding;
        this.viewModel = viewModel;
    }

    /**
     * The adapter is keyed to the year it was created for and is created again when the holder is
     * bound to a different year. Other binds only submit new lists.
     */
    public final void bindTests(PypExpandedStateViewType pypExpandedStateViewType, Lifecycle lifecycle, boolean cardsFlag, String cardsParam, String cardsExtraParam, String fromScreen) {
        IndividualYearFiltersTargetResponse.Data.YearWiseTest currentYearTests = pypExpandedStateViewType.getYearWiseTests();
        Integer currentYear = currentYearTests != null ? currentYearTests.getYear() : null;
        // Builds a new adapter on the first bind or when the holder is rebound to a different
        // year, e.g. an adapter for 2020 and an item for 2021. For the same year the adapter is
        // reused and only a new list is submitted.
        if (this.itemBinding.sublistRecycler.getAdapter() == null || !Objects.equals(this.adapterYear, currentYear)) {
            this.adapterYear = currentYear;
            this.itemBinding.sublistRecycler.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
            PreviousYearPaperViewModel previousYearPaperViewModel = this.viewModel;
            IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests = pypExpandedStateViewType.getYearWiseTests();
            setPypTestCardsDataAdapter(new PypIndividualTestsAdapter(previousYearPaperViewModel, yearWiseTests != null ? yearWiseTests.getYear() : null, lifecycle, cardsFlag, cardsParam, cardsExtraParam, fromScreen));
            this.itemBinding.sublistRecycler.setAdapter(getPypTestCardsDataAdapter());
        }
        // One-element array holding the tests list, so the presence loop below amounts to a null
        // check on that list.
        List[] listArr = new List[1];
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests2 = pypExpandedStateViewType.getYearWiseTests();
        listArr[0] = yearWiseTests2 != null ? yearWiseTests2.getTests() : null;
        // Submit only when every entry is present
        boolean allPresent = true;
        for (List entry : listArr) {
            if (entry == null) {
                allPresent = false;
                break;
            }
        }
        List<IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test> tests = null;
        // If the tests list is null nothing is submitted, and the adapter keeps its previous
        // contents.
        if (allPresent) {
            kotlin.collections.ArraysKt.filterNotNull(listArr);
            PypIndividualTestsAdapter pypTestCardsDataAdapter = getPypTestCardsDataAdapter();
            IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests3 = pypExpandedStateViewType.getYearWiseTests();
            if (yearWiseTests3 != null) {
                tests = yearWiseTests3.getTests();
            }
            pypTestCardsDataAdapter.submitList((List) tests);
            // notifyDataSetChanged comes after submitList here and makes every visible nested row
            // rebind.
            getPypTestCardsDataAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The listener is replaced on every bind, so it captures the current item and target id.
     */
    public final void setupClickListener(final PypExpandedStateViewType pypExpandedStateViewType, final String targetId) {
        this.itemBinding.yearTitle.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ExpandedYearWiseViewHolder.setupClickListener$lambda$1(ExpandedYearWiseViewHolder.this, pypExpandedStateViewType, targetId, view);
            }
        });
    }

    /**
     * Title click pages forward. For example, loadedCount goes from 0 to 5, 5 is stored under the
     * year, and the fetch asks for 5 tests from position 5, with true as the final argument like
     * the collapsed load-more.
     */
    public static final void setupClickListener$lambda$1(ExpandedYearWiseViewHolder viewHolder, PypExpandedStateViewType individualYearFiltersTargetResponse, String targetId, View view) {
        viewHolder.loadedCount += 5;
        PreviousYearPaperViewModel previousYearPaperViewModel = viewHolder.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests = individualYearFiltersTargetResponse.getYearWiseTests();
        previousYearPaperViewModel.putYearSkip(yearWiseTests != null ? yearWiseTests.getYear() : null, viewHolder.loadedCount);
        PreviousYearPaperViewModel viewModel = viewHolder.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests2 = individualYearFiltersTargetResponse.getYearWiseTests();
        viewModel.fetchIndividualYearTargets(targetId, null, yearWiseTests2 != null ? yearWiseTests2.getYear() : null, viewHolder.loadedCount, 5, Boolean.FALSE, true);
    }

    /**
     * Must run after bind has set the nested list's visibility, because the first check reads it;
     * a getVisibility() of 0 means VISIBLE.
     */
    public final void updateVisibility(PypExpandedStateViewType pypExpandedStateViewType) {
        if (this.itemBinding.sublistRecycler.getVisibility() == 0) {
            IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests = pypExpandedStateViewType.getYearWiseTests();
            if ((yearWiseTests != null ? yearWiseTests.getTests() : null) != null) {
                // With tests present, viewMoreGroup keeps the visibility bind gave it, so only the
                // size checks below can change it.
                this.itemBinding.yearTitle.setVisibility(View.VISIBLE);
                this.itemBinding.icon.setImageResource(R.drawable.ic_up_arrow);
            } else {
                this.itemBinding.icon.setImageResource(R.drawable.ic_artboard__down_arrow);
                this.itemBinding.viewMoreGroup.setVisibility(View.GONE);
            }
        } else {
            this.itemBinding.icon.setImageResource(R.drawable.ic_artboard__down_arrow);
            this.itemBinding.viewMoreGroup.setVisibility(View.GONE);
        }
        TextView textView = this.itemBinding.loadMoreText;
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests2 = pypExpandedStateViewType.getYearWiseTests();
        Integer year = yearWiseTests2 != null ? yearWiseTests2.getYear() : null;
        // The year label is written into loadMoreText; a missing year gives null text.
        textView.setText(year != null ? year.toString() : null);
        PreviousYearPaperViewModel previousYearPaperViewModel = this.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests3 = pypExpandedStateViewType.getYearWiseTests();
        // Stores loadedCount under the year on every visibility update, so the stored offset
        // matches the holder even without a click.
        previousYearPaperViewModel.putYearSkip(yearWiseTests3 != null ? yearWiseTests3.getYear() : null, this.loadedCount);
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests4 = pypExpandedStateViewType.getYearWiseTests();
        List<IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test> tests = yearWiseTests4 != null ? yearWiseTests4.getTests() : null;
        // Compares against the tests already in the item, not a server total. For example,
        // loadedCount 5 with 8 tests gives 10 > 8 and hides view-more, while 10 tests give 10 <=
        // 10 and show it if expanded. A null list leaves the earlier visibility unchanged.
        if (tests != null && this.loadedCount + 5 > tests.size()) {
            this.itemBinding.viewMoreGroup.setVisibility(View.GONE);
        } else if (tests != null && this.loadedCount + 5 <= tests.size() && pypExpandedStateViewType.getExpanded()) {
            this.itemBinding.viewMoreGroup.setVisibility(View.VISIBLE);
        }
    }

    public final void bind(PypExpandedStateViewType individualYearFiltersTargetResponse, String targetId, Lifecycle lifecycle, boolean cardsFlag, String cardsParam, String cardsExtraParam, String fromScreen) {
        PreviousYearPaperViewModel previousYearPaperViewModel = this.viewModel;
        IndividualYearFiltersTargetResponse.Data.YearWiseTest yearWiseTests = individualYearFiltersTargetResponse.getYearWiseTests();
        // Restored before updateVisibility, which both stores and compares loadedCount; otherwise
        // a recycled holder would carry another year's offset.
        this.loadedCount = previousYearPaperViewModel.getStoredSkipForYear(yearWiseTests != null ? yearWiseTests.getYear() : null);
        boolean expanded = individualYearFiltersTargetResponse.getExpanded();
        // Both views follow the expanded flag first, so that updateVisibility reads the right
        // recycler state.
        this.itemBinding.viewMoreGroup.setVisibility(expanded ? View.VISIBLE : View.GONE);
        this.itemBinding.sublistRecycler.setVisibility(expanded ? View.VISIBLE : View.GONE);
        updateVisibility(individualYearFiltersTargetResponse);
        bindTests(individualYearFiltersTargetResponse, lifecycle, cardsFlag, cardsParam, cardsExtraParam, fromScreen);
        setupClickListener(individualYearFiltersTargetResponse, targetId);
    }

    public final PypIndividualTestsAdapter getPypTestCardsDataAdapter() {
        return this.pypTestCardsDataAdapter;
    }

    public final void setPypTestCardsDataAdapter(PypIndividualTestsAdapter pypIndividualTestsAdapter) {
        this.pypTestCardsDataAdapter = pypIndividualTestsAdapter;
    }
}

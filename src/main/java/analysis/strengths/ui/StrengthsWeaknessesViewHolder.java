/*
 * Shows one strengths-and-weaknesses card: three category chips (Strong, Weak, Average) above a
 * nested RecyclerView of chapter rows, where each chapter is followed by a divider row. bind shows
 * only the chips whose category has data, picks and highlights a category, fills the list, and
 * re-expands chapters the view model already holds as selected. A chip click rebuilds the rows for
 * that category and stores the choice in the view model. Two LiveData observers on the view model
 * expand a chapter by inserting its questions row, or collapse it again. Both edit the shared
 * items list, and updatePending keeps them from acting until a change has been submitted and 500
 * ms have passed.
 */
package analysis.strengths.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.fragment.util.LiveDataUtils;
import app.test.databinding.ChipsBinding;

import com.google.android.material.chip.Chip;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.AddDividerItem;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterDetailsItem;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterItem;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionsListItem;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.StrengthsAndWeaknessesItem;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StrengthsWeaknessesViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kotlin-style companion holding the inflating factory; the static create and getLayoutId
     * delegate to it or read the same layout.
     */
    public static final Companion Companion = new Companion(null);
    public final ChipsBinding dataBinding;
    public static final int layoutRes = com.dornerio.tbapp.test.R.layout.item_test_analysis2_strengths_weaknesses;
    /**
     * Created on the first bind and reused by every later bind of this holder; read through the
     * getter, which throws while it is still null.
     */
    public StrengthsAndWeaknessesAdapter strengthsAndWeaknessesParentAdapter;
    public SmoothScrollLayoutManager layoutManager;
    /**
     * Mutable copy of the rows last built or submitted; selectChapterItems and deselectChapter
     * search and edit it in place, then store a fresh copy and submit the edited list.
     */
    public List<Object> items;
    /**
     * Set by an observer before it handles a chapter event, and while it is true both observers
     * ignore events. It is cleared at once when the event is null or there are no rows, otherwise
     * 500 ms after the rebuilt list is submitted.
     */
    public boolean updatePending;
    /**
     * Chip last highlighted by highlightChip. Its text selects the category that
     * selectChapterItems searches, and the click handlers do nothing while it is still null.
     */
    public Chip clickedChip;
    /**
     * Owner the two observers were registered with; bind registers them again only when a
     * different owner is passed.
     */
    private LifecycleOwner observedOwner;
    /**
     * Item from the most recent bind; the observers read it instead of the item captured at
     * registration, so they act on whatever this holder shows now.
     */
    private StrengthsAndWeaknessesItem boundItem;

    public StrengthsWeaknessesViewHolder(@NotNull ChipsBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.dataBinding = binding;
        items = new ArrayList<>();
    }

    /**
     * Click handler for chipOne. It returns when no chip has been highlighted yet or chipOne
     * already is. Otherwise it highlights chipOne, rebuilds the rows for its text and stores that
     * text as the view model's selected chip.
     */
    public static final void bind$lambda$0(StrengthsWeaknessesViewHolder viewHolder, StrengthsAndWeaknessesItem item, TestAnalysis2ViewModel viewModel, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        if (viewHolder.clickedChip == null || Intrinsics.areEqual(viewHolder.clickedChip, viewHolder.dataBinding.chipOne)) {
            return;
        }
        viewHolder.highlightChip(viewHolder.dataBinding.chipOne.getText().toString());
        viewHolder.populateChapters(item,viewHolder.dataBinding.chipOne.getText().toString());
        viewModel.setSelectedChip(viewHolder.dataBinding.chipOne.getText().toString());

    }

    /**
     * Same steps as bind$lambda$0, applied to chipTwo.
     */
    public static final void bind$lambda$1(StrengthsWeaknessesViewHolder viewHolder, StrengthsAndWeaknessesItem item, TestAnalysis2ViewModel viewModel, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        if (viewHolder.clickedChip == null || Intrinsics.areEqual(viewHolder.clickedChip, viewHolder.dataBinding.chipTwo)) {
            return;
        }
        viewHolder.highlightChip(viewHolder.dataBinding.chipTwo.getText().toString());
        viewHolder.populateChapters(item,viewHolder.dataBinding.chipTwo.getText().toString());
        viewModel.setSelectedChip(viewHolder.dataBinding.chipTwo.getText().toString());
    }

    /**
     * Same steps as bind$lambda$0, applied to primaryChip.
     */
    public static final void bind$lambda$2(StrengthsWeaknessesViewHolder viewHolder, StrengthsAndWeaknessesItem item, TestAnalysis2ViewModel viewModel, View it) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        if (viewHolder.clickedChip == null || Intrinsics.areEqual(viewHolder.clickedChip, viewHolder.dataBinding.primaryChip)) {
            return;
        }
        viewHolder.highlightChip(viewHolder.dataBinding.primaryChip.getText().toString());
        viewHolder.populateChapters(item,viewHolder.dataBinding.primaryChip.getText().toString());
        viewModel.setSelectedChip(viewHolder.dataBinding.primaryChip.getText().toString());
    }

    public final void bind(
            @NotNull StrengthsAndWeaknessesItem item,
            @NotNull LifecycleOwner lifecycleOwner,
            @NotNull TestAnalysis2ViewModel viewModel
    ) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // The pair of observers is registered once for each lifecycle owner and acts on the item
        // bound last. The updatePending flag is what keeps them from handling the same event
        // twice in quick succession.
        boundItem = item;
        if (observedOwner != lifecycleOwner) {
            observedOwner = lifecycleOwner;
            observeChapterChanges(item, lifecycleOwner, viewModel);
        }

        // Hide chips if no items exist for that tag category
        if (!item.getDoesContainsAvg()) {
            dataBinding.primaryChip.setVisibility(View.GONE);
        } else {
            dataBinding.primaryChip.setVisibility(View.VISIBLE);
        }
        if (!item.getDoesContainsStrong()) {
            dataBinding.chipOne.setVisibility(View.GONE);
        } else {
            dataBinding.chipOne.setVisibility(View.VISIBLE);
        }
        if (!item.getDoesContainsWeak()) {
            dataBinding.chipTwo.setVisibility(View.GONE);
        } else {
            dataBinding.chipTwo.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind so their captured item and view model match this
        // bind.
        setChipClickListeners(item, viewModel);

        // The adapter and layout manager are set up once per holder; later binds only submit new
        // rows.
        if (strengthsAndWeaknessesParentAdapter == null) {
            Context it = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(it, "itemView.context");
            setStrengthsAndWeaknessesParentAdapter(new StrengthsAndWeaknessesAdapter(it, viewModel));

            SmoothScrollLayoutManager scrollLayoutManager = new SmoothScrollLayoutManager(dataBinding.chipsRv.getContext(), 1, false);
            layoutManager = scrollLayoutManager;
            Intrinsics.checkNotNull(scrollLayoutManager);
            scrollLayoutManager.setOrientation(1);

            dataBinding.chipsRv.setLayoutManager(layoutManager);
            dataBinding.chipsRv.setAdapter(getStrengthsAndWeaknessesParentAdapter());
        }

        // Submit initial items for this tag
        getStrengthsAndWeaknessesParentAdapter().submitList(buildInitialItems(item, viewModel));

        // Refresh selection UI/state
        refreshSelection(viewModel, item);

        // Apply any previously selected chapters
        applySelectedChapters(item, viewModel);
    }

    // Chip click listeners
    public final void setChipClickListeners(StrengthsAndWeaknessesItem item, TestAnalysis2ViewModel viewModel) {
        // Each handler forwards to its static bind$lambda method together with this holder and the
        // item and view model of this bind.
        dataBinding.chipOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                StrengthsWeaknessesViewHolder.bind$lambda$0(StrengthsWeaknessesViewHolder.this, item, viewModel, it);
            }
        });

        dataBinding.chipTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                StrengthsWeaknessesViewHolder.bind$lambda$1(StrengthsWeaknessesViewHolder.this, item, viewModel, it);
            }
        });

        dataBinding.primaryChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                StrengthsWeaknessesViewHolder.bind$lambda$2(StrengthsWeaknessesViewHolder.this, item, viewModel, it);
            }
        });
    }

    // Observe chapter selection changes and keep selection state in sync
    public final void observeChapterChanges(StrengthsAndWeaknessesItem item, LifecycleOwner lifecycleOwner, TestAnalysis2ViewModel viewModel) {
        // selectedChapter events add the chapter to the view model's selection and expand its row.
        // chapterDetail events remove it from the selection and collapse its row.
        LiveDataUtils.toLiveData(viewModel.getSelectedChapter()).observe(
                lifecycleOwner,
                new FunctionObserver<ChapterDetailsItem>(it -> {
                    // Events that arrive while a previous change is still pending are dropped, not
                    // queued.
                    if (!isUpdatePendingOf(this)) {
                        setUpdatePending(this, true);
                        viewModel.addSelectedChapter(it);
                        forwardSelectChapter(this, boundItem, it);
                        // No rebuild, and so no delayed clear, follows a null chapter or an empty
                        // row list, so the flag is released here instead.
                        if (it == null || items.isEmpty()) {
                            setUpdatePending(this, false);
                        }
                    }

                    return Unit.INSTANCE;
                })
        );

        LiveDataUtils.toLiveData(viewModel.getChapterDetail()).observe(
                lifecycleOwner,
                new FunctionObserver<ChapterDetailsItem>(it -> {
                    // Mirrors the selection observer, but removes the chapter from the view model
                    // and collapses its row.
                    if (!isUpdatePendingOf(this)) {
                        setUpdatePending(this, true);
                        viewModel.removeSelectedChapter(it);
                        forwardDeselectChapter(this, boundItem, it);
                        if (it == null || items.isEmpty()) {
                            setUpdatePending(this, false);
                        }
                    }

                    return Unit.INSTANCE;
                })
        );
    }

    /**
     * Reapplies the view model's stored chip. Text that matches no category leaves the chip
     * colours and clickedChip as they were, and a key missing from the map leaves the rows
     * unchanged.
     */
    public final void refreshSelection(TestAnalysis2ViewModel viewModel, StrengthsAndWeaknessesItem item) {
        String chip = viewModel.getSelectedChip();
        highlightChip(chip);
        populateChapters(item, chip);
    }

    /**
     * Rebuilds the rows for one category: each ChapterItem under the key becomes a collapsed
     * ChapterDetailsItem followed by a divider, so two chapters give four rows. Entries that are
     * not ChapterItem are skipped.
     */
    public final void populateChapters(StrengthsAndWeaknessesItem item, String key) {
        Set<String> tags = item.getTagsHashMap().keySet();
        Intrinsics.checkNotNullExpressionValue(tags, "item.tagsHashMap.keys");

        List<Object> chapterRows = new ArrayList<>();

        if (!tags.isEmpty() && tags.contains(key)) {
            List<?> chapters = (List<?>) item.getTagsHashMap().get(key);
            if (chapters != null && !chapters.isEmpty()) {
                for (Object chapter : chapters) {
                    if (chapter instanceof ChapterItem) {
                        chapterRows.add(new ChapterDetailsItem(((ChapterItem) chapter).getChapterName(), false, ((ChapterItem) chapter).getCorrectPercentage()));
                        chapterRows.add(new AddDividerItem());
                    }
                }
            }

            // When the key yields no rows, the previous rows and items stay in place, so the list
            // keeps showing the last category.
            if (!chapterRows.isEmpty()) {
                items = CollectionsKt.toMutableList(chapterRows);
                getStrengthsAndWeaknessesParentAdapter().submitList(chapterRows);
                getStrengthsAndWeaknessesParentAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Colours the chip for the given category green with white text, resets the other two to the
     * theme background and secondary text colour, and records it in clickedChip. Strong, Weak and
     * Average map to chipOne, chipTwo and primaryChip; any other text changes nothing.
     */
    public final void highlightChip(String category) {
        Context context = itemView.getContext();
        // This is a colour resource ID, passed to setChipBackgroundColorResource, while
        // textSecondary is a resolved colour value passed to setTextColor.
        int chipFill = getThemeBackgroundColor();
        int textSecondary = ThemeAttributeUtils.getAttrColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textSecondary); // theme-aware sec text

        switch (category) {
            case "Strong": {
                dataBinding.chipOne.setChipBackgroundColorResource(com.dornerio.tbapp.libs.R.color.green);
                dataBinding.chipOne.setTextColor(ContextCompat.getColor(context, com.dornerio.tbapp.resource_module.R.color.white));

                dataBinding.chipTwo.setChipBackgroundColorResource(chipFill);
                dataBinding.chipTwo.setTextColor(textSecondary);

                dataBinding.primaryChip.setChipBackgroundColorResource(chipFill);
                dataBinding.primaryChip.setTextColor(textSecondary);

                clickedChip = dataBinding.chipOne;
            } break;

            case "Weak": {
                dataBinding.chipTwo.setChipBackgroundColorResource(com.dornerio.tbapp.libs.R.color.green);
                dataBinding.chipTwo.setTextColor(ContextCompat.getColor(context, com.dornerio.tbapp.resource_module.R.color.white));

                dataBinding.chipOne.setChipBackgroundColorResource(chipFill);
                dataBinding.chipOne.setTextColor(textSecondary);

                dataBinding.primaryChip.setChipBackgroundColorResource(chipFill);
                dataBinding.primaryChip.setTextColor(textSecondary);

                clickedChip = dataBinding.chipTwo;
            } break;

            case "Average": {
                dataBinding.primaryChip.setChipBackgroundColorResource(com.dornerio.tbapp.libs.R.color.green);
                dataBinding.primaryChip.setTextColor(ContextCompat.getColor(context, com.dornerio.tbapp.resource_module.R.color.white));

                dataBinding.chipOne.setChipBackgroundColorResource(chipFill);
                dataBinding.chipOne.setTextColor(textSecondary);

                dataBinding.chipTwo.setChipBackgroundColorResource(chipFill);
                dataBinding.chipTwo.setTextColor(textSecondary);

                clickedChip = dataBinding.primaryChip;
            } break;

            default:
                break;
        }
    }

    /**
     * Chooses the category to show first: the view model's chip when it is non-empty, otherwise
     * Strong, then Average, then Weak, whichever is present first, and otherwise the first key.
     * For example, keys Weak and Average with no stored chip give Average. A stored chip that is
     * not a key produces no rows. items is always reset, even to an empty list.
     */
    public final List<Object> buildInitialItems(StrengthsAndWeaknessesItem item, TestAnalysis2ViewModel viewModel) {
        Set<String> tags = item.getTagsHashMap().keySet();
        Intrinsics.checkNotNullExpressionValue(tags, "item.tagsHashMap.keys");

        List<Object> chapterRows = new ArrayList<>();
        if (!tags.isEmpty()) {
            // The last-resort default depends on the key set's iteration order.
            String selectedChip = CollectionsKt.elementAt(tags, 0);
            Intrinsics.checkNotNullExpressionValue(selectedChip, "keys.elementAt(0)");

            // Prefer user-selected chip if available
            if (!TextUtils.isEmpty(viewModel.getSelectedChip())) {
                selectedChip = viewModel.getSelectedChip();
            } else {
                // Fallback priority: Strong → Average → Weak
                if (tags.contains("Strong")) {
                    selectedChip = "Strong";
                } else if (tags.contains("Average")) {
                    selectedChip = "Average";
                } else if (tags.contains("Weak")) {
                    selectedChip = "Weak";
                }
            }

            // Persist chip choice & highlight
            viewModel.setSelectedChip(selectedChip);
            highlightChip(selectedChip);

            // Build rows for selected chip
            List<?> chapters = (List<?>) item.getTagsHashMap().get(selectedChip);
            if (chapters != null && !chapters.isEmpty()) {
                for (Object chapter : chapters) {
                    if (chapter instanceof ChapterItem) {
                        chapterRows.add(new ChapterDetailsItem(((ChapterItem) chapter).getChapterName(), false, ((ChapterItem) chapter).getCorrectPercentage()));
                        chapterRows.add(new AddDividerItem());
                    }
                }
            }
        }

        items = CollectionsKt.toMutableList(chapterRows);
        return chapterRows;
    }

    /**
     * These static helpers let the observer lambdas reach the instance methods and the pending
     * flag.
     */
    public static final void forwardSelectChapter(StrengthsWeaknessesViewHolder viewHolder, StrengthsAndWeaknessesItem item, ChapterDetailsItem chapterDetailsItem) {
        viewHolder.selectChapterItems(item, chapterDetailsItem);
    }

    public static final void forwardDeselectChapter(StrengthsWeaknessesViewHolder viewHolder, StrengthsAndWeaknessesItem item, ChapterDetailsItem chapterDetailsItem) {
        viewHolder.deselectChapter(item, chapterDetailsItem);
    }

    public static final boolean isUpdatePendingOf(StrengthsWeaknessesViewHolder viewHolder) {
        return viewHolder.updatePending;
    }

    public static final void setUpdatePending(StrengthsWeaknessesViewHolder viewHolder, boolean updatePending) {
        viewHolder.updatePending = updatePending;
    }

    /**
     * Expands a chapter. It finds the row with a matching name, then looks in the category named
     * by clickedChip's text for a ChapterItem with that name. It replaces the row with a selected
     * copy that keeps the row's percentage and inserts a questions row after it. For example, rows
     * A, divider, B, divider with chapter B become A, divider, B selected, questions, divider.
     */
    public final void selectChapterItems(StrengthsAndWeaknessesItem item, ChapterDetailsItem chapterDetailsItem) {
        if (chapterDetailsItem == null) {
            return;
        }

        Set<String> tags = item.getTagsHashMap().keySet();
        Intrinsics.checkNotNullExpressionValue(tags, "strengthsAndWeaknessesItem.tagsHashMap.keys");

        // Before the first bind there is no adapter, so the method returns before touching items.
        if (strengthsAndWeaknessesParentAdapter == null) {
            return;
        }

        List<Object> currentRows = items;

        // The bound is the row count before any insertion. Each expansion shifts later rows down
        // by one, and the next pass lands on the inserted questions row, which matches no check.
        int total = currentRows.size();
        for (int idx = 0; idx < total; idx++) {
            Object row = currentRows.get(idx);
            if (row instanceof ChapterDetailsItem && Intrinsics.areEqual(((ChapterDetailsItem) row).getChapterName(), chapterDetailsItem.getChapterName())) {
                for (String tagKey : tags) {
                    if (clickedChip != null && Intrinsics.areEqual(tagKey, ((Chip) clickedChip).getText().toString())) {
                        List<?> chapters = (List<?>) item.getTagsHashMap().get(tagKey);
                        if (chapters != null) {
                            for (Object chap : chapters) {
                                if (chap instanceof ChapterItem && Intrinsics.areEqual(((ChapterItem) chap).getChapterName(), chapterDetailsItem.getChapterName())) {
                                    currentRows.remove(idx);
                                    currentRows.add(idx, new ChapterDetailsItem(((ChapterItem) chap).getChapterName(), true, ((ChapterDetailsItem) row).getCorrectPercentage()));
                                    currentRows.add(idx + 1, new ChapterQuestionsListItem(((ChapterItem) chap).getQuestionsItem()));
                                }
                            }
                        }
                    }
                }
            }
        }

        // The edited list is submitted while items gets a separate copy, so later edits do not
        // change the list the adapter holds.
        if (!currentRows.isEmpty()) {
            items = CollectionsKt.toMutableList(currentRows);
            getStrengthsAndWeaknessesParentAdapter().submitList(currentRows);
            getStrengthsAndWeaknessesParentAdapter().notifyDataSetChanged();
            showRecycler();

            // Handler() uses the calling thread's looper, and chapter events that arrive within
            // the next 500 ms are ignored.
            new Handler().postDelayed(() -> clearPendingFlagAfterSubmit(this), 500L);
        }
    }

    public static final void clearPendingFlagAfterSubmit(StrengthsWeaknessesViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        viewHolder.updatePending = false;
    }

    /**
     * Collapses the first row whose name matches. It replaces that row with an unselected copy
     * keeping name and percentage, and removes the next row only if it is a questions list. For
     * example, A, divider, B selected, questions, divider becomes A, divider, B, divider.
     */
    public final void deselectChapter(StrengthsAndWeaknessesItem item, ChapterDetailsItem chapterDetailsItem) {
        if (chapterDetailsItem == null) {
            return;
        }

        if (strengthsAndWeaknessesParentAdapter == null) {
            return;
        }

        Set<String> tags = item.getTagsHashMap().keySet();
        Intrinsics.checkNotNullExpressionValue(tags, "strengthsAndWeaknessesItem.tagsHashMap.keys");

        List<Object> currentRows = items;
        int total = currentRows.size();

        for (int idx = 0; idx < total; idx++) {
            Object row = currentRows.get(idx);
            if (row instanceof ChapterDetailsItem && Intrinsics.areEqual(((ChapterDetailsItem) row).getChapterName(), chapterDetailsItem.getChapterName())) {
                currentRows.remove(idx);
                currentRows.add(idx, new ChapterDetailsItem(((ChapterDetailsItem) row).getChapterName(), false, ((ChapterDetailsItem) row).getCorrectPercentage()));

                int questionsIndex = idx + 1;
                // The next row is removed only when it exists and is a questions list.
                if (questionsIndex < currentRows.size() && currentRows.get(questionsIndex) instanceof ChapterQuestionsListItem) {
                    // Remove the row after the chapter, its questions list
                    currentRows.remove(questionsIndex);
                }
                // Only the first matching row is collapsed; after the removal the indexes past
                // this point no longer match total.
                break;
            }
        }

        if (!currentRows.isEmpty()) {
            items = CollectionsKt.toMutableList(currentRows);
            getStrengthsAndWeaknessesParentAdapter().submitList(currentRows);
            getStrengthsAndWeaknessesParentAdapter().notifyDataSetChanged();
            showRecycler();

            // Same 500 ms release as after an expansion.
            new Handler().postDelayed(() -> clearPendingFlag(this), 500L);
        }
    }

    public static final void clearPendingFlag(StrengthsWeaknessesViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        viewHolder.updatePending = false;
    }

    /**
     * Re-expands every chapter the view model holds as selected, but only against the current
     * rows, so chapters from another category find no row. Each expansion that submits rows
     * schedules its own delayed flag clear.
     */
    public final void applySelectedChapters(StrengthsAndWeaknessesItem item, TestAnalysis2ViewModel viewModel) {
        List<ChapterDetailsItem> selected = viewModel.getSelectedChapters();
        if (!selected.isEmpty()) {
            for (ChapterDetailsItem chapter : selected) {
                selectChapterItems(item, chapter);
            }
        }
    }

    /**
     * Swaps the progress bar for the list; only the expand and collapse paths call it.
     */
    public final void showRecycler() {
        dataBinding.progressBar.setVisibility(View.GONE);
        dataBinding.chipsRv.setVisibility(View.VISIBLE);
    }

    /**
     * A theme value of 0 picks app_background_secondary and any other value picks the dark-theme
     * variant, both as resource IDs.
     */
    public final int getThemeBackgroundColor() {
        return (AppPreferences.getTheme() == 0) ? com.dornerio.tbapp.resource_module.R.color.app_background_secondary : com.dornerio.tbapp.resource_module.R.color.dark_theme_app_background_secondary;
    }

    /**
     * Throws Kotlin's uninitialized-property exception when called before bind has created the
     * adapter.
     */
    @NotNull
    public final StrengthsAndWeaknessesAdapter getStrengthsAndWeaknessesParentAdapter() {
        StrengthsAndWeaknessesAdapter adapter = strengthsAndWeaknessesParentAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("strengthsAndWeaknessesParentAdapter");
        return null;
    }

    public final void setStrengthsAndWeaknessesParentAdapter(@NotNull StrengthsAndWeaknessesAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        strengthsAndWeaknessesParentAdapter = adapter;
    }

    public static int getLayoutId() {
        return layoutRes;
    }

    /**
     * Inflates the card through data binding without attaching it to the parent, because the
     * RecyclerView attaches the holder's view itself.
     */
    public static StrengthsWeaknessesViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return Companion.create(inflater, parent);
    }

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final StrengthsWeaknessesViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ChipsBinding binding = (ChipsBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new StrengthsWeaknessesViewHolder(binding);
        }
        public final int getLayoutId() {
            return StrengthsWeaknessesViewHolder.layoutRes;
        }
    }
    public static final int $stable = 8;


}

/*
 * Hosts a nested RecyclerView that lists one chapter's questions inside a row of the outer list.
 * bind builds the inner ChapterWiseQuestionsAdapter and SmoothScrollLayoutManager the first time
 * the holder is bound, then hands the item's list to that adapter on every bind. The adapter field
 * is stored through setChapterWiseQuestionsAdapter and read through
 * getChapterWiseQuestionsAdapter, which throws until the first bind has stored it. Holders come
 * from the Companion, which inflates the layout detached from the parent.
 */
package analysis.strengths.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.QuestionListBaseBinding;

import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionsListItem;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterQuestionsListViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int ITEM_SPAN = 8;
    public static final int LAYOUT_ID = R.layout.item_test_analysis2_strengths_weaknesses_questions;
    public ChapterWiseQuestionsAdapter chapterWiseQuestionsAdapter;
    public SmoothScrollLayoutManager layoutManager;
    public final Context context;
    public final QuestionListBaseBinding binding;

    public ChapterQuestionsListViewHolder(Context context, QuestionListBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(ChapterQuestionsListItem item, TestAnalysis2ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The inner adapter and layout manager are created once per holder, so rebinding a
        // recycled row reuses them. The adapter keeps the viewModel from this first bind even if a
        // later bind passes another one.
        if (this.chapterWiseQuestionsAdapter == null) {
            this.binding.recyclerView.getAdapter();
            this.setChapterWiseQuestionsAdapter(new ChapterWiseQuestionsAdapter(this.context, viewModel));
            this.layoutManager = new SmoothScrollLayoutManager(this.binding.recyclerView.getContext(), 0, false);
            SmoothScrollLayoutManager manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            // Orientation 0 is given to the constructor and applied again here, before the manager
            // is attached to the inner list.
            manager.setOrientation(0);
            this.binding.recyclerView.setLayoutManager(this.layoutManager);
            this.binding.recyclerView.setAdapter(this.getChapterWiseQuestionsAdapter());
        }

        ListAdapter adapter = this.getChapterWiseQuestionsAdapter();
        if (adapter != null) {
            // submitList runs on every bind. ListAdapter diffs the new list against the one it
            // holds, so a row recycled for another chapter updates only the question badges that
            // changed.
            adapter.submitList(item.getList());
        }

    }

    public static final int layoutId = LAYOUT_ID;

    public static ChapterQuestionsListViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
        return Companion.create(context, inflater, parent);
    }

    public static final int access$getLayoutResId() {
        return LAYOUT_ID;
    }

    /**
     * Returns the stored adapter, or throws UninitializedPropertyAccessException naming the
     * property when bind has not yet run and nothing was set.
     */
    public final ChapterWiseQuestionsAdapter getChapterWiseQuestionsAdapter() {
        ChapterWiseQuestionsAdapter adapter = this.chapterWiseQuestionsAdapter;
        if (adapter != null) {
            return adapter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("chapterWiseQuestionsAdapter");
        return null;
    }

    public final void setChapterWiseQuestionsAdapter(ChapterWiseQuestionsAdapter adapter) {
        // Rejects null, so once set through this setter the field stays non-null.
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.chapterWiseQuestionsAdapter = adapter;
    }

    public static final class Companion {
        public Companion() {
        }

        public final ChapterQuestionsListViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            QuestionListBaseBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ChapterQuestionsListViewHolder(context, binding);
        }

        public final int getLayoutResId() {
            return ChapterQuestionsListViewHolder.access$getLayoutResId();
        }
    }
}

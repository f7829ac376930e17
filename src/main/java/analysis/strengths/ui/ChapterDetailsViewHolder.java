/*
 * Shows one chapter's accuracy row in the strengths and weaknesses list and turns taps on it into
 * view-model calls. The Companion inflates the row layout and wraps it in a holder. bind then
 * fills the title, progress bar and percentage label from a ChapterDetailsItem, and sets the
 * dropdown arrow's rotation from the item's opened flag. Tapping the row calls setChapterDetail
 * when the item is opened and setSelectedChapter when it is not, leaving the state change to the
 * view model.
 */
package analysis.strengths.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.ChapterAccuracyBinding;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterDetailsItem;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterDetailsViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int ITEM_SPAN = 8;
    public static final int LAYOUT_ID = R.layout.item_test_analysis2_strengths_weaknesses_chapter_item;
    public final Context context;
    public final ChapterAccuracyBinding binding;

    public ChapterDetailsViewHolder(Context context, ChapterAccuracyBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(ChapterDetailsItem item, TestAnalysis2ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding.chapterTitleTv.setText(item.getChapterName());
        // The same percentage feeds both the bar and the label, so 75 gives progress 75 and the
        // text "75%".
        this.binding.accuracyProgressPb.setProgress(item.getCorrectPercentage());
        this.binding.perTv.setText(item.getCorrectPercentage() + "%");
        // Both branches assign the rotation because a recycled holder keeps the angle from its
        // previous item. An opened item turns the arrow 180 degrees and a closed one resets it to
        // 0.
        if (item.isOpened()) {
            this.binding.dropdownIv.setRotation(180.0F);
        } else {
            this.binding.dropdownIv.setRotation(0.0F);
        }

        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The listener is reinstalled on every bind, so a recycled row always acts on the item it
        // now shows. The opened flag is read when the row is tapped, not when it is bound.
        ViewClickUtils.setDebouncedClickListener$default(root, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (item.isOpened()) {
                    viewModel.setChapterDetail(item);
                } else {
                    viewModel.setSelectedChapter(item);
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public static final int layoutId = LAYOUT_ID;

    public static ChapterDetailsViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
        return Companion.create(context, inflater, parent);
    }

    public static final int access$getLayoutResId() {
        return LAYOUT_ID;
    }

    public static final class Companion {
        public Companion() {
        }

        public final ChapterDetailsViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the item view to the parent itself;
            // the parent is passed only so the root's layout params are resolved.
            ChapterAccuracyBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ChapterDetailsViewHolder(context, binding);
        }

        public final int getLayoutResId() {
            return ChapterDetailsViewHolder.access$getLayoutResId();
        }
    }
}

/*
 * Renders a sub-section block: a title plus a nested RecyclerView of that sub-section's questions.
 * bind creates one TestAttemptAdapter per holder the first time it runs and keeps it across
 * rebinds. It then chooses a vertical list or a grid for the nested list and submits the item's
 * question list to the adapter. For grids, calculateSpanCount turns the screen width into a column
 * count so that cells stay at least a fixed width.
 */
package app.test.attempt;

import composeui.LayoutValues;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.attempt.TestAttemptSubSectionItem;
import com.dornerio.tbapp.test.R;

import app.test.databinding.BaseRecyclerTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import app.testAttempt.QuestionClickListener;
import app.testAttempt.TestAttemptAdapter;

public final class SubSectionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion;
    public static final int LAYOUT_RES;
    public static final int SPAN_COUNT = 8;
    /**
     * The adapter is created on the first bind and reused afterwards. It keeps the listener from
     * that first bind, because later binds do not hand it theirs.
     */
    public TestAttemptAdapter adapter;
    public final BaseRecyclerTextBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return SubSectionViewHolder.LAYOUT_RES;
        }

        public final SubSectionViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            BaseRecyclerTextBinding binding = (BaseRecyclerTextBinding) DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SubSectionViewHolder(binding);
        }
    }

    static {
        Companion companion = new Companion((DefaultConstructorMarker) null);
        Companion = companion;
        LAYOUT_RES = R.layout.item_subsection_title_recycler_view;
    }

    public final void bind(TestAttemptSubSectionItem testAttemptSubSectionItem, QuestionClickListener questionClickListener) {
        Intrinsics.checkNotNullParameter(testAttemptSubSectionItem, "item");
        Intrinsics.checkNotNullParameter(questionClickListener, "questionInterfaceClickListener");
        this.binding.emptyText.setText(testAttemptSubSectionItem.getSubSectionTitle());
        TestAttemptAdapter testAttemptAdapter = this.adapter;
        if (testAttemptAdapter == null) {
            this.adapter = new TestAttemptAdapter(questionClickListener, null);
        }
        // A vertical list is used unless the item is a grid item with at least one question. A
        // null or empty list therefore always gets the linear layout, so calculateSpanCount is
        // never called from here with zero items.
        if (!testAttemptSubSectionItem.isGridViewItem() || (testAttemptSubSectionItem.getSubSectionQuestionList() == null || testAttemptSubSectionItem.getSubSectionQuestionList().isEmpty())) {
            RecyclerView recyclerView = this.binding.itemsList;
            View view = this.itemView;
            // Orientation 1 is VERTICAL. A new layout manager is set on every bind, replacing the
            // one from the previous item.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            RecyclerView recyclerView2 = this.binding.itemsList;
            TestAttemptAdapter testAttemptAdapter2 = this.adapter;
            if (testAttemptAdapter2 == null) {
                // adapter was assigned above whenever it was null, so this throw does not fire on
                // this path.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            recyclerView2.setAdapter(testAttemptAdapter2);
        } else {
            RecyclerView recyclerView3 = this.binding.itemsList;
            View view2 = this.itemView;
            Context context = view2.getContext();
            int itemSize = testAttemptSubSectionItem.getSubSectionQuestionList().size();
            View view3 = this.itemView;
            Context context2 = view3.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            // Columns are capped by screen width: 3 questions on a wide screen give 3 columns,
            // while 20 give as many as fit.
            recyclerView3.setLayoutManager(new GridLayoutManager(context, calculateSpanCount(context2, itemSize)));
            RecyclerView recyclerView4 = this.binding.itemsList;
            TestAttemptAdapter testAttemptAdapter3 = this.adapter;
            if (testAttemptAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            recyclerView4.setAdapter(testAttemptAdapter3);
        }
        TestAttemptAdapter testAttemptAdapter4 = this.adapter;
        if (testAttemptAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The list is submitted after the layout manager and adapter are in place, whether it is
        // null, empty or full.
        testAttemptAdapter4.submitList(testAttemptSubSectionItem.getSubSectionQuestionList());
    }

    // Caps the column count at one column per 55dp of screen width.
    public final int calculateSpanCount(Context context, int itemCount) {
        // Width in dp is divided by 55 and truncated. For example, 1080px at density 2.625 is
        // about 411.4dp, which gives 7 columns, so 10 items get 7 columns and 4 items get 4. An
        // itemCount of 0 returns 0.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int maxColumns = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density / 55);
        if (itemCount > maxColumns) {
            return maxColumns;
        }
        return itemCount;
    }

    public SubSectionViewHolder(BaseRecyclerTextBinding baseRecyclerTextBinding) {
        super(baseRecyclerTextBinding.getRoot());
        this.binding = baseRecyclerTextBinding;
    }
}

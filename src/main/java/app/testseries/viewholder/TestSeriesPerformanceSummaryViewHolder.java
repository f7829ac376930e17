/*
 * View holder that shows a performance summary as a nested two-column grid of analysis cards. Each
 * bind builds a fresh GridLayoutManager and TestSeriesAnalysisDataItemAdapter and attaches both to
 * the inner RecyclerView. It then submits the item's card list. The inner list therefore starts
 * from a new adapter for every item bound to this holder. The Companion creator inflates the
 * layout and wraps its binding.
 */
package app.testseries.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter.TestSeriesAnalysisDataItemAdapter;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisPerformanceSummary;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testseries.databinding.SectionRecyclerBaseBinding;

public final class TestSeriesPerformanceSummaryViewHolder extends RecyclerView.ViewHolder {
    public final SectionRecyclerBaseBinding binding;
    public static final TestSeriesPerformanceSummaryViewHolder.Companion FACTORY = new TestSeriesPerformanceSummaryViewHolder.Companion((DefaultConstructorMarker)null);
    public static final int MARGIN;
    public static final int LAYOUT_RES;

    public final void bind(final TestSeriesAnalysisPerformanceSummary item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Two spans per row, so four cards form two rows of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this.itemView.getContext(), 2);
        TestSeriesAnalysisDataItemAdapter adapter = new TestSeriesAnalysisDataItemAdapter();
        RecyclerView recyclerView = this.binding.recyclerView;
        // Replacing both the layout manager and the adapter on each bind drops the inner list's
        // previous items and scroll position.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        recyclerView.setAdapter((RecyclerView.Adapter)adapter);
        // The card list is passed through a raw List cast to the new adapter's submitList.
        adapter.submitList((java.util.List) item.getListOfTestSeriesAnalysisCards());
    }

    public TestSeriesPerformanceSummaryViewHolder(SectionRecyclerBaseBinding binding) {
        // binding.getRoot() runs in the super call before the null check, so a null binding fails
        // there first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    static {
        MARGIN = 8;
        // Layout that the creator inflates; getLayoutRes on both the class and the Companion
        // returns it.
        LAYOUT_RES = R.layout.item_test_series_analysis_performace_summary;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return TestSeriesPerformanceSummaryViewHolder.getLayoutRes();
        }

        public final TestSeriesPerformanceSummaryViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated without attaching to the parent, because RecyclerView attaches holder views
            // itself.
            SectionRecyclerBaseBinding binding = (SectionRecyclerBaseBinding)DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Object factory = TestSeriesPerformanceSummaryViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestSeriesPerformanceSummaryViewHolder(binding);
        }
    }
}

/*
 * View holder for a section heading in the test series analysis list, with an optional info
 * tooltip. bind sets the title. Only when the item has non-empty info text does it show the info
 * icon, load the tooltip text and wire the icon to showInfo. showInfo reveals the tooltip and its
 * arrow, then schedules hideInfo four seconds later.
 */
package app.testseries.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisHeadingData;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testseries.databinding.InfoTooltipBaseBinding;

public final class TestSeriesHeadingViewHolder extends RecyclerView.ViewHolder {
    public final InfoTooltipBaseBinding binding;
    public static final TestSeriesHeadingViewHolder.Companion FACTORY = new TestSeriesHeadingViewHolder.Companion((DefaultConstructorMarker)null);
    public static final int MARGIN;
    public static final int LAYOUT_RES;

    public final void bind(final TestSeriesAnalysisHeadingData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.titleView.setText((CharSequence)item.getTitle());
        CharSequence info = item.getInfo();
        boolean hasInfo;
        // Null and empty info both count as no info, so "" hides the icon.
        if (info != null && info.length() > 0) {
            hasInfo = true;
        } else {
            hasInfo = false;
        }

        if (hasInfo) {
            this.binding.infoImage.setVisibility(View.VISIBLE);
            // The tooltip text and the click listener are set only in this branch.
            this.binding.tooltipView.setText(item.getInfo());
            this.binding.infoImage.setOnClickListener(view -> showInfo(view));
        } else {
            // INVISIBLE keeps the icon's space, so the title stays in the same position whether or
            // not there is info.
            this.binding.infoImage.setVisibility(View.INVISIBLE);
        }

    }

    // Shows the tooltip and hides it again after four seconds.
    public final void showInfo(View view) {
        this.binding.arrowImage.setVisibility(View.VISIBLE);
        this.binding.tooltipView.setVisibility(View.VISIBLE);
        // The delayed hide is posted on the info icon rather than on the tooltip, and runs on the
        // UI thread after 4000 ms.
        this.binding.infoImage.postDelayed(() -> hideInfo(), 4000L);
    }

    public final void hideInfo() {
        // INVISIBLE rather than GONE, so showing and hiding the tooltip does not resize the
        // heading.
        this.binding.arrowImage.setVisibility(View.INVISIBLE);
        this.binding.tooltipView.setVisibility(View.INVISIBLE);
    }

    public TestSeriesHeadingViewHolder(InfoTooltipBaseBinding binding) {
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
        LAYOUT_RES = R.layout.item_test_series_analysis_heading;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return TestSeriesHeadingViewHolder.getLayoutRes();
        }

        public final TestSeriesHeadingViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated without attaching to the parent, because RecyclerView attaches holder views
            // itself.
            InfoTooltipBaseBinding binding = (InfoTooltipBaseBinding)DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Object factory = TestSeriesHeadingViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestSeriesHeadingViewHolder(binding);
        }
    }
}

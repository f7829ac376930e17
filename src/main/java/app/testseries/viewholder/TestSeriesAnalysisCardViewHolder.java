/*
 * View holder for one test series analysis metric card: name, scored and total values, an info
 * tooltip, an optional improvement badge and an icon. bind sets the texts, then calls
 * bindInfoTooltip and bindImprovement. It then picks one of four icon binders by the item's type
 * code. Each icon binder chooses a light or dark drawable from the theme stored in AppPreferences.
 * The tooltip appears when the info icon is tapped, and a delayed post hides it four seconds
 * later.
 */
package app.testseries.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisCardData;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.config.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testseries.databinding.AnalysisCardBinding;

public final class TestSeriesAnalysisCardViewHolder extends RecyclerView.ViewHolder {
    public final AnalysisCardBinding binding;
    public static final TestSeriesAnalysisCardViewHolder.Companion FACTORY = new TestSeriesAnalysisCardViewHolder.Companion((DefaultConstructorMarker)null);
    public static final int MARGIN;
    public static final int LAYOUT_RES;

    public final void bind(final TestSeriesAnalysisCardData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.analysisCardTv.setText((CharSequence)item.getName());
        // Scored and total are shown as given by the item, with no formatting here.
        this.binding.scoredTv.setText((CharSequence)item.getScored());
        this.binding.totalTv.setText((CharSequence)item.getTotal());
        this.bindInfoTooltip(item);
        this.bindImprovement(item);
        // The theme is read on every bind, so a theme change takes effect the next time the card
        // binds.
        int currentTheme = AppPreferences.getTheme();
        // Type codes 0 to 3 map to the air, accuracy, attempt and average icons. Any other code
        // sets no icon and leaves the drawable the view already shows.
        switch (item.getType()) {
            case 0:
                this.bindAirIcon(item, currentTheme);
                break;
            case 1:
                this.bindAccuracyIcon(item, currentTheme);
                break;
            case 2:
                this.bindAttemptIcon(item, currentTheme);
                break;
            case 3:
                this.bindAverageIcon(item, currentTheme);
        }

    }

    public final void bindAirIcon(TestSeriesAnalysisCardData item, int currentTheme) {
        // Theme 0 selects the light drawable; every other theme value selects the dark variant.
        if (currentTheme == 0) {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_air);
        } else {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_air_dark);
        }

    }

    /**
     * Same theme rule as the air icon: 0 gives the light drawable, anything else the dark one.
     */
    public final void bindAccuracyIcon(TestSeriesAnalysisCardData item, int currentTheme) {
        if (currentTheme == 0) {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_accuracy);
        } else {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_accuracy_dark);
        }

    }

    /**
     * Same theme rule: 0 gives the light attempt drawable, anything else the dark one.
     */
    public final void bindAttemptIcon(TestSeriesAnalysisCardData item, int currentTheme) {
        if (currentTheme == 0) {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_attempt);
        } else {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_attempt_dark);
        }

    }

    /**
     * Same theme rule: 0 gives the light average drawable, anything else the dark one.
     */
    public final void bindAverageIcon(TestSeriesAnalysisCardData item, int currentTheme) {
        if (currentTheme == 0) {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_average);
        } else {
            this.binding.analysisCardIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_series_analysis_average_dark);
        }

    }

    public final void bindInfoTooltip(final TestSeriesAnalysisCardData item) {
        this.binding.tooltipTv.setText((CharSequence)item.getInfoTooltip());
        // The click listener is set on every bind and replaces the one left from the holder's
        // previous item.
        this.binding.analysisCardInfoIv.setOnClickListener(view -> showInfoTooltip(view));
    }

    // Shows the tooltip and hides it again after four seconds.
    public final void showInfoTooltip(View view) {
        this.binding.tooltipTv.setVisibility(View.VISIBLE);
        this.binding.tooltipArrow.setVisibility(View.VISIBLE);
        // The hide is posted on the tooltip view and runs on the UI thread after 4000 ms.
        this.binding.tooltipTv.postDelayed(() -> hideInfoTooltip(), 4000L);
    }

    public final void hideInfoTooltip() {
        // INVISIBLE rather than GONE keeps the tooltip's space in the layout, so the card does not
        // change size when the tooltip toggles.
        this.binding.tooltipTv.setVisibility(View.INVISIBLE);
        this.binding.tooltipArrow.setVisibility(View.INVISIBLE);
    }

    public final void bindImprovement(TestSeriesAnalysisCardData item) {
        // When the flag is false the whole improvement card is GONE. Text and colours from an
        // earlier bind stay on the hidden views.
        if (item.getShowImprovementCard()) {
            this.binding.improvementCard.setVisibility(View.VISIBLE);
            this.binding.percentChangeTv.setText((CharSequence)item.getPercentChange());
            // Each branch sets the background, the text colour, the arrow image and the rotation.
            // A recycled view therefore never keeps the other state's look. A decline uses the red
            // arrow turned 180 degrees.
            if (item.isImprovement()) {
                // setBackgroundResource takes the colour resource id directly, while the text
                // colour has to be resolved through the context first.
                this.binding.percentChangeCl.setBackgroundResource(R.color.green_B2F7CF);
                this.binding.percentChangeTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.green_0C9459));
                this.binding.percentChangeIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_icon_green_arrow);
                this.binding.percentChangeIv.setRotation(0.0F);
            } else {
                this.binding.percentChangeCl.setBackgroundResource(R.color.red30);
                this.binding.percentChangeTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.red60));
                this.binding.percentChangeIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_icon_red_arrow);
                this.binding.percentChangeIv.setRotation(180.0F);
            }
        } else {
            this.binding.improvementCard.setVisibility(View.GONE);
        }

    }

    public TestSeriesAnalysisCardViewHolder(AnalysisCardBinding binding) {
        // binding.getRoot() runs in the super call before the null check, so a null binding fails
        // there first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    /**
     * Static shortcut to the Companion creator.
     */
    public static final TestSeriesAnalysisCardViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return FACTORY.create(inflater, parent);
    }

    static {
        MARGIN = 8;
        // Layout that the creator inflates; getLayoutRes on both the class and the Companion
        // returns it.
        LAYOUT_RES = R.layout.item_test_series_analysis_performance_card;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return TestSeriesAnalysisCardViewHolder.getLayoutRes();
        }

        public final TestSeriesAnalysisCardViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated without attaching to the parent, because RecyclerView attaches holder views
            // itself.
            AnalysisCardBinding binding = (AnalysisCardBinding)DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Object factory = TestSeriesAnalysisCardViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestSeriesAnalysisCardViewHolder(binding);
        }
    }
}

/*
 * Shows the result state of a test promotion in one list item. bindPromotion picks one of three
 * displays from the first final test's id and the holder's result flag. Each show method sets the
 * image, switches between resultShow and resultCheck, and fills both header lines, so the last
 * call decides how the item looks. Only the results-out display gets a click listener, which asks
 * the test-series module to open test analysis for the test id.
 */
package app.leaderboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo.BaseTestSeriesModule;
import com.dornerio.tbapp.models.events.EventGsonTestsPromotionResponse;
import com.dornerio.tbapp.resource_module.R;

import testseries.databinding.ResultBaseBinding;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultViewHolder
extends RecyclerView.ViewHolder {
    public static final int ITEM_SPACING = 8;
    public final ResultBaseBinding binding;
    /**
     * The shared factory that callers use to inflate and create these holders.
     */
    public static final Factory Companion = new Factory(null);

    public final void bindPromotion(EventGsonTestsPromotionResponse.DataHolder dataHolder) {
        Intrinsics.checkNotNullParameter(dataHolder, "dataHolder");
        // finalTests must hold at least one entry, because only index 0 is read. A missing id is
        // checked before the result flag, so a null id shows the invalid-id message even when
        // results are out.
        if (dataHolder.finalTests[0].id == null) {
            this.showInvalidTestId();
        } else if (dataHolder.isResultOut()) {
            this.showResultsOut(dataHolder.finalTests[0].id);
        } else {
            // The result-out time is shown as given, with no formatting.
            this.showResultsPending(dataHolder.getResultOutTime());
        }
    }

    public final void showInvalidTestId() {
        this.binding.resultImage.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.result_not_out));
        this.binding.resultShow.setVisibility(View.VISIBLE);
        this.binding.resultCheck.setVisibility(View.GONE);
        this.binding.resultHeaderTv.setText(this.itemView.getContext().getString(R.string.promotion_invalid_test_id));
        // The subheader is cleared so that text from an earlier state of a recycled view does not
        // remain.
        this.binding.resultSubheaderTv.setText("");
    }

    public final void showResultsPending(String resultOutTime) {
        this.binding.resultImage.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.result_not_out));
        this.binding.resultShow.setVisibility(View.VISIBLE);
        this.binding.resultCheck.setVisibility(View.GONE);
        this.binding.resultHeaderTv.setText(this.itemView.getContext().getString(R.string.results_will_be_out));
        this.binding.resultSubheaderTv.setText(resultOutTime);
    }

    public final void showResultsOut(final String testId) {
        this.binding.resultImage.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.result_out));
        this.binding.resultShow.setVisibility(View.GONE);
        this.binding.resultCheck.setVisibility(View.VISIBLE);
        // Each call replaces the previous listener, so a click always uses the test id from the
        // latest results-out bind.
        this.binding.resultCheck.setOnClickListener(view -> ResultViewHolder.onResultClick(testId, this, view));
        this.binding.resultHeaderTv.setText(this.itemView.getContext().getString(R.string.results_are_out));
        this.binding.resultSubheaderTv.setText(this.itemView.getContext().getString(R.string.check_your_results_now));
    }

    public ResultViewHolder(ResultBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Target of the click lambda; this$0 supplies the context. A null testId makes the click do
     * nothing. Otherwise the module receives a Triple of the context, the id and the
     * START_TEST_ANALYSIS_ACTIVITY target.
     */
    public static final void onResultClick(final String testId, final ResultViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (testId != null) {
            BaseTestSeriesModule.INSTANCE.sendTriple(new Triple<>(this$0.itemView.getContext(), testId, BaseTestSeriesModule.StartTarget.START_TEST_ANALYSIS_ACTIVITY));
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public final ResultViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflated detached from the parent; RecyclerView adds the view when it shows the
            // item.
            ResultBaseBinding resultBaseBinding = (ResultBaseBinding)DataBindingUtil.inflate(inflater, com.dornerio.tbapp.mivivo_module.R.layout.test_promotion_result, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(resultBaseBinding, "binding");
            return new ResultViewHolder(resultBaseBinding);
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}

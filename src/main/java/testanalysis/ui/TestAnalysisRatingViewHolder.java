/*
 * Shows a five-star rating row for a test analysis item. bind must run first: it stores the
 * listener, sets the title text and attaches a click handler to each star. A click tints the stars
 * up to the chosen one and reports the rating to the listener. After 1.5 seconds the prompt and
 * stars are hidden and the submitted message is shown.
 */
package testanalysis.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.test.analysis.analysis.TestAnalysisHelper;

import kotlin.jvm.internal.Intrinsics;

import app.test.databinding.RatingBaseBinding;

import androidx.core.content.ContextCompat;

public final class TestAnalysisRatingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds this row's views and stays fixed for the holder's lifetime.
     */
    public final RatingBaseBinding binding;
    /**
     * Set by bind and read on every star click.
     */
    public TestAnalysisHelper.IntListener listener;

    public TestAnalysisRatingViewHolder(RatingBaseBinding ratingBaseBinding) {
        super(ratingBaseBinding.getRoot());
        Intrinsics.checkNotNullParameter(ratingBaseBinding, "binding");
        this.binding = ratingBaseBinding;
    }

    public final void notifyRatingSelected(int rating) {
        TestAnalysisHelper.IntListener intListener = this.listener;
        if (intListener == null) {
            // A click that arrives before bind has stored a listener throws here.
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            intListener = null;
        }
        // The listener hears the rating before the stars are hidden. Each further click reports
        // again and queues another delayed swap.
        intListener.onValueChanged(rating);
        // Swap the stars for the submitted message after a short delay
        new Handler().postDelayed(() -> showResultAfterDelay(this), 1500L);
    }

    /**
     * Every star handler follows one pattern: star N and all stars below it get the highlight
     * color, the stars above are cleared, then N is reported. For example, a tap on the third star
     * tints stars one to three, clears four and five, and reports 3.
     */
    public static final void onLevel1Click(TestAnalysisRatingViewHolder testAnalysisRatingViewHolder, int color, View view) {
        Intrinsics.checkNotNullParameter(testAnalysisRatingViewHolder, "this$0");
        testAnalysisRatingViewHolder.binding.oneRatingIv.setColorFilter(color);
        // Clearing the filters on the higher stars undoes the tint left by an earlier, higher
        // choice.
        testAnalysisRatingViewHolder.binding.twoRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.binding.threeRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.binding.fourRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.binding.fiveRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.notifyRatingSelected(1);
    }

    public static final void onLevel2Click(TestAnalysisRatingViewHolder testAnalysisRatingViewHolder, int color, View view) {
        Intrinsics.checkNotNullParameter(testAnalysisRatingViewHolder, "this$0");
        testAnalysisRatingViewHolder.binding.oneRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.twoRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.threeRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.binding.fourRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.binding.fiveRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.notifyRatingSelected(2);
    }

    public static final void onLevel3Click(TestAnalysisRatingViewHolder testAnalysisRatingViewHolder, int color, View view) {
        Intrinsics.checkNotNullParameter(testAnalysisRatingViewHolder, "this$0");
        testAnalysisRatingViewHolder.binding.oneRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.twoRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.threeRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.fourRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.binding.fiveRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.notifyRatingSelected(3);
    }

    public static final void onLevel4Click(TestAnalysisRatingViewHolder testAnalysisRatingViewHolder, int color, View view) {
        Intrinsics.checkNotNullParameter(testAnalysisRatingViewHolder, "this$0");
        testAnalysisRatingViewHolder.binding.oneRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.twoRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.threeRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.fourRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.fiveRatingIv.setColorFilter(null);
        testAnalysisRatingViewHolder.notifyRatingSelected(4);
    }

    public static final void onLevel5Click(TestAnalysisRatingViewHolder testAnalysisRatingViewHolder, int color, View view) {
        Intrinsics.checkNotNullParameter(testAnalysisRatingViewHolder, "this$0");
        testAnalysisRatingViewHolder.binding.oneRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.twoRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.threeRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.fourRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.binding.fiveRatingIv.setColorFilter(color);
        testAnalysisRatingViewHolder.notifyRatingSelected(5);
    }

    /**
     * The prompt and the star row are set to GONE, so the layout frees their space and the
     * submitted message takes their place.
     */
    public static final void showResultAfterDelay(TestAnalysisRatingViewHolder testAnalysisRatingViewHolder) {
        Intrinsics.checkNotNullParameter(testAnalysisRatingViewHolder, "this$0");
        if (testAnalysisRatingViewHolder.itemView != null) {
            testAnalysisRatingViewHolder.binding.rateTv.setVisibility(View.GONE);
            testAnalysisRatingViewHolder.binding.starsLayout.setVisibility(View.GONE);
            testAnalysisRatingViewHolder.binding.feedbackSubmittedTv.setVisibility(View.VISIBLE);
        }
    }

    public final void setTitle(int titleInt) {
        // titleInt is a string resource id, resolved against the item view's context.
        String string = this.itemView.getContext().getString(titleInt);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getString(titleInt)");
        this.binding.rateTv.setText(string);
    }

    public final void bindClickListeners() {
        // The highlight color is resolved once per call and captured by all five handlers.
        int color = ContextCompat.getColor(this.itemView.getContext(), R.color.yellow);
        // Each call replaces the earlier handlers, so rebinding a recycled holder does not stack
        // them.
        this.binding.oneRatingIv.setOnClickListener(view -> onLevel1Click(this, color, view));
        this.binding.twoRatingIv.setOnClickListener(view -> onLevel2Click(this, color, view));
        this.binding.threeRatingIv.setOnClickListener(view -> onLevel3Click(this, color, view));
        this.binding.fourRatingIv.setOnClickListener(view -> onLevel4Click(this, color, view));
        this.binding.fiveRatingIv.setOnClickListener(view -> onLevel5Click(this, color, view));
    }

    /**
     * The listener is stored before the click handlers are attached, so through this path no click
     * can reach notifyRatingSelected while the listener is unset.
     */
    public final void bind(TestAnalysisHelper.IntListener intListener, int titleInt) {
        Intrinsics.checkNotNullParameter(intListener, "listener");
        this.listener = intListener;
        setTitle(titleInt);
        bindClickListeners();
    }
}
